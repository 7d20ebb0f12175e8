/*
 * Checks the first-run language choice against the test API. The test logs in, clears the saved
 * language, picks a language on LanguageActivity and confirms, then waits for the next screen. It
 * asserts the choice is saved locally, stored for the customer on the server, and that Main is
 * started.
 */
package com.talsania.mooos.app_basic.view.language

import android.content.Intent
import android.view.View
import com.talsania.mooos.R
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J02: the first-run language choice is saved, sent to PUT /v1/language, and the app goes on to Main. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val api = TestApi.server

    @Test
    fun choosingEnglishSavesItSendsItAndGoesOnToMain() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        // Clearing the saved language lets LanguageActivity start with no prior choice.
        AuthRepository.saveAcceptLanguage(null)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        // The second segment is the one whose choice is asserted as "en" below.
        tap(activity.findViewById<LanguageLayout>(R.id.table_segment_view).binding.secondButton)
        tap(activity.findViewById<View>(R.id.given_name_view))
        var next: Intent? = null
        // The next activity starts after the server call, so the started intent is polled for.
        waitUntil("the next screen") { next = shadowOf(activity).nextStartedActivity; next != null }

        assertEquals("en", AuthRepository.acceptLanguage)
        assertEquals("en", api.store.customer(AuthRepository.userId).language)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
