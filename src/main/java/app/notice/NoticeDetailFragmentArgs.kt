/*
 * Carries the notice id given as a navigation argument and rebuilds it from a Bundle, failing when
 * the noticeId key is absent.
 */
package app.notice

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoticeDetailFragmentArgs(val noticeId: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
            bundle.classLoader = NoticeDetailFragmentArgs::class.java.classLoader
            // getInt gives 0 for a missing key, so absence is checked first.
            if (!bundle.containsKey("noticeId")) {
                throw IllegalArgumentException("Required argument \"noticeId\" is missing and does not have an android:defaultValue")
            }
            return NoticeDetailFragmentArgs(bundle.getInt("noticeId"))
        }
    }
}
