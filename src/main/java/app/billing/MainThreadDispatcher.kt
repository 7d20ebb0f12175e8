/*
 * Schedules work on the Android main thread. Each call takes a lambda and either runs it at once
 * or posts it to a Handler on the main Looper. Only the cancelable variant gives back what is
 * needed to withdraw a pending task.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MainThreadDispatcher {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /* ------------------------------------------------------------------ */
    /* Core Helpers                                                        */
    /* ------------------------------------------------------------------ */

    fun runOnMain(action: () -> Unit) {
        // Already on the main thread means the action runs synchronously, before runOnMain
        // returns; from any other thread it runs later, in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    fun postDelayed2(delayMillis: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
    }

    /**
     * The Runnable is wrapped once and returned with its Handler so the caller can pass that same
     * instance to removeCallbacks; a lambda alone could not be matched.
     */
    fun postDelayedCancelable(delayMillis: Long, action: () -> Unit): Pair<Handler, Runnable> {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { action() }
        handler.postDelayed(runnable, delayMillis)
        return Pair(handler, runnable)
    }
}
