/*
 * Models the rows of a comment detail list and supplies the DiffUtil callback that compares them.
 * Each row wraps a BbsCommentItem as either an OtherItem or a SelfItem. The callback treats two
 * rows as the same item when they are of the same kind and their comments share an id. It treats
 * their content as unchanged when the comments are equal. submitListContinuation stores a copy of
 * an incoming list and refreshes the host view, and translateListContinuation later reads that
 * stored list, sets each comment's translate flag from isTranslate() and returns the same row
 * objects.
 */
package com.talsania.mooos.app_basic.view.bbs.message

import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import extensions.refresh

class CommentDetailViewModel() {


    /**
     * Each subclass reports a ViewType so the list can choose a layout. Only OtherItem and
     * SelfItem are declared here.
     */
    sealed class CommentListItem {

        enum class ViewType {
            Header,
            OtherItem,
            SelfItem
        }

        abstract val viewType: ViewType

        data class OtherItem(val comment: BbsCommentItem) : CommentListItem() {

            override val viewType: ViewType
                get() = ViewType.OtherItem

            /**
             * Compares whole comments with ==, so any change that affects the comment's equality
             * marks the row for rebinding.
             */
            fun contentsSame(other: OtherItem): Boolean =
                this.comment == other.comment

            fun itemsSame(other: OtherItem): Boolean =
                this.comment.id == other.comment.id
        }


        data class SelfItem(val comment: BbsCommentItem) : CommentListItem() {

            override val viewType: ViewType
                get() = ViewType.SelfItem

            fun contentsSame(other: SelfItem): Boolean =
                this.comment == other.comment

            fun itemsSame(other: SelfItem): Boolean =
                this.comment.id == other.comment.id
        }

        companion object {
            val messageDiffCallback: DiffUtil.ItemCallback<CommentListItem> =
                object : DiffUtil.ItemCallback<CommentListItem>() {
                    override fun areContentsTheSame(
                        oldItem: CommentListItem,
                        newItem: CommentListItem
                    ): Boolean = contentsSame(oldItem, newItem)

                    override fun areItemsTheSame(
                        oldItem: CommentListItem,
                        newItem: CommentListItem
                    ): Boolean = itemsSame(oldItem, newItem)

                    fun contentsSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean =
                        when {
                            oldItem is CommentListItem.SelfItem && newItem is CommentListItem.SelfItem ->
                                oldItem.contentsSame(newItem)
                            oldItem is CommentListItem.OtherItem && newItem is CommentListItem.OtherItem ->
                                oldItem.contentsSame(newItem)
                            else -> false
                        }

                    // A row that switches between OtherItem and SelfItem, or that is of any other
                    // kind, counts as a different item. DiffUtil then replaces it instead of
                    // rebinding it in place.
                    fun itemsSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean =
                        when {
                            oldItem is CommentListItem.SelfItem && newItem is CommentListItem.SelfItem ->
                                oldItem.itemsSame(newItem)
                            oldItem is CommentListItem.OtherItem && newItem is CommentListItem.OtherItem ->
                                oldItem.itemsSame(newItem)
                            else -> false
                        }
                }
        }
    }

    fun submitListContinuation(list: List<CommentListItem>?) {
        // A null list is ignored, leaving the stored list and the view untouched.
        val l = list ?: return
        // Copying into a new list means later edits to the caller's list do not reach the stored
        // one.
        submitSubject.value = l.toMutableList()
        hostView().refresh()
    }

    fun translateListContinuation(): List<CommentListItem>? {
        // Returns null when nothing has been submitted yet.
        val l = submitSubject.value ?: return null
        // Translation state is stored on the comment itself; the list items are kept as they are
        return l.map {
            when (it) {
                is CommentListItem.OtherItem -> it.comment.translate = isTranslate()
                is CommentListItem.SelfItem -> it.comment.translate = isTranslate()
                else -> {}
            }
            // map builds a new list that holds the same row objects, whose comments now carry the
            // updated flag.
            it
        }
    }
}
