package com.talsania.mooos.app_basic.view.main.home

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The signed-in fan of the home, notice and form jobs, the lifecycle their view models run on, and what the fan does on their screens. */
object HomeJobs {
    val api get() = TestApi.server

    /** A fresh server and the seeded customer's session, as the login screen leaves it. */
    fun signIn(email: String = "fan@example.com") = api.run {
        reset()
        val customer = store.customerByEmail(email)!!
        val tokens = store.issueTokens(customer)
        AuthRepository.accessToken = tokens["access_token"] as String
        AuthRepository.refreshToken = tokens["refresh_token"] as String
        AuthRepository.userId = customer.id
        // Screens that read the user id from the preferences get this test's application's ones;
        // AuthRepository, an object, keeps those of the first test that one JVM ran.
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("userId", customer.id).commit()
        customer
    }

    /** Starts [viewModel] as its screen's lifecycle does (the screens add it as an observer). */
    fun <T : DefaultLifecycleObserver> started(viewModel: T): T {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.lifecycle.addObserver(viewModel)
        owner.registry.currentState = Lifecycle.State.STARTED
        return viewModel
    }

    /**
     * Runs the main looper, a frame (20 ms) at a time so that pending data bindings execute, until
     * [done] holds; the API stand-in answers on other threads.
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity as the splash opens it for the signed-in fan, a language already chosen. */
    fun openMain(): MainActivity {
        AuthRepository.saveAcceptLanguage("ja")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity): T {
        waitUntil(T::class.java.simpleName) { shown<T>(activity) != null }
        return shown<T>(activity)!!
    }

    fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    inline fun <reified V : View> views(root: View): List<V> = allViews(root).filterIsInstance<V>()

    /**
     * A tap as a user makes it: setOnSingleClickListener drops taps within 500 ms of the last one it
     * took, timed by SystemClock, which Robolectric starts again near 0 in each test while the last
     * tap's time stays in the app's static; so that time is cleared and the clock moved on 600 ms.
     */
    fun tap(view: View) {
        listOf("app.util.CommonKt", "app.ui.ViewExtensionsKt").forEach {
            Class.forName(it).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        view.performClick()
        idle()
    }
}
