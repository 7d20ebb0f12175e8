/*
 * Wraps Firebase Remote Config as a single process-wide instance. The instance is created and
 * given fetch settings and in-app defaults on first use, whichever method triggers it.
 * fetchAndActivate2 pulls and activates server values, and getBoolean reads the active value, or
 * the default if nothing has been activated.
 */
package app.billing

import app.resources.RemoteConfigDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.talsania.mooos.app_basic.ToggleConfig
import kotlinx.coroutines.tasks.await

object RemoteConfigManager {

    /* ------------------------------------------------------------------ */
    /* Singletons                                                          */
    /* ------------------------------------------------------------------ */

    private val config by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings(::configureSettings))
            setDefaultsAsync(RemoteConfigDefaults.defaults)
        }
    }

    private fun configureSettings(builder: FirebaseRemoteConfigSettings.Builder) {
        // Debug builds fetch on every request; otherwise cached values are reused for up to 3600
        // seconds, one hour.
        builder.minimumFetchIntervalInSeconds = if (ToggleConfig.isDebug()) 0L else 3600L
    }

    /**
     * Suspends until the fetch finishes. Any thrown exception becomes false, so false means either
     * failure or no new values activated.
     */
    suspend fun fetchAndActivate2(): Boolean = try {
        config.fetchAndActivate().await()
    } catch (e: Exception) {
        false
    }

    /* ------------------------------------------------------------------ */
    /* Accessors                                                           */
    /* ------------------------------------------------------------------ */

    fun getBoolean(key: String) = config.getBoolean(key)
}
