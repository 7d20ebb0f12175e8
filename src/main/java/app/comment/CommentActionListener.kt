package app.comment

import android.view.View
import com.talsania.mooos.app_basic.entity.Comments

/**
 * The actions of a post-detail comment row (PostCommentBinding, variable commentHandler): long
 * press, avatar, like, translate and the translated text.
 */
interface CommentActionListener {
    fun onCommentLongClicked(view: View, comment: Comments.Comment): Boolean
    fun onAvatarClicked(comment: Comments.Comment)
    fun onLikeClicked(comment: Comments.Comment)
    fun onTranslateClicked(comment: Comments.Comment)
    fun onTranslatedTextClicked(comment: Comments.Comment)
}
