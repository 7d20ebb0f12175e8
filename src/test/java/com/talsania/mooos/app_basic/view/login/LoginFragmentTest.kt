/*
 * Drives the login screen under Robolectric against the shared TestApi server. Each test starts
 * from a reset server and a forced logout, builds LoginActivity and waits for LoginFragment. It
 * finds the inputs and the button by walking the view tree and taps through HomeJobs. Results are
 * read from the latest dialog's text and from AuthRepository's stored token and user id.
 */
package com.talsania.mooos.app_basic.view.login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val api = TestApi.server

    @Before
    fun freshInstall() {
        // The server is reset and the session dropped so each test sees seeded data and no login
        // left in AuthRepository by an earlier test.
        api.reset()
        AuthRepository.forceLogout()
    }

    /**
     * Collects the text of every TextView under the latest dialog, or an empty list when no dialog
     * has been shown, so waitUntil can poll it without null checks.
     */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { views<TextView>(it).map { t -> t.text.toString() } } ?: emptyList()

    /** J04: a wrong password shows the server's error; the right one stores the tokens and opens Main. */
    @Test
    fun wrongPasswordShowsTheServersErrorAndTheRightOneOpensMain() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { idle() }
        val screen = waitFor<LoginFragment>(activity)
        // Destructuring takes the first two EditTexts in view-tree order, so the email field must
        // come before the password field.
        val (email, password) = views<EditText>(screen.requireView())
        val loginButton = views<Button>(screen.requireView()).first()
        assertTrue(loginButton.top > password.top)

        email.setText("fan@example.com")
        password.setText("wrong-password")
        tap(loginButton)
        waitUntil("the login error") { "Email or password is incorrect" in dialogTexts() }
        // A refused login must leave no access token stored.
        assertEquals(null, AuthRepository.accessToken)

        password.setText("password1")
        tap(loginButton)
        // Either a started intent naming MainActivity or the login activity finishing counts as
        // reaching the main screen.
        waitUntil("the main screen") { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name || activity.isFinishing }
        // After success the stored user id must be the seeded customer's, c1.
        assertEquals("c1", AuthRepository.userId)
    }
}
