/*
 * Navigation arguments for the detail screen, rebuilt from a Bundle. The id key is required, and
 * checkEndedFromPopup defaults to false when it is absent.
 */
package app.belvetix

import android.os.Bundle
import androidx.navigation.NavArgs

data class BelveTixDetailFragmentArgs(
    val id: Int,
    val checkEndedFromPopup: Boolean = false,
) : NavArgs {
    /** The rally's id under the name BelveTixDetailFragment reads. */
    val belveTixId: Int get() = id

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BelveTixDetailFragmentArgs {
            bundle.classLoader = BelveTixDetailFragmentArgs::class.java.classLoader
            return BelveTixDetailFragmentArgs(
                if (bundle.containsKey("id")) {
                    bundle.getInt("id")
                } else {
                    // id has no default, so a bundle without it fails here instead of opening the
                    // screen with a bogus id.
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("checkEndedFromPopup")) {
                    bundle.getBoolean("checkEndedFromPopup")
                } else {
                    false
                },
            )
        }
    }
}
