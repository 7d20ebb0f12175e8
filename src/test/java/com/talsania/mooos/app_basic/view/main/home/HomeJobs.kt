package com.talsania.mooos.app_basic.view.main.home

import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.robolectric.Shadows.shadowOf

/** The signed-in fan of the home, notice and form jobs, and the lifecycle their view models run on. */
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

    /** Idles the main looper until [done] holds; the API stand-in answers on other threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
