/*
 * Holds the required pageIndex navigation argument and rebuilds it from a Bundle.
 */
package app.mypage.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MypageCollectionFragmentArgs(val pageIndex: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MypageCollectionFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = MypageCollectionFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real page index of 0.
            if (!bundle.containsKey("pageIndex")) {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            }
            val pageIndex = bundle.getInt("pageIndex")
            return MypageCollectionFragmentArgs(pageIndex)
        }
    }
}
