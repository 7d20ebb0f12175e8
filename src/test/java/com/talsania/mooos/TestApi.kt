package com.talsania.mooos

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * One API stand-in per test run (per Robolectric sandbox: a test in another graphics mode has its own).
 * The app's base URL setting is pointed at it on each use, so every Retrofit service built after
 * (each reads the URL once) in the same sandbox uses this.
 */
object TestApi {
    private val started: ApiServer by lazy { ApiServer.create().also { it.start(0) } }
    val server: ApiServer get() = started.also { System.setProperty("mooos.api.base_url", it.baseUrl) }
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
