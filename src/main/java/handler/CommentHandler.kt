package handler

import android.view.View
import com.talsania.mooos.app_basic.entity.Comments

/**
 * The actions of a post-detail comment row (PostDetailBinding's handler, set by CommentItemBinding4
 * as variable listener): long press, mention, avatar, like and reply.
 */
interface CommentHandler {
    fun onItemLongClick(view: View, comment: Comments.Comment): Boolean
    fun onMentionClick(comment: Comments.Comment)
    fun onAvatarClick(comment: Comments.Comment)
    fun onLikeClick(comment: Comments.Comment)
    fun onReplyClick(comment: Comments.Comment)
}
