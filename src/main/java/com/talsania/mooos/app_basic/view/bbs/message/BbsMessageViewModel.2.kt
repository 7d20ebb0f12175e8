package com.talsania.mooos.app_basic.view.bbs.message

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.BbsCommentItem

class BbsMessageViewModel {

    /**
     * Each action is bound to one comment, and as an inner class it can reach this view model's
     * relays and delete handling.
     */
    inner class CommentMenuActions(
        private val item: BbsCommentItem
    ) {
        inner class CommentSelectAction : () -> Unit {
            override fun invoke() {
                selectCommentRelay().accept(item)
            }
        }

        inner class CommentReplyAction : () -> Unit {
            override fun invoke() {
                replyCommentRelay().accept(item)
            }
        }

        inner class CommentDeleteAction : () -> Unit {
            override fun invoke() {
                deleteComment(item)
            }
        }

        inner class EmptyAction : () -> Unit {
            override fun invoke() {}
        }

        inner class CommentMenuItemClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                // Sends a one-entry map, so the receiver gets the clicked view together with its
                // comment.
                commentViewClickRelay().accept(mapOf(v to item))
                return false
            }
        }

        inner class CommentMenuClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                commentViewClickRelay().accept(mapOf(v to item))
                return false
            }
        }

        inner class CommentDeleteConfirmAction : () -> Unit {
            override fun invoke() {
                deleteComment(item)
            }
        }

        inner class CommentReplyConfirmAction : () -> Unit {
            override fun invoke() {
                replyCommentRelay().accept(item)
            }
        }
    }

    inner class CommentTapActions(
        private val item: BbsCommentItem
    ) {
        inner class CommentTapClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                commentViewClickRelay().accept(mapOf(v to item))
                return false
            }
        }

        inner class CommentReplyTapAction : () -> Unit {
            override fun invoke() {
                replyCommentRelay().accept(item)
            }
        }

        inner class CommentTapDeleteAction : () -> Unit {
            override fun invoke() {
                deleteComment(item)
            }
        }

        inner class EmptyTapAction : () -> Unit {
            override fun invoke() {}
        }
    }

    inner class CommentViewActions(
        private val item: BbsCommentItem
    ) {

        inner class CommentViewClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                commentViewClickRelay().accept(mapOf(v to item))
                return false
            }
        }
    }

    inner class CommentLoaders {
        // Replaces the shown comments and signals that loading finished; a null list is ignored.
        fun loadComments(from: List<CommentListItem>?) {
            from?.let { list ->
                commentItems.value = list.toMutableList()
                // Fires only after the value is set, so anything reading commentItems on this
                // signal sees the new list.
                commentsLoadedRelay().acceptDefault()
            }
        }

        // Applies the current translate setting to every comment entry.
        fun translateComments() = commentItems.value?.map { item ->
            if (item is CommentListItem.OtherCommentItem) {
                item.entity().setTranslate(isTranslate())
            } else if (item is CommentListItem.SelfCommentItem) {
                item.entity().setTranslate(isTranslate())
            }
            // Entities are changed in place and each item is returned as is, including items of
            // other types. The mapped list is only returned and commentItems is not reassigned, so
            // its observers get no update.
            item
        }
    }
    private fun deleteComment(item: BbsCommentItem) {

    }

    /**
     * Has no value until loadComments runs, so translateComments returns null before then.
     */
    private var commentItems = MutableLiveData<List<CommentListItem>>()

}
