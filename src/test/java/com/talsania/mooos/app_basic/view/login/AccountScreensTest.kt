/*
 * Walks the account journeys through their screens under Robolectric: sign-up, password reset,
 * email change and first login without a wallet. Each test starts from a reset API, no login and
 * "ja" as the saved language. Mail links are replayed by building a view intent from the last
 * outbox entry for an address and opening the activity it names. Screens are found with waitFor
 * and read through views; notices are matched by their exact text in any showing dialog. The
 * wallet test swaps the computation scheduler for a TestScheduler, which the @After method clears
 * again.
 */
package com.talsania.mooos.app_basic.view.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import android.widget.CheckBox
import android.widget.TextView
import com.talsania.mooos.R
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.login.reset.ResetPasswordCompletedFragment
import com.talsania.mooos.app_basic.view.login.reset.ResetPasswordFragment
import com.talsania.mooos.app_basic.view.login.signup.SignupActivity
import com.talsania.mooos.app_basic.view.login.signup.SignupCompletedFragment
import com.talsania.mooos.app_basic.view.login.signup.SignupFragment
import com.talsania.mooos.app_basic.view.login.signup.inputprofile.ConfirmProfileFragment
import com.talsania.mooos.app_basic.view.login.signup.inputprofile.ConfirmProfileSuccessFragment
import com.talsania.mooos.app_basic.view.login.signup.inputprofile.InputProfileFragment
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.verifyemail.UpdateEmailCompletedFragment
import com.talsania.mooos.app_basic.view.verifyemail.VerifyEmailActivity
import com.talsania.mooos.app_basic.view.wallet.CreateWalletActivity
import com.talsania.mooos.core.control.TextViewSecondary500
import com.talsania.mooos.core.control.TextViewSecondary500Gray06
import com.talsania.mooos.core.control.ValidatableTextField
import app.facade.AccountFacade
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The account jobs from their screens: Login and the screens it and the mailed links open, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val api = TestApi.server

    @Before
    fun freshInstall() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.saveAcceptLanguage("ja")
    }

    /**
     * Clears the scheduler handler after each test, so a TestScheduler installed by one test does
     * not stall the next.
     */
    @After
    fun realClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    /**
     * Idles after setup so the login screen's first fragment is shown before it is looked up.
     */
    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { idle() }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The link of the last mail sent to [to], opened as the mail app opens it. */
    private fun mailedLink(to: String): Intent {
        val host = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.scheme_host_mooos)
        // Combines the app's scheme host string with the "link" of the last outbox mail addressed
        // to to; a missing mail makes last throw.
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/" + api.store.outbox.last { it["to"] == to }["link"]))
    }

    /**
     * nextStartedActivity consumes the intent, so each call returns the next started activity, or
     * null when none is left.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun View.field(id: Int) = findViewById<ValidatableTextField>(id)

    /**
     * Returns the first TextView, in any showing dialog, whose text equals text exactly, or null
     * when none does.
     */
    private fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { d -> d.window?.decorView?.let { views<TextView>(it).firstOrNull { t -> t.text.toString() == text } } }

    /** J03: sign up from Login: a malformed email is caught, the mailed link opens the profile form, confirming activates the account. */
    @Test
    fun signUpThroughTheMailedLinkActivatesTheAccount() {
        val login = login()
        // The login screen's last button opens sign-up.
        tap(views<AppCompatButton>(waitFor<LoginFragment>(login).requireView()).last())
        val signup = open(SignupActivity::class.java, started(login)!!)
        val form = waitFor<SignupFragment>(signup).requireView()
        // The first checkbox must be ticked before sending.
        views<CheckBox>(form).first().performClick()
        val send = views<AppCompatButton>(form).single()
        // The send button sits below the input field.
        assertTrue(send.top > form.field(R.id.inputField).top)
        form.field(R.id.inputField).setText("new-fan@")
        tap(send)
        assertTrue(form.field(R.id.inputField).hasError)
        // The malformed address sends no mail to the full address typed later.
        assertTrue(api.store.outbox.none { it["to"] == "new-fan@example.com" })
        form.field(R.id.inputField).setText("new-fan@example.com")
        tap(send)
        var sent: View? = null
        waitUntil("the sent notice") { dialogWith(signup.getString(R.string.ConfirmAndSendEmailMessage4)).also { sent = it } != null }
        tap(sent!!)
        // The completed screen's only button finishes the sign-up activity.
        tap(views<AppCompatButton>(waitFor<SignupCompletedFragment>(signup).requireView()).single())
        assertTrue(signup.isFinishing)

        val link = open(SignupActivity::class.java, mailedLink("new-fan@example.com"))
        val profile = waitFor<InputProfileFragment>(link)
        // The form is filled only after the invited customer behind the link has loaded.
        waitUntil("the invited customer") { profile.viewModel.result.value != null }
        // The avatar card shows a single, laid-out text asking for an avatar.
        assertTrue(views<TextView>(profile.requireView().findViewById(R.id.card)).single().let { it.height > 0 && it.text == link.getString(R.string.choose_avatar) })
        profile.requireView().field(R.id.topInputField).setText("New Fan")
        profile.requireView().field(R.id.middleInputField).setText("newpass123")
        profile.requireView().field(R.id.bottomInputField).setText("newpass123")
        tap(profile.requireView().findViewById(R.id.submitButton))
        val confirm = waitFor<ConfirmProfileFragment>(link).requireView()
        // The confirm screen's button without an id is the one that submits.
        tap(views<AppCompatButton>(confirm).single { it.id == View.NO_ID })
        val success = waitFor<ConfirmProfileSuccessFragment>(link).requireView()
        tap(views<AppCompatButton>(success).single())
        assertEquals(LoginActivity::class.java.name, started(link)!!.component!!.className)
        val customer = api.store.customerByEmail("new-fan@example.com")!!
        assertEquals("New Fan", customer.nickname)
        assertTrue(customer.checkPassword("newpass123"))
    }

    /** J05: the forgot link asks for the email (an empty one is caught); the mailed link opens the new-password form, whose refusal of a differing confirmation shows whole, and which resets it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun forgottenPasswordIsResetThroughTheMailedLink() {
        val login = login()
        // The first TextViewSecondary500Gray06 on the login screen is the forgot-password link.
        tap(views<TextViewSecondary500Gray06>(waitFor<LoginFragment>(login).requireView()).first())
        val form = waitFor<SendResetPasswordEmailFragment>(login).requireView()
        form.field(R.id.inputField).setText("fan@")
        assertTrue(views<AppCompatButton>(form).single().top > form.field(R.id.inputField).top)
        tap(views<AppCompatButton>(form).single())
        assertTrue(form.field(R.id.inputField).hasError)
        form.field(R.id.inputField).setText("fan@example.com")
        tap(views<AppCompatButton>(form).single())
        waitUntil("the sent notice") { dialogWith(login.getString(R.string.resetPasswordEmailSentMessage)) != null }

        val link = open(LoginActivity::class.java, mailedLink("fan@example.com"))
        val reset = waitFor<ResetPasswordFragment>(link).requireView()
        reset.field(R.id.middleInputField).setText("renewed123")
        reset.field(R.id.bottomInputField).setText("renewed124")
        tap(views<AppCompatButton>(reset).single())
        waitUntil("the refusal") { dialogWith("Password confirmation does not match") != null }
        // The refusal must fit whole: its last line's bottom stays within the height left after
        // padding. NATIVE graphics mode gives real text layout for this.
        assertTrue((dialogWith("Password confirmation does not match") as TextView).run { layout.getLineBottom(lineCount - 1) <= height - totalPaddingTop - totalPaddingBottom })
        reset.field(R.id.bottomInputField).setText("renewed123")
        assertTrue(views<AppCompatButton>(reset).single().top > reset.field(R.id.bottomInputField).top)
        tap(views<AppCompatButton>(reset).single())
        tap(views<TextViewSecondary500>(waitFor<ResetPasswordCompletedFragment>(link).requireView()).single())
        waitUntil("the login screen") { shown<LoginFragment>(link) != null }
        // After the reset, neither the reset form nor a refusal of its token is showing.
        assertEquals(listOf(false, false), listOf(shown<ResetPasswordFragment>(link) != null, dialogWith("Reset password token is invalid") != null))
        assertTrue(api.store.customerByEmail("fan@example.com")!!.checkPassword("renewed123"))
    }

    /** J06: the email-confirm link of a requested change shows the new address, read from the profile fetched after the change on the logged-in device; a spoiled link shows the server's refusal. */
    @Test
    fun emailConfirmLinkShowsTheNewAddress() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        // Requests the change while logged in, which mails a confirm link to the new address.
        AccountFacade.updateEmail("moved@example.com", "password1").blockingGet()
        val spoiled = open(VerifyEmailActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/email-confirm?change_email_token=spoiled")))
        waitUntil("the refusal") { dialogWith("Email token is invalid") != null }
        // The spoiled screen is finished so its refusal no longer shows while the real link is
        // checked.
        spoiled.finish()
        val confirmed = open(VerifyEmailActivity::class.java, mailedLink("moved@example.com"))
        val completed = waitFor<UpdateEmailCompletedFragment>(confirmed)
        waitUntil("the new address") { completed.viewModel.title.value == "moved@example.com" }
        // The address must be shown in dark text, with luminance below 0.5.
        waitUntil("the address shown") { views<TextView>(completed.requireView()).any { it.text.toString() == "moved@example.com" && android.graphics.Color.luminance(it.currentTextColor) < 0.5f } }
        // The address moved to the same customer, c1.
        assertEquals("c1", api.store.customerByEmail("moved@example.com")!!.id)
    }

    /** J08: logging in without a wallet opens wallet creation, which asks for one, polls until it is made, then opens Main. */
    @Test
    fun loginWithoutAWalletCreatesItThenOpensMain() {
        // Computation-scheduler delays now pass only through advanceTimeBy.
        val clock = TestScheduler().also { c -> RxJavaPlugins.setComputationSchedulerHandler { c } }
        val login = login()
        val screen = waitFor<LoginFragment>(login).requireView()
        // The first two EditTexts are email and password, in that order.
        val (email, password) = views<android.widget.EditText>(screen)
        email.setText("fan@example.com")
        password.setText("password1")
        tap(views<AppCompatButton>(screen).first())
        var next: Intent? = null
        waitUntil("wallet creation") { started(login)?.also { next = it } != null }
        assertEquals(CreateWalletActivity::class.java.name, next!!.component!!.className)
        val wallet = open(CreateWalletActivity::class.java, next!!)
        var main: Intent? = null
        waitUntil("the main screen") {
            // Each poll moves both the Rx clock and the main looper 10 seconds ahead, so
            // wallet-status polling goes on until the wallet is made.
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            started(wallet)?.also { main = it } != null
        }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(views<TextView>(wallet.window.decorView).any { it.isShown && it.text.toString() == wallet.getString(R.string.wallet_created) })
        // The server records the wallet as completed.
        assertEquals("completed", api.store.customerByEmail("fan@example.com")!!.profile["wallet_creation_status"])
    }
}
