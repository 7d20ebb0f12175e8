package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.BbsThreadItem

/**
 * The comment-search screen's arguments (the actionBbsToBbsMsg action): the searched thread, its
 * keyword in keyWork.
 */
data class ThreadArgs(val thread: BbsThreadItem? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreadArgs =
            @Suppress("DEPRECATION") ThreadArgs(bundle.getSerializable("bbsThreadItem") as? BbsThreadItem)
    }
}
