package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.Timeline

/**
 * The post detail screen's arguments: the post, and for a notification its type and the comment
 * it points at.
 */
data class PostDetailFragmentArgs(
    val post: Timeline.TimelinePost? = null,
    val notificationType: String? = null,
    val commentId: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostDetailFragmentArgs = PostDetailFragmentArgs(
            @Suppress("DEPRECATION") bundle.getParcelable("post"),
            bundle.getString("notificationType"),
            bundle.getString("commentId"),
        )
    }
}
