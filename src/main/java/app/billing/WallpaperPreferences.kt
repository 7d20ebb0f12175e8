/*
 * Stores a wallpaper preview state per signed-in user in private SharedPreferences, as Gson JSON
 * keyed by user id. Reading state always loads from storage; setState and resetState overwrite the
 * entry. A missing or unreadable entry yields the default state, so callers always receive a
 * value.
 */
package app.billing

import android.content.Context
import com.google.gson.Gson
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import com.talsania.mooos.app_basic.repository.AuthRepository

object WallpaperPreferences {

    private val gson by lazy { Gson() }

    private val preferences by lazy {
        MOOOSApplication.appContext
            .getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Read on each access, so after a user switch reads and writes follow the new user's key.
     */
    private val currentUserId: String
        get() = AuthRepository.userInfo?.id.orEmpty()

    val state: KvTopWallpaperPreviewState
        get() = loadState()

    fun resetState() = saveState(defaultState())

    fun setState(newState: KvTopWallpaperPreviewState) = saveState(newState)

    /* ------------------------------------------------------------------ */
    /* Private Helpers                                                     */
    /* ------------------------------------------------------------------ */

    private fun loadState(): KvTopWallpaperPreviewState {
        // No saved entry returns the default without storing it.
        val json = preferences.getString(currentUserId, null) ?: return defaultState()
        // Corrupt or incompatible JSON also falls back to the default instead of throwing.
        return runCatching {
            gson.fromJson(json, KvTopWallpaperPreviewState::class.java)
        }.getOrElse { defaultState() }
    }

    private fun saveState(newState: KvTopWallpaperPreviewState) {
        // apply() commits in memory at once and writes to disk in the background.
        preferences.edit()
            .putString(currentUserId, gson.toJson(newState))
            .apply()
    }

    /**
     * Arguments are positional, so their order must match the KvTopWallpaperPreviewState
     * constructor.
     */
    private fun defaultState() = KvTopWallpaperPreviewState(
        null,
        null,
        1f,
        0.5f,
        0.5f,
        0,
        0
    )
}
