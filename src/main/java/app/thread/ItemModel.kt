package app.thread

import android.view.View
import com.talsania.mooos.app_basic.entity.Comments

/**
 * The comment sheet's row actions. The row binding (FragmentPostDetailCommentRecyclerViewItemCellBinding, variable 57) calls
 * onCommentLongClick; the sheet implements the others as well.
 */
interface ItemModel {
    fun onCommentLongClick(view: View, item: Comments.Comment): Boolean
    fun onCommentClick(item: Comments.Comment)
    fun onReplyRequested(item: Comments.Comment)
    fun onCommentDelete(item: Comments.Comment)
    fun onCommentEdit(item: Comments.Comment)
}
