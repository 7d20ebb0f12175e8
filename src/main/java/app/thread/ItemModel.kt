package app.thread

import android.view.View
import com.talsania.mooos.app_basic.entity.Comments

/**
 * Receives the long press on a timeline comment row (PostDetailBinding3's actions variable).
 */
interface ItemModel {
    fun onCommentLongClick(view: View, item: Comments.Comment): Boolean
}
