package com.talsania.mooos.app_basic.view.bbs.message

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.BbsCommentItem

abstract class BbsMessageViewModel(application: Application) : BaseThunkViewModel(application) {

    sealed class ListItem {
        companion object {
            // Only two items of the same subtype are compared; any other pair is treated as different.
            val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return (oldItem as? Comment)?.let { old -> (newItem as? Comment)?.let { old.isContentsTheSame(it) } }
                        ?: (oldItem as? Reply)?.let { old -> (newItem as? Reply)?.let { old.isContentsTheSame(it) } }
                        ?: false
                }

                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    // A Comment paired with a Reply returns false, so DiffUtil treats the row as
                    // removed and inserted rather than moved.
                    return (oldItem as? Comment)?.let { old -> (newItem as? Comment)?.let { old.isItemsTheSame(it) } }
                        ?: (oldItem as? Reply)?.let { old -> (newItem as? Reply)?.let { old.isItemsTheSame(it) } }
                        ?: false
                }
            }
        }
    }

    /**
     * Handles a returned comment. isEdit chooses between updating an edited comment and emitting a
     * reply; position is passed to the list updates.
     */
    class CommentResponseHandler(
        private val isEdit: Boolean,
        private val outer: BbsMessageViewModel,
        private val position: Int
    ) : Function1<BbsCommentItem, Unit> {
        override fun invoke(response: BbsCommentItem) {
            if (isEdit) {
                // Both branches copy the placeholder texts onto the response before it is emitted
                // or merged into the list.
                response.deletedCommentText = outer.deletedCommentText
                response.ofBlockedCustomerText = outer.blockedCustomerText
                // With no current thread, the edit result is emitted directly and the list is not
                // touched.
                outer.currentThread?.let {
                    // Patch every loaded item with the edited comment before emitting it.
                    outer.commentsLiveData.value?.forEachIndexed { index, item ->
                        outer.updateItemAt(index, item, position, response)
                        // Each index goes through both the comment update and the replies update,
                        // since the edited item may be either.
                        outer.updateRepliesAt(index, item, position, response)
                    }
                    // With a thread present, the edit result is emitted only when isEditContent is
                    // set.
                    if (outer.isEditContent) {
                        outer.editResultRelay.accept(response)
                    }
                } ?: outer.editResultRelay.accept(response)
            } else {
                response.deletedCommentText = outer.deletedCommentText
                response.ofBlockedCustomerText = outer.blockedCustomerText
                // Reply results also carry the view model's translation flag and user id.
                outer.replyResultRelay.accept(response.apply {
                    isTranslate = outer.isTranslate
                    idUser = outer.userId
                })
            }
        }
    }

    class CommentViewClickHandler(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function1<View, Boolean> {
        fun onViewClicked(view: View): Boolean {
            outer.clickRelay.accept(mapOf(view to this.item))
            return false
        }

        override fun invoke(p1: View): Boolean {
            return onViewClicked(p1)
        }
    }

    class SelectCommentAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.selectRelay.accept(this.item)
        }
    }

    class ShowDetailAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.showDetailRelay.accept(this.item)
        }
    }

    class DeleteCommentAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.deleteComment(this.item)
        }
    }

    object NoOpAction : Function0<Unit> {
        override fun invoke() {}
    }

    /**
     * Does the same as CommentViewClickHandler.
     */
    class CommentViewClickAltHandler(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function1<View, Boolean> {
        fun onViewClicked(view: View): Boolean {
            outer.clickRelay.accept(mapOf(view to this.item))
            return false
        }

        override fun invoke(p1: View): Boolean {
            return onViewClicked(p1)
        }
    }

    class ShowDetailAltAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.showDetailRelay.accept(this.item)
        }
    }

    /**
     * Does the same as DeleteCommentAction.
     */
    class DeleteCommentAltAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.deleteComment(this.item)
        }
    }
}
