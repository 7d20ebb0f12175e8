package com.talsania.mooos.app_basic

import android.app.Application
import android.content.Context
import com.onesignal.h1_2
import i5.b_2
import i5.c_2
import kotlin.time.Duration.Companion.milliseconds

class MOOOSApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Stored first so the companion's context is available to anything that reads it during
        // startup.
        MOOOSApplication.applicationContext = applicationContext
        instance = this
        // Errors that reach the global Rx handler are ignored
        S5.a_2.v { }
        val ntpHosts = arrayListOf("time.google.com")
        // A failure here is only printed and startup continues, but trueTime is then never
        // assigned, so reading it throws UninitializedPropertyAccessException.
        try {
            trueTime = b_2(
                c_2.a_2()
                    .c(ntpHosts)
                    .b(31428.milliseconds)
                    .g(5000.milliseconds)
                    .d(3)
                    .e(false)
                    .f(900.milliseconds)
                    .a()
            )
            trueTime.n()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        h1_2.E1(h1_2.v_2.VERBOSE, h1_2.v_2.NONE)

        h1_2.L0(this)
        h1_2.B1("")
    }

    companion object {
        private lateinit var instance: MOOOSApplication
        lateinit var applicationContext: Context
            private set
        lateinit var trueTime: b_2

        /**
         * Replaces the context stored in onCreate for all later readers.
         */
        fun setAppContext(newContext: Context) {
            applicationContext = newContext
        }
    }
}
