package com.talsania.mooos.app_basic

import android.content.pm.ApplicationInfo

/**
 * Build switches read at run time.
 */
object ToggleConfig {
    /** A debuggable build (the manifest's android:debuggable). */
    fun isDebug() = (MOOOSApplication.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
