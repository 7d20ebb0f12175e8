/*
 * Carries the optional FAQ page URL for a navigation destination and rebuilds it from the Bundle
 * passed in.
 */
package app.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqWebViewFragmentArgs(
    val faqUrl: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqWebViewFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel its contents.
            bundle.classLoader = FaqWebViewFragmentArgs::class.java.classLoader
            val __faqUrl : String?
            if (bundle.containsKey("faqUrl")) {
                __faqUrl = bundle.getString("faqUrl")
            } else {
                __faqUrl = null
            }
            return FaqWebViewFragmentArgs(__faqUrl)
        }
    }
}
