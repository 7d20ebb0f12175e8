/*
 * Holds one required integer navigation argument, pageIndex. It is built either directly or from a
 * Bundle through fromBundle, and two instances are equal when their pageIndex values match.
 */
package app.collection

import android.os.Bundle
import androidx.navigation.NavArgs

class CollectionFragmentArgs : NavArgs {
    val pageIndex: Int

    constructor(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionFragmentArgs) return false
        if (this.pageIndex != other.pageIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pageIndex
        return result
    }

    override fun toString(): String {
        return "MypageCollectionFragmentArgs(pageIndex="+ pageIndex + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
            bundle.classLoader = CollectionFragmentArgs::class.java.classLoader

            // A missing key fails at once with IllegalArgumentException. Without this check,
            // Bundle.getInt would silently return 0 and the fragment would open at a wrong page.
            if (!bundle.containsKey("pageIndex")) {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue");
            }
            val pageIndex = bundle.getInt("pageIndex");

            return CollectionFragmentArgs(pageIndex)
        }
    }
}
