/*
 * Holds the arguments for the settings web-view screen: an optional URL and a string-resource id
 * for the title. Both are optional when read from a Bundle, so a missing url gives null and a
 * missing title gives 0.
 */
package app.account

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavArgs

data class WebViewSettingFragmentArgs(
        val url: String?,
        @StringRes val title: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewSettingFragmentArgs {
            bundle.classLoader = WebViewSettingFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __title : Int
            if (bundle.containsKey("title")) {
                // getInt itself returns 0 for a missing key, which matches the else branch.
                __title = bundle.getInt("title")
            } else {
                // 0 is not a valid resource id, so any caller that resolves title must handle this
                // default.
                __title = 0
            }
            return WebViewSettingFragmentArgs(__url, __title)
        }
    }
}
