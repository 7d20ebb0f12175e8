package com.talsania.mooos.app_basic

import android.content.pm.ApplicationInfo

/**
 * Build switches read at run time.
 */
object ToggleConfig {
    /** A debuggable build (the manifest's android:debuggable). */
    fun isDebug() = (MOOOSApplication.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Web pages may send the app to one of its screens through an allly-app://redirect link. */
    fun isRedirectEnabled() = true
}
