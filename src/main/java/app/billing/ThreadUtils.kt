/*
 * Runs code on the main thread, either now or after a delay, each time through a new Handler on
 * the main looper.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ThreadUtils {
    fun postDelayedOnMain(timeMillis: Long, function: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            function.invoke()
        }, timeMillis)
    }

    // Returns the handler and runnable so the caller can cancel the post
    fun postCancelableDelayed(timeMillis: Long, function: () -> Unit): Pair<Handler, Runnable> {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            function.invoke()
        }
        handler.postDelayed(runnable, timeMillis)
        return Pair(
            handler, runnable
        )
    }

    fun runOnMain(function: () -> Unit) {
        // Runs inline when already on the main thread, so the call is synchronous there and queued
        // otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function.invoke()
        } else {
            Handler(Looper.getMainLooper()).post {
                function.invoke()
            }
        }
    }

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
