package settings

import android.content.Context

/**
 * The app's local settings. isForceClose is true once the app has been told it may no longer be
 * used; every screen then shows the force-close dialog.
 */
class AppSettings(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun isForceClose(): Boolean = preferences.getBoolean(KEY_FORCE_CLOSE, false)

    companion object {
        private const val PREFERENCES_NAME = "app_settings"
        private const val KEY_FORCE_CLOSE = "force_close"
    }
}
