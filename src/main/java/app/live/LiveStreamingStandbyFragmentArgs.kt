/*
 * Rebuilds the standby screen's navigation argument from a Bundle, treating a missing
 * is_test_account key as false rather than failing.
 */
package app.live

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveStreamingStandbyFragmentArgs(
        val isTestAccount: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamingStandbyFragmentArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.setClassLoader(LiveStreamingStandbyFragmentArgs::class.java.classLoader)
            val __is_test_account : Boolean
            if (bundle.containsKey("is_test_account")) {
                __is_test_account = bundle.getBoolean("is_test_account")
            } else {
                __is_test_account = false
            }
            return LiveStreamingStandbyFragmentArgs(__is_test_account)
        }
    }
}
