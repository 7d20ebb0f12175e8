/*
 * Decides whether to offer a soft app update from a server version record. checkSoftUpdate needs
 * platform "android", update type "soft", a non-blank store URL and a version that isNewVersion
 * accepts. isNewVersion turns versions into (major, minor, patch) triples with getVersionParts and
 * compares them with isGreaterThan. It keeps the last seen version and a skip flag in the
 * activity's private preferences. A version newer than the stored one clears the skip flag, so a
 * skipped offer shows again when a later version arrives.
 */
package com.talsania.mooos.app_basic.entity

import android.content.Context
import com.squareup.moshi.Json
import com.talsania.mooos.core.base.BaseActivity
import java.io.Serializable

data class AppVersion(
        @Json(name = "platform") val platform: String?,
        @Json(name = "app_type") val appType: String?,
        @Json(name = "update_type") val updateType: String?,
        @Json(name = "version") val version: String?,
        @Json(name = "store_url") val storeUrl: String?
) : Serializable {
    companion object {
        /**
         * Public, unlike the version key; isNewVersion reads this flag and resets it to false
         * whenever a newer version is recorded.
         */
        const val KEY_SOFT_UPDATE_SKIP = "SOFT_UPDATE_SKIP"
        private const val KEY_SOFT_UPDATE_VERSION = "SOFT_UPDATE_VERSION"
        private const val VERSION_PATTERN_1=""
        private const val VERSION_PATTERN_2=""
        private const val VERSION_PATTERN_3=""

        /**
         * Returns true when newVersion beats the stored version, and records it and clears the
         * skip flag. Otherwise it returns true only if newVersion still beats the built-in "1.3.0"
         * and has not been skipped. Example: stored (1,4,0) and new (1,4,0) give "not greater than
         * stored" but "greater than (1,3,0)", so the result is the inverse of the skip flag.
         */
        private fun isNewVersion(activity: BaseActivity, newVersion: String?): Boolean {
            val sharedPref=(newVersion ?: return false)
                    .let { activity.getPreferences(Context.MODE_PRIVATE) }
            try {
                // With nothing stored yet, the stored version defaults to "1.3.0", the same value
                // used as the installed version below.
                val currentVersion=sharedPref.getString(
                        KEY_SOFT_UPDATE_VERSION,
                        "1.3.0"
                ) ?: return false
                val currentVersions=getVersionParts(currentVersion)
                val newVersions=getVersionParts(newVersion)
                val installedVersions=getVersionParts("1.3.0")
                installedVersions ?: return false
                val isAlreadySkipped=sharedPref.getBoolean(KEY_SOFT_UPDATE_SKIP, false)

                // A version that no pattern parses gives false and leaves the preferences
                // unchanged.
                if (currentVersions == null || newVersions == null) return false
                when {
                    isGreaterThan(newVersions, currentVersions) -> {
                        // Written with apply before returning, so the next call compares against
                        // this version and starts with the skip flag cleared.
                        with (sharedPref.edit()) {
                            putString(KEY_SOFT_UPDATE_VERSION, newVersion)
                            putBoolean(KEY_SOFT_UPDATE_SKIP, false)
                            apply()
                        }
                        return true
                    }
                    isGreaterThan(newVersions, installedVersions) -> {
                        return !isAlreadySkipped
                    }
                    else -> {
                        return false
                    }
                }
            } catch (e: ClassCastException) {
                // preference stored with an unexpected type
            }
            return false
        }

        /**
         * Tries the three patterns in order; the first match decides how many dot-separated parts
         * are read, missing minor or patch parts become 0, and no match gives null.
         */
        private fun getVersionParts(version: String):Triple<Int, Int, Int>? {
            return when {
                version matches VERSION_PATTERN_1.toRegex() -> {
                    val parts = version.split('.').toTypedArray()
                    Triple(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
                }
                version matches VERSION_PATTERN_2.toRegex() -> {
                    val parts = version.split('.').toTypedArray()
                    Triple(parts[0].toInt(), parts[1].toInt(), 0)
                }
                version matches VERSION_PATTERN_3.toRegex() -> Triple(version.toInt(), 0, 0)
                else -> null
            }
        }

        /**
         * Compares major first, then minor, then patch: (2,0,0) beats (1,9,9), and equal triples
         * give false.
         */
        private fun isGreaterThan(l:Triple<Int, Int, Int>, r:Triple<Int, Int, Int>) =
                l.first > r.first || (l.first == r.first &&
                        (l.second > r.second || (l.second == r.second && l.third > r.third)))

        private fun isEquals(l:Triple<Int, Int, Int>, r:Triple<Int, Int, Int>) =
                l.first == r.first && l.second == r.second && l.third == r.third

        private fun isLessThan(l:Triple<Int, Int, Int>, r:Triple<Int, Int, Int>) =
                l.first < r.first || (l.first == r.first &&
                        (l.second < r.second || (l.second == r.second && l.third < r.third)))

        fun checkSoftUpdate(appVersion: AppVersion, activity: BaseActivity): Boolean {
            val isAndroid = appVersion.platform == "android"
            val isSoft = appVersion.updateType == "soft"
            // isNewVersion runs here, before the && chain, so it can write preferences even when
            // the platform, update type or store URL rule out the offer.
            val isNotLatestVersion = isNewVersion(activity, appVersion.version)
            val hasStoreUrl = !appVersion.storeUrl.isNullOrBlank()
            return isAndroid && isSoft && isNotLatestVersion && hasStoreUrl
        }
    }
}
