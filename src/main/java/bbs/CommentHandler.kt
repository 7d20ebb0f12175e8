package bbs

import android.view.View
import com.talsania.mooos.app_basic.entity.BbsCommentItem

/**
 * The listener MessageListAdapter hands to each comment row's binding.
 */
interface CommentHandler {
    fun onCommentClick(item: BbsCommentItem?)
    fun onCommentLongClick(view: View, item: BbsCommentItem?): Boolean
    fun onLikeClick(item: BbsCommentItem?)
    fun onAvatarClick(item: BbsCommentItem?) {}
}
