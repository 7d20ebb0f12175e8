/*
 * Robolectric tests of the settings screens, run against the in-process test server that api
 * exposes. Each test signs in, opens SettingActivity from a plain intent, and moves between
 * screens either by tapping rows found by their shown text or by calling navigate with a
 * destination id. It then polls with waitUntil until the top fragment, a view-model value, a
 * dialog or the data in api.store shows the expected outcome. screen() reads whatever fragment is
 * on top of the navigation host, so it only makes sense once the wait for a destination has
 * passed.
 */
package com.talsania.mooos.app_basic.view.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SpinnerModel
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.setting.children.WebViewSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.Button
import com.talsania.mooos.app_basic.view.setting.children.InquiryFragment
import com.talsania.mooos.app_basic.view.setting.children.PushNotificationSettingFragment
import androidx.appcompat.widget.AppCompatButton
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.setting.children.DeliveryAddressFragment
import com.talsania.mooos.app_basic.view.setting.children.UpdateDeliveryFragment
import com.talsania.mooos.app_basic.view.setting.children.SubscriptionPlanFragment
import com.talsania.mooos.app_basic.view.setting.children.UpdateEmailFragment
import com.talsania.mooos.app_basic.view.setting.children.UpdatePasswordCompletedFragment
import com.talsania.mooos.app_basic.view.setting.children.UpdatePasswordFragment
import com.talsania.mooos.core.control.TextViewSecondary500
import com.talsania.mooos.core.control.TextViewSecondary400Gray06
import com.talsania.mooos.core.control.TextViewSecondary400Alert
import com.talsania.mooos.app_basic.view.setting.children.DeleteAccountFragment
import com.talsania.mooos.core.control.ValidatableTextField
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.FragmentBlockListRecyclerViewItemCellBinding
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.setting.children.BlockListFragment
import com.talsania.mooos.app_basic.view.setting.children.FaqFragment
import com.talsania.mooos.app_basic.view.setting.children.FaqWebViewFragment
import com.talsania.mooos.app_basic.view.setting.children.language.SettingLanguageFragment
import org.junit.Test
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings jobs from the screen: SettingActivity opened by its intent as the my-page tab does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SettingScreensTest {
    /**
     * setup() runs create, start and resume. Every call builds a new instance, so a test can open
     * the screen twice and both instances read the same signed-in state from AuthRepository.
     */
    private fun open(): SettingActivity = Robolectric.buildActivity(
        SettingActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SettingActivity::class.java)
    ).setup().get()

    /**
     * The navigation host keeps earlier destinations in its child fragment manager, so the last
     * fragment is the one showing.
     */
    private fun SettingActivity.screen(): Fragment =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * A depth-first search that returns the first TextView whose text equals the argument exactly;
     * a partial match does not count.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Dark enough to read on the light settings screens. */
    private fun View?.readable() = (this as TextView).currentTextColor.let { android.graphics.Color.luminance(it) < 0.5f }

    /** Taps the row that shows [title], as the user does. */
    private fun SettingActivity.tap(title: String) {
        // The wait's predicate also stores the found view in row as a side effect, so no second
        // search is needed.
        var row: View? = null
        waitUntil("the row $title") { window.decorView.withText(title).also { row = it } != null }
        // The title is usually a child TextView, while the click listener sits on the row layout
        // around it. Climbing parents reaches the view a finger would trigger, for example the
        // title TextView up to its row container.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    /** J37: the overview shows the signed-in customer's plan, by customer type, a failed renewal, the email and whether an address is stored. */
    @Test
    fun overviewShowsThePlanAndTheEmail() {
        // This account is expected to show the normal free plan row and no stored address.
        val fan = signIn("free@example.com")
        // A renewal stuck in retry must surface as exactly one shown TextViewSecondary400Alert,
        // which is checked below.
        fan.subscriptionPlan["in_retry_period"] = true
        val settings = open()
        waitUntil("the email row") { settings.window.decorView.withText(fan.email) != null }
        assertNotNull(settings.window.decorView.withText(settings.getString(R.string.setting_plan_normal_free)))
        assertNotNull(settings.window.decorView.withText(settings.getString(R.string.setting_address_unregistered)))
        assertEquals(1, views<TextViewSecondary400Alert>(settings.window.decorView).count { it.isShown })
        // Width above zero and a set drawable show that the arrow is laid out and drawn, not just
        // present in the tree.
        assertTrue("a row's arrow shows", views<android.widget.ImageView>(settings.window.decorView).any { it.isShown && it.width > 0 && it.drawable != null })
    }

    /** J45: the logout row asks first; confirming revokes the token and opens the login screen. */
    @Test
    fun loggingOutFromTheListRevokesTheTokenAndOpensLogin() {
        signIn()
        // The token is kept so the test can check, after logging out, that the server dropped it.
        val token = AuthRepository.accessToken!!
        val settings = open()
        // The logout row is the one labelled with setting_cancel.
        settings.tap(settings.getString(R.string.setting_cancel))
        var confirm: View? = null
        waitUntil("the confirm button") {
            // The confirm button is looked up in the latest dialog's window and captured in
            // confirm as the predicate runs.
            ShadowDialog.getLatestDialog()?.window?.decorView?.withText(settings.getString(R.string.logout_dialog_confirm)).also { confirm = it } != null
        }
        confirm!!.performClick()
        var next: Intent? = null
        // nextStartedActivity pops the recorded intent and a second call would return null, so the
        // intent is captured inside the wait.
        waitUntil("the login screen") { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // A missing entry in the server's token map means the token was revoked.
        assertNull(api.store.tokens[token])
    }

    /** J49: the privacy and terms rows open the web page screen with their page on the app's web host, titled. */
    @Test
    fun privacyRowOpensItsWebPage() {
        signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_privacy))
        waitUntil("the web page") { settings.screen() is WebViewSettingFragment }
        // The web screen receives its page through the "url" argument, which must be the
        // configured privacy URL.
        assertEquals(AppDisplayConfig.instance.privacyUrl, settings.screen().requireArguments().getString("url"))
        assertEquals(settings.getString(R.string.title_privacy_policy), settings.headerString)
        // Going back returns to the list before the next row is tapped.
        settings.onBackPressedDispatcher.onBackPressed()
        settings.tap(settings.getString(R.string.setting_terms))
        waitUntil("the terms page") { settings.screen() is WebViewSettingFragment }
        val url = settings.screen().requireArguments().getString("url")!!
        assertEquals(settings.getString(R.string.terms_url), url)
        assertEquals(settings.getString(R.string.setting_terms), settings.headerString)
        // The terms URL sits under api_base_url. Swapping that prefix for the test server's base
        // URL and fetching it checks that the page exists there, with a 200 response.
        assertEquals(200, (java.net.URL(api.baseUrl + url.removePrefix(settings.getString(R.string.api_base_url))).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    /** J48: the contact row opens the inquiry form; sending composes a mail to the support address with the customer's email. */
    @Test
    fun inquiryComposesTheMailWithTheCustomersEmail() {
        val fan = signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_contact))
        // The mail body carries the customer's email, so the send is only tried once the view
        // model has loaded the customer.
        waitUntil("the customer") { (settings.screen() as? InquiryFragment)?.viewModel?.customer?.value != null }
        // The version row must show "1.3.0" through its format string and be dark enough to read
        // (luminance below 0.5).
        assertTrue(settings.window.decorView.withText(settings.getString(R.string.setting_format_app_version, "1.3.0")).readable())
        // Collects every Button without an id in the form; single() below requires there to be
        // exactly one, the send button.
        fun View.buttons(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() }
            else listOfNotNull(takeIf { it is Button && it.id == View.NO_ID })
        settings.screen().requireView().buttons().single().performClick()
        // Sending starts a chooser, and the mail intent itself travels in the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(settings).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The recipient list must be exactly the support address.
        assertEquals(listOf(AppDisplayConfig.inquiryEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(fan.email))
    }

    /** J39: a push setting switched off on the screen is saved by the server, and the screen shows it off when it loads again. */
    @Test
    fun aToggledPushSettingIsSavedAndShownAfterAReload() {
        val fan = signIn()
        val settings = open()
        // Each call opens the push settings from the list and waits for the first switch. It is
        // called a second time after going back, so that second read comes from a freshly loaded
        // screen.
        fun firstSwitch(): SwitchCompat? {
            settings.tap(settings.getString(R.string.setting_notice))
            var switch: SwitchCompat? = null
            waitUntil("a push setting's switch") {
                (settings.screen() as? PushNotificationSettingFragment)?.view?.let { views<SwitchCompat>(it).firstOrNull() }.also { switch = it } != null
            }
            return switch
        }
        val switch = firstSwitch()!!
        assertTrue(switch.isChecked)
        val at = SystemClock.uptimeMillis()
        // A down and an up event at (1,1), 50 ms apart, toggle the switch through its own touch
        // handling, as a tap would, rather than by setting its state directly.
        switch.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Any false value in the stored app settings shows the server saved one switch off.
        waitUntil("the saved setting") { fan.appSettings.containsValue(false) }
        settings.onBackPressedDispatcher.onBackPressed()
        waitUntil("the settings list") { settings.screen() is SettingFragment }
        // The reloaded screen must show the switch off, so its state came from the saved setting.
        assertFalse(firstSwitch()!!.isChecked)
    }
    /**
     * Dismissed dialogs stay in getShownDialogs, so isShowing filters them out.
     */
    private fun dialogShows(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && it.window?.decorView?.withText(text) != null }

    /**
     * Looks up a ValidatableTextField by id on whichever screen is on top at the time of the call.
     */
    private fun SettingActivity.field(id: Int) = screen().requireView().findViewById<ValidatableTextField>(id)

    /** J40: the address row shows the stored address; its button opens the edit form, which sends a changed field only; the list's first prefecture can be picked. */
    @Test
    fun deliveryAddressIsShownAndAChangedFieldIsSaved() {
        val fan = signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_address))
        // The address screen's button is only used once the stored address has loaded.
        waitUntil("the address") { (settings.screen() as? DeliveryAddressFragment)?.viewModel?.addressHolder?.value != null }
        tap(views<AppCompatButton>(settings.screen().requireView()).single())
        // The edit form is ready when the stored prefecture, "Tokyo", has been copied into the
        // view model.
        waitUntil("the edit form") { (settings.screen() as? UpdateDeliveryFragment)?.viewModel?.deliveryPrefecture?.get() == "Tokyo" }
        val submit = views<AppCompatButton>(settings.screen().requireView()).single()
        // The form has not changed yet, so submit must be disabled.
        assertFalse("an unchanged form is not sent", submit.isEnabled)
        val prefecture = views<android.widget.Spinner>(settings.screen().requireView()).single()
        // The spinner must be at least as tall as its selected item, and the choose-prefecture
        // label must be laid out with a height.
        assertTrue(prefecture.height >= prefecture.selectedView.height && settings.window.decorView.withText(settings.getString(R.string.choose_prefecture))!!.height > 0)
        // the name takes any text; the post code must read NNN-NNNN
        settings.field(R.id.firstTextField).setText("Fan One")
        // "1000001" has no hyphen, so this field must show an error while the name field shows
        // none, giving [false, true].
        settings.field(R.id.fourthTextField).setText("1000001")
        assertEquals(listOf(false, true), listOf(R.id.firstTextField, R.id.fourthTextField).map { settings.field(it).hasError })
        assertFalse("a bad post code is not sent", submit.isEnabled)
        // The NNN-NNNN form clears the error.
        settings.field(R.id.fourthTextField).setText("100-0001")
        settings.field(R.id.sixthTextField).setText("Room 505")
        settings.field(R.id.thirdTextField).setText("Minato")
        // the list's first prefecture is a choice like the others, not the placeholder
        prefecture.setSelection((0 until prefecture.count).first { (prefecture.getItemAtPosition(it) as SpinnerModel).label == "Hokkaido" })
        // Lets the selection listener run before the enabled state is read.
        idle()
        assertTrue(submit.isEnabled)
        tap(submit)
        waitUntil("the saved address") { fan.address["building_name"] == "Room 505" }
        // The phone was never edited, so "0300000000" must be the stored value, left as it was.
        assertEquals(listOf("Hokkaido", "100-0001", "Minato", "0300000000"), listOf("delivery_prefecture", "post_code", "municipality", "phone").map { fan.address[it] })
    }

    /** J41: the email row opens the change form; a wrong password shows the server's refusal, the right one mails the new address. */
    @Test
    fun changingTheEmailNeedsThePasswordAndMailsTheNewAddress() {
        val fan = signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_email))
        waitUntil("the current email") { (settings.screen() as? UpdateEmailFragment)?.viewModel?.messageLiveData?.value == fan.email }
        // Matching the exact class, not any subclass, singles out the send control among the
        // TextViews.
        val send = views<TextView>(settings.screen().requireView()).single { it.javaClass == TextViewSecondary500::class.java }
        assertTrue(settings.screen().requireView().withText(fan.email).readable())
        // Each field must end at or above the top of the send button.
        assertTrue("send stands after the fields", listOf(R.id.inputField, R.id.secondInputField).all { settings.field(it).bottom <= send.top })
        settings.field(R.id.inputField).setText("new-fan@example.com")
        settings.field(R.id.secondInputField).setText("wrong1234")
        send.performClick()
        // The wrong password must bring up the server's refusal text in a dialog.
        waitUntil("the refusal") { dialogShows("Password is incorrect") }
        settings.field(R.id.secondInputField).setText("password1")
        send.performClick()
        waitUntil("the confirmation notice") { dialogShows(settings.getString(R.string.updateEmailDialogMessage)) }
        // The last mail in the server's outbox must go to the new address.
        assertEquals("new-fan@example.com", api.store.outbox.last()["to"])
    }

    /** J42: the password row opens the change form; a confirmation that differs is caught on screen, a matching one changes it. */
    @Test
    fun changingThePasswordChecksTheConfirmationThenSavesIt() {
        val fan = signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_password))
        waitUntil("the password form") { settings.screen() is UpdatePasswordFragment }
        settings.field(R.id.passwordFirstField).setText("password1")
        settings.field(R.id.passwordSecondField).setText("newpass123")
        settings.field(R.id.passwordThirdField).setText("newpass124")
        val submit = views<AppCompatButton>(settings.screen().requireView()).single()
        tap(submit)
        // Checked straight after the tap, without waiting, so the mismatch is caught on the screen
        // itself.
        assertTrue(settings.field(R.id.passwordThirdField).hasError)
        settings.field(R.id.passwordThirdField).setText("newpass123")
        tap(submit)
        waitUntil("the completed screen") { settings.screen() is UpdatePasswordCompletedFragment }
        // The server's stored password must now match the new one.
        assertTrue(fan.checkPassword("newpass123"))
        settings.tap(settings.getString(R.string.back_to_settings))
        waitUntil("the settings list") { settings.screen() is SettingFragment }
    }

    /** J07: an expired access token is refreshed under the screen, which loads as usual; a revoked one asks to log in again and opens Login. */
    @Test
    fun expiredTokenIsRefreshedAndARevokedOneEndsTheSession() {
        val fan = signIn()
        // The lifetime is set to -1 before tokens are issued, so the issued access token is
        // already expired. It is reset to 3600 afterwards so the tokens issued by the refresh stay
        // valid.
        api.store.accessTokenSeconds = -1
        api.store.issueTokens(fan).let {
            AuthRepository.accessToken = it["access_token"] as String
            AuthRepository.refreshToken = it["refresh_token"] as String
        }
        api.store.accessTokenSeconds = 3600
        val expired = AuthRepository.accessToken
        val settings = open()
        waitUntil("the email row") { settings.window.decorView.withText(fan.email) != null }
        // A changed access token shows the refresh ran while the screen loaded.
        assertNotEquals(expired, AuthRepository.accessToken)

        // The server does not know this token. The new instance's load must end in a dialog
        // carrying the server's message.
        AuthRepository.accessToken = "revoked"
        val again = open()
        var question: AlertDialog? = null
        waitUntil("the logout question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }.also { question = it } != null }
        assertEquals("Invalid access token", question!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        question!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // Confirming must also clear the stored refresh token.
        assertNull(AuthRepository.refreshToken)
    }

    /** J43: a paid member's plan row opens the plan screen with the server's products; a free member's row opens nothing. */
    @Test
    fun planRowOpensThePlanInfoForAPaidMemberOnly() {
        signIn("free@example.com")
        val free = open()
        free.tap(free.getString(R.string.setting_plan))
        // There is nothing to wait for, so the looper is drained and the list must still be on
        // top.
        idle()
        assertTrue(free.screen() is SettingFragment)
        // Signing in again switches to the default account, which the server then marks as
        // subscribed.
        val fan = signIn()
        api.store.subscribe(fan.id)
        val paid = open()
        paid.tap(paid.getString(R.string.setting_plan))
        // The plan name is formatted from the server product, "Monthly" at 500.
        waitUntil("the plan's name") { paid.window.decorView.withText(paid.getString(R.string.planDisplayName, "Monthly", 500)) != null }
        val steps = paid.screen().requireView().findViewById<View>(R.id.firstSectionText)
        assertFalse(steps.isShown)
        // The parent of the how-to-cancel text is the expandable header; tapping it must show the
        // steps.
        tap(paid.window.decorView.withText(paid.getString(R.string.plan_how_to_cancel))!!.parent as View)
        assertTrue(steps.isShown)
        // The two destinations are visited in turn, and the last one must end on top.
        listOf(R.id.classicFreePlanDetailFragment, R.id.classicSubscriptionPlanDetailFragment).forEach { paid.navigate(it); idle() }
        assertEquals("ClassicSubscriptionPlanDetailFragment", paid.screen().javaClass.simpleName)
    }

    /** J38: the language screen sends nothing until another language is picked; picking English saves it, tells the server and restarts Main. */
    @Test
    fun choosingAnotherLanguageSavesItAndRestartsMain() {
        val fan = signIn()
        // Starting from "ja" makes English a real change.
        AuthRepository.saveAcceptLanguage("ja")
        val settings = open()
        settings.navigate(R.id.settingLanguageFragment)
        waitUntil("the language screen") { settings.screen() is SettingLanguageFragment }
        val save = views<AppCompatButton>(settings.screen().requireView()).single()
        tap(save)
        // A save with no new pick must start nothing.
        assertNull(shadowOf(settings).nextStartedActivity)
        // The second radio button is the English choice, per the "en" checks below.
        settings.screen().requireView().findViewById<View>(R.id.secondRadioButton).performClick()
        tap(save)
        var next: Intent? = null
        waitUntil("the restarted main screen") { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("en", AuthRepository.acceptLanguage)
        // "en" must be stored both locally and on the server's customer.
        assertEquals("en", fan.language)
    }

    /** J38: a language picked before the app is left and taken up again is still the one the button saves. */
    @Test
    fun pickedLanguageOutlivesLeavingTheApp() {
        signIn()
        AuthRepository.saveAcceptLanguage("ja")
        // The controller is kept so the lifecycle can be driven by hand.
        val controller = Robolectric.buildActivity(SettingActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SettingActivity::class.java)).setup()
        val settings = controller.get()
        settings.navigate(R.id.settingLanguageFragment)
        waitUntil("the language screen") { settings.screen() is SettingLanguageFragment }
        settings.screen().requireView().findViewById<View>(R.id.secondRadioButton).performClick()
        // Pause, stop, start, resume imitate leaving the app and coming back; the pick must
        // survive this.
        controller.pause().stop().start().resume()
        idle()
        tap(views<AppCompatButton>(settings.screen().requireView()).single())
        assertEquals("en", AuthRepository.acceptLanguage)
    }

    /** J46: the block list shows the customers the fan blocked; unblocking one asks first, then the server forgets the block. */
    @Test
    fun blockListUnblocksACustomerAfterAsking() {
        val fan = signIn()
        // Customer c3 is blocked; its row must show "Friend" in readable text.
        fan.blocked += "c3"
        val settings = open()
        settings.navigate(R.id.blockListFragment)
        waitUntil("the blocked customer") { (settings.screen() as? BlockListFragment)?.viewModel?.items?.value?.size == 1 }
        var unblock: View? = null
        // The unblock button is the first Button in the list's first row, and the predicate
        // captures it.
        waitUntil("the unblock button") { settings.screen().requireView().let { views<RecyclerView>(it).single().getChildAt(0) }?.let { row -> views<Button>(row).firstOrNull() }.also { unblock = it } != null }
        assertTrue(views<TextView>(unblock!!.parent as View).any { it.text.toString() == "Friend" && it.readable() })
        tap(unblock!!)
        var accept: View? = null
        waitUntil("the question") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(settings.getString(R.string.unblock_accept)).also { accept = it } != null }
        tap(accept!!)
        waitUntil("the emptied list") { (settings.screen() as BlockListFragment).viewModel.items.value!!.isEmpty() }
        assertTrue(fan.blocked.isEmpty())
        assertTrue(dialogShows(settings.getString(R.string.unblockCompletedMessage)))
        // A success notice must show with no error notice beside it.
        assertFalse(dialogShows(settings.getString(R.string.please_try_again_later)))
    }

    /**
     * A long block list scrolled to its end and straight back: each row shown again keeps its own
     * avatar (a square picture, or none) and no late picture of a row further down lands on it.
     */
    @Test
    fun blockListRowsScrolledBackKeepTheirOwnAvatars() {
        val fan = signIn()
        (1..80).forEach { n ->
            api.store.customers["b$n"] = server.Customer("b$n", "b$n@example.com").apply {
                profile["nickname"] = "Blocked $n"
                // the first rows square pictures or none, the rows further down wide ones
                profile["avatar_url"] = when {
                    n > 40 -> "${api.baseUrl}files/shop_banner.png?n=$n"
                    n % 2 == 0 -> null
                    else -> "${api.baseUrl}files/scratch_main.png?n=$n"
                }
            }
            fan.blocked += "b$n"
        }
        val settings = open()
        settings.navigate(R.id.blockListFragment)
        waitUntil("the blocked customers") { (settings.screen() as? BlockListFragment)?.viewModel?.items?.value?.size == 80 }
        val list = views<RecyclerView>(settings.screen().requireView()).single()
        fun icons() = (0 until list.childCount).map { DataBindingUtil.getBinding<FragmentBlockListRecyclerViewItemCellBinding>(list.getChildAt(it))!!.iconImage }
        fun bitmap(icon: View) = ((icon as android.widget.ImageView).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        // Waits until 2 to 40 rows are laid out, all from the first group. Each one, including
        // rows with no avatar URL, must show a square bitmap.
        waitUntil("the first rows' pictures") { list.childCount in 2..40 && icons().all { icon -> bitmap(icon).let { it != null && it.width == it.height } } }
        // Scrolling to the end and straight back lets wide pictures requested for the lower rows
        // arrive after the top rows have been bound again.
        list.scrollBy(0, 100_000)
        list.scrollBy(0, -100_000)
        // A fixed 3 s wait gives any late picture time to land.
        val end = System.currentTimeMillis() + 3_000
        waitUntil("the pictures' time to load") { System.currentTimeMillis() > end }
        // The first child must be adapter position 0, meaning the list is back at the top.
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)))
        // No shown row may hold a wide bitmap, which would be a lower row's picture.
        assertTrue(icons().none { icon -> bitmap(icon).let { it != null && it.width > it.height } })
    }

    /** J47: the FAQ lists its questions; tapping one opens its answer page. */
    @Test
    fun faqQuestionOpensItsAnswerPage() {
        signIn()
        val settings = open()
        settings.navigate(R.id.faqFragment)
        waitUntil("the FAQ") { settings.screen() is FaqFragment }
        val list = views<ExpandableListView>(settings.screen().requireView()).single()
        waitUntil("a section title") { list.childCount > 0 }
        assertTrue(views<TextView>(list.getChildAt(0)).first().readable())
        list.expandGroup(0)
        idle()
        // Flat position 1 is the first question under group 0, because position 0 is the group
        // header.
        list.performItemClick(null, 1, 0)
        waitUntil("the answer page") { settings.screen() is FaqWebViewFragment }
        // The answer page receives a faqUrl argument that begins with the FAQ key prefix.
        assertTrue(settings.screen().requireArguments().getString("faqUrl")!!.startsWith(settings.getString(R.string.faqKeyPrefix)))
    }

    /** J44: deleting the account needs a reason (sending stays off without one); the confirm screen sends it, the server forgets the customer, and Login opens. */
    @Test
    fun deletingTheAccountNeedsAReasonThenEndsAtLogin() = deleteAccount("free@example.com")

    /** J44: a web subscriber is warned once more; declining it sends nothing, accepting it sends the deletion. */
    @Test
    fun aWebSubscriberDeletesTheAccountAfterTheFinalWarning() = deleteAccount("fan@example.com", webSubscriber = true)

    /**
     * Shared by both deletion tests. A web subscriber is subscribed on the server before the
     * screen opens, which adds the final-warning dialog step.
     */
    private fun deleteAccount(email: String, webSubscriber: Boolean = false) {
        val fan = signIn(email)
        if (webSubscriber) api.store.subscribe(fan.id)
        val settings = open()
        settings.navigate(R.id.deleteAccountFragment)
        waitUntil("the reasons") { settings.screen() is DeleteAccountFragment }
        val root = settings.screen().requireView()
        // with no plan to show, a coloured line stands under the title
        if (!webSubscriber) assertTrue(views<View>(root).single { it.javaClass == View::class.java }.let { it.isShown && it.height > 0 && ((it.background as? android.graphics.drawable.ColorDrawable)?.alpha ?: 0) > 0 })
        val send = root.withText(settings.getString(R.string.delete_account_next))!!
        // Send stays disabled until the first reason is checked.
        assertFalse(send.isEnabled)
        root.findViewById<View>(R.id.check_box_first).performClick()
        assertTrue(send.isEnabled)
        tap(send)
        waitUntil("the confirm screen") { settings.screen().javaClass.simpleName == "DeleteAccountConfirmFragment" }
        // Taps the send text on the confirm screen and checks that it and the earlier screen's
        // send view both have a height.
        fun sendNow() = tap(settings.screen().requireView().withText(settings.getString(R.string.delete_account_send))!!.also { assertTrue(it.height > 0 && send.height > 0) })
        sendNow()
        if (webSubscriber) {
            var accept: View? = null
            // Waits for a showing dialog with the accept text and captures that button in accept.
            fun warning() = waitUntil("the final warning") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(settings.getString(R.string.delete_account_accept)).also { accept = it } != null }
            warning()
            // declining closes the warning, sends nothing and stays on the confirm screen
            val declined = ShadowDialog.getLatestDialog()
            // The dialog's actionButton declines. The customer must still exist and the confirm
            // screen must stay on top.
            tap(declined.findViewById(R.id.actionButton))
            assertFalse(declined.isShowing)
            assertNotNull(api.store.customerByEmail(email))
            assertEquals("DeleteAccountConfirmFragment", settings.screen().javaClass.simpleName)
            // Sending again brings up a fresh warning, and this time it is accepted.
            sendNow()
            warning()
            tap(accept!!)
        }
        var ok: View? = null
        // The deleted notice counts once it is showing; its first clickable TextView is taken as
        // the OK button.
        waitUntil("the deleted notice") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.withText(settings.getString(R.string.account_deleted_message)) != null }
                ?.let { d -> views<TextView>(d.window!!.decorView).firstOrNull { it.hasOnClickListeners() } }.also { ok = it } != null
        }
        // The server must have forgotten the customer before OK is tapped.
        assertNull(api.store.customerByEmail(email))
        tap(ok!!)
        // OK must lead to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
