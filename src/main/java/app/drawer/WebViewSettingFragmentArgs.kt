/*
 * Carries the arguments for a web view settings screen: an optional url and an integer title.
 * fromBundle reads them from a Bundle and defaults missing keys to null and 0. Equality, hashing
 * and toString are written by hand over both fields.
 */
package app.drawer

import android.os.Bundle
import androidx.navigation.NavArgs

class WebViewSettingFragmentArgs(
    val url: String?,
    val title: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewSettingFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = WebViewSettingFragmentArgs::class.java.classLoader
            return WebViewSettingFragmentArgs(
                url = if (bundle.containsKey("url")) bundle.getString("url") else null,
                title = if (bundle.containsKey("title")) bundle.getInt("title") else 0
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewSettingFragmentArgs) return false

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url hashes as 0, and the title is folded in with the usual factor of 31.
        var result = url?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String =
        "WebViewSettingFragmentArgs(url=$url, title=$title)"
}
