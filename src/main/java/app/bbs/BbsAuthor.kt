package app.bbs

import android.view.View
import com.talsania.mooos.app_basic.entity.BbsCommentItem

/**
 * The BBS comment rows' and message input's clicks, handed to the screen through the bindings.
 */
interface BbsAuthor {
    fun onCommentClick(item: BbsCommentItem?)
    fun onCommentLongClick(view: View?, item: BbsCommentItem?): Boolean
    fun onLikeClick(item: BbsCommentItem?)
    fun onAvatarClick(item: BbsCommentItem?)
    fun onCancelClick()
    fun onSendMessageClick()
    fun onEditorAction()
    fun onAttachClick()
}
