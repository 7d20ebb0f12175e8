/*
 * Sets up process-wide state when the app starts: it stores the context and instance in companion
 * fields, silences the global Rx error handler, builds and syncs an NTP-backed clock, and
 * initialises OneSignal. Other code reads the clock through serverDate or the companion trueTime,
 * and the context through appContext, so onCreate must run first, because reading these lateinit
 * fields earlier throws. If building the clock throws, the exception is only printed and trueTime
 * stays unset, so later reads of serverDate also throw.
 */
package com.talsania.mooos.app_basic

import android.app.Application
import android.content.Context
import com.instacart.truetime.time.TrueTimeImpl
import com.instacart.truetime.time.TrueTimeParameters
import com.onesignal.OneSignal
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds

class MOOOSApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MOOOSApplication.applicationContext = applicationContext
        instance = this
        // Errors that reach the global Rx handler are ignored
        RxJavaPlugins.setErrorHandler { }
        // The pool holds a single NTP host, so every sync attempt goes to that one server.
        val ntpHosts = arrayListOf("time.google.com")
        try {
            trueTime = TrueTimeImpl(
                TrueTimeParameters.Builder()
                    .ntpHostPool(ntpHosts)
                    .connectionTimeout(31428.milliseconds)
                    .syncInterval(5000.milliseconds)
                    .retryCountAfterSyncFailed(3)
                    .returnSafelyWhenUninitialized(false)
                    .serverResponseDelayMax(900.milliseconds)
                    .buildParams()
            )
            trueTime.sync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The first level sets logcat output to verbose and the second turns off on-screen alert
        // logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        OneSignal.initWithContext(this)
        OneSignal.setAppId("")
    }

    /** The current time of the synchronised clock (app.util's server time reads it). */
    val serverDate: Date
        get() = trueTime.now()

    companion object {
        private lateinit var instance: MOOOSApplication

        fun getAppInstance(): MOOOSApplication = instance
        lateinit var applicationContext: Context
            private set
        val appContext: Context
            get() = applicationContext
        // Assigned only inside the try block of onCreate.
        lateinit var trueTime: TrueTimeImpl

        // Replaces the context that every later appContext read returns.
        fun setAppContext(newContext: Context) {
            applicationContext = newContext
        }
    }
}
