/*
 * Rebuilds the search screen's navigation arguments from a Bundle by reading the single optional
 * entry "bbsThreadArtist" back as a BbsSearchArtistComment, leaving it null when the key is
 * absent.
 */
package bbs.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import java.io.Serializable

data class BbsSearchFragmentArgs(val bbsThreadArtist: BbsSearchArtistComment?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BbsSearchFragmentArgs {
            // The bundle's class loader is set first so that it can unmarshal the app's own
            // classes when the entry is read.
            bundle.classLoader = BbsSearchFragmentArgs::class.java.classLoader
            // The type check throws UnsupportedOperationException when the class is neither
            // Parcelable nor Serializable, and a key stored with a null value still gives null.
            val bbsThreadArtist =
                if (!bundle.containsKey("bbsThreadArtist")) null else if (Parcelable::class.java.isAssignableFrom(
                        BbsSearchArtistComment::class.java
                    ) || Serializable::class.java.isAssignableFrom(BbsSearchArtistComment::class.java)
                ) bundle["bbsThreadArtist"] as BbsSearchArtistComment? else throw UnsupportedOperationException(
                    (BbsSearchArtistComment::class.java.name
                            ) + " must implement Parcelable or Serializable or must be an Enum."
                )
            return BbsSearchFragmentArgs(bbsThreadArtist)
        }
    }
}
