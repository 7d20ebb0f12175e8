package com.talsania.mooos

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * One API stand-in per test run. The app's base URL setting is pointed at it before any Retrofit
 * service is built (each service reads the URL once), so every test that reaches the API uses this.
 */
object TestApi {
    val server: ApiServer by lazy {
        ApiServer.create().also {
            it.start(0)
            System.setProperty("mooos.api.base_url", it.baseUrl)
        }
    }
}

/** Idles the main looper until [done] holds; the API stand-in and the realtime database answer on other threads. */
fun until(what: String, done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}
