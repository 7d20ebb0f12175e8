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
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.setting.children.WebViewSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.Button
import com.talsania.mooos.app_basic.view.setting.children.InquiryFragment
import com.talsania.mooos.app_basic.view.setting.children.PushNotificationSettingFragment
import org.junit.Test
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
    private fun open(): SettingActivity = Robolectric.buildActivity(
        SettingActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SettingActivity::class.java)
    ).setup().get()

    private fun SettingActivity.screen(): Fragment =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the row that shows [title], as the user does. */
    private fun SettingActivity.tap(title: String) {
        var row: View? = null
        waitUntil("the row $title") { window.decorView.withText(title).also { row = it } != null }
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    /** J37: the overview shows the signed-in customer's plan, by customer type, and email from the server. */
    @Test
    fun overviewShowsThePlanAndTheEmail() {
        val fan = signIn("free@example.com")
        val settings = open()
        waitUntil("the email row") { settings.window.decorView.withText(fan.email) != null }
        assertNotNull(settings.window.decorView.withText(settings.getString(R.string.setting_plan_normal_free)))
    }

    /** J45: the logout row asks first; confirming revokes the token and opens the login screen. */
    @Test
    fun loggingOutFromTheListRevokesTheTokenAndOpensLogin() {
        signIn()
        val token = AuthRepository.accessToken!!
        val settings = open()
        settings.tap(settings.getString(R.string.setting_cancel))
        var confirm: View? = null
        waitUntil("the confirm button") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.withText(settings.getString(R.string.logout_dialog_confirm)).also { confirm = it } != null
        }
        confirm!!.performClick()
        var next: Intent? = null
        waitUntil("the login screen") { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertNull(api.store.tokens[token])
    }

    /** J49: the privacy row opens the web page screen with the configured address and title. */
    @Test
    fun privacyRowOpensItsWebPage() {
        signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_privacy))
        waitUntil("the web page") { settings.screen() is WebViewSettingFragment }
        assertEquals(AppDisplayConfig.instance.privacyUrl, settings.screen().requireArguments().getString("url"))
        assertEquals(R.string.title_privacy_policy, settings.screen().requireArguments().getInt("title"))
    }

    /** J48: the contact row opens the inquiry form; sending composes a mail to the support address with the customer's email. */
    @Test
    fun inquiryComposesTheMailWithTheCustomersEmail() {
        val fan = signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_contact))
        waitUntil("the customer") { (settings.screen() as? InquiryFragment)?.viewModel?.customer?.value != null }
        fun View.buttons(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() }
            else listOfNotNull(takeIf { it is Button && it.id == View.NO_ID })
        settings.screen().requireView().buttons().single().performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(AppDisplayConfig.inquiryEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(fan.email))
    }

    /** J39: the notification row opens the push settings, filled with the server's categories once the screen has entered. */
    @Test
    fun notificationRowOpensTheServersPushSettings() {
        signIn()
        val settings = open()
        settings.tap(settings.getString(R.string.setting_notice))
        waitUntil("the push settings") {
            (settings.screen() as? PushNotificationSettingFragment)?.viewModel?.items?.value?.isNotEmpty() == true
        }
    }
}
