/*
 * Reads the optional isBeneFits flag from a navigation Bundle into a typed holder, defaulting to
 * false.
 */
package app.drawer

import android.os.Bundle
import androidx.navigation.NavArgs

data class InquiryFragmentArgs(
    val isBeneFits: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unchecked_cast")
        fun fromBundle(bundle: Bundle): InquiryFragmentArgs {
            bundle.setClassLoader(InquiryFragmentArgs::class.java.classLoader)
            // A missing key falls back to false, the same value a stored false gives.
            val isBeneFits = if (bundle.containsKey("isBeneFits")) {
                bundle.getBoolean("isBeneFits")
            } else {
                false
            }

            return InquiryFragmentArgs(isBeneFits)
        }
    }
}
