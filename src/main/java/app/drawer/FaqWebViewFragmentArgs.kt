/*
 * Reads an optional FAQ URL from a navigation Bundle into a typed holder.
 */
package app.drawer

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqWebViewFragmentArgs(
    val faqUrl: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unchecked_cast")
        fun fromBundle(bundle: Bundle): FaqWebViewFragmentArgs {
            bundle.setClassLoader(FaqWebViewFragmentArgs::class.java.classLoader)
            // An absent key and a key stored with null both give faqUrl null, so callers cannot
            // tell the two apart.
            val faqUrl = if (bundle.containsKey("faqUrl")) {
                bundle.getString("faqUrl")
            } else {
                null
            }

            return FaqWebViewFragmentArgs(faqUrl)
        }
    }
}
