package com.talsania.mooos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.facade.AuthUseCase
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Starts the app as its launcher does (README: "Start the app"): boots the Application, launches the
 * MAIN/LAUNCHER activity, follows the activities it starts, prints what shows and saves a PNG of each
 * screen under target/screens/, with the API stand-in on port 8080. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The stand-in on the port the app's own addresses name (api_base_url and the web pages on
        // http://127.0.0.1:8080/web/), as the README's command line starts it; tests use TestApi's free port.
        val api = ApiServer.create().apply { start(8080) }
        println("API stand-in: ${api.baseUrl}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("APP booted: ${app.javaClass.name}")
        // -Dappstart.login=<email>:<password> starts as that user of the stand-in, logged in as the login screen does.
        System.getProperty("appstart.login")?.split(":", limit = 2)?.let { (email, password) ->
            // As the login screen does (AuthUseCase.login): the API login, then the Firebase sign-in,
            // whose callbacks run on the main looper that this test drives.
            var user: Any? = null
            AuthUseCase.login(email, password).subscribe({ user = it }, { throw it })
            repeat(200) { if (user == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
            checkNotNull(user) { "login of $email did not finish" }
            AuthRepository.saveAcceptLanguage("ja")
            println("APP logged in as $email")
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("APP has no launcher activity in the build yet")
            return
        }
        var intent: Intent? = launch
        var step = 0
        while (intent != null && step < 8) {
            val screen = runCatching { Class.forName(intent.component!!.className) }.getOrNull()
            if (screen == null) {
                println("APP opens ${intent.component!!.className}, which is not in the build yet")
                return
            }
            val activity = Robolectric.buildActivity(screen as Class<Activity>, intent)
                .setup().get()
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            step++
            report(activity, step)
            intent = next(activity)
        }
    }

    /**
     * The next screen of the app that [activity] starts (system screens such as a settings page are
     * skipped). When a screen waits for a first-time user, the control that goes on is tapped as the
     * user would: the splash's skip area if its video has not ended, the language screen's button
     * (keeping the preselected language).
     */
    private fun next(activity: Activity): Intent? {
        val goOn = listOf("skip_area", "given_name_view")
            .map { activity.resources.getIdentifier(it, "id", activity.packageName) }
            .filter { it != 0 }.firstNotNullOfOrNull { activity.findViewById<android.view.View>(it) }
        repeat(40) { tick ->
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.packageName == activity.packageName }?.let { return it }
            if (tick % 10 == 9) goOn?.performClick()
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return null
    }

    private fun report(activity: Activity, step: Int) {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let { visible(it.fragments) }
        println("SCREEN $step: ${activity.javaClass.name}" + (fragments?.let { " fragments=$it" } ?: ""))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN $step saved: ${file.path}")
    }

    private fun visible(fragments: List<Fragment>): List<String> =
        fragments.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + visible(it.childFragmentManager.fragments) }
}
