package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The artist-comment search screen's arguments (the actionBbsToBbsMsgArtist action): the artist name
 * sent as name_ayu, shown as the search title.
 */
data class BbsSearchArgs(val keyword: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BbsSearchArgs = BbsSearchArgs(bundle.getString("name_ayu"))
    }
}
