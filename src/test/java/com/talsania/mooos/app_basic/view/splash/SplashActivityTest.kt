/*
 * Launches SplashActivity under Robolectric with launcher, link or notification intents and checks
 * which activity it starts next, with which extras and flags. The stored token and
 * accept-language, set through AuthRepository before each launch, choose the route, and signOut
 * clears both after every test so one test's session never routes the next. The route helper
 * drives the main looper in steps until a started activity shows up.
 */
package com.talsania.mooos.app_basic.view.splash

import android.content.Intent
import android.net.Uri
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.language.LanguageActivity
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsania.mooos.app_basic.view.main.home.HomeJobs
import com.talsania.mooos.app_basic.view.main.notice.NoticeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J01: the launcher screen routes by the stored session and language, deep links and notifications. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun signOut() {
        AuthRepository.accessToken = null
        AuthRepository.saveAcceptLanguage(null)
    }

    /** Launches the splash as the launcher or a link does, lets the video run, skips it as a user would, and returns what opens. */
    private fun route(intent: Intent): Intent? {
        // setup() takes the splash through create, start and resume, so its video and timers begin
        // before the loop.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Forty steps of 250 ms of looper time give the splash up to ten seconds; skip is clicked
        // on steps 9, 19, 29 and 39, and null comes back if nothing was started by then.
        repeat(40) { step ->
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (step % 10 == 9) activity.findViewById<android.view.View>(R.id.skip_area).performClick()
            // The real-time pause lets work off the main thread make progress between looper
            // idles.
            Thread.sleep(50)
        }
        return null
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun withoutTokenOpensLogin() {
        AuthRepository.saveAcceptLanguage("ja")
        assertEquals(LoginActivity::class.java.name, route(launcher())!!.component!!.className)
    }

    @Test
    fun withoutLanguageOpensTheLanguageChoice() {
        AuthRepository.accessToken = "token"
        assertEquals(LanguageActivity::class.java.name, route(launcher())!!.component!!.className)
    }

    @Test
    fun withTokenALinkOpensMainWithItsExtras() {
        AuthRepository.saveAcceptLanguage("ja")
        AuthRepository.accessToken = "token"
        val next = route(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/timeline-post?id=42")))!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("42", next.getStringExtra("timeline-post"))
        // Masking with the flag checks only that CLEAR_TASK is set; other flags may also be
        // present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** A notice's tap opens Main at once, which shows the tab the notification's type names. */
    @Test
    fun aNotificationGoesStraightToMainOnItsTab() {
        HomeJobs.signIn()
        AuthRepository.saveAcceptLanguage("ja")
        val tap = launcher().putExtra("notification_type", "app_notice").putExtra("target_id", "5")
        // Only create() runs, because a notification's tap starts Main during creation, with no
        // video to wait for.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, tap).create().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("5", next.getStringExtra("target_id"))
        // Main is built from the very intent the splash started, so the tab check sees the extras
        // the splash passed on.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        HomeJobs.waitFor<NoticeFragment>(main)
        assertEquals(R.id.navigation_notice, HomeJobs.views<BottomNavigationView>(main.window.decorView).single().selectedItemId)
    }
}
