/*
 * Loads artist comments page by page for a search screen and exposes them as list items.
 * fetchComments either restarts from the first page or appends the page after the stored cursor.
 * It rebuilds the shared commentItems list, publishes it through items, and then signals on
 * completionRelay. Each item carries a callback that pushes its comment onto clickRelay.
 * diffCallback lets a list adapter compare items either by comment id or by the whole comment.
 */
package com.talsania.mooos.app_basic.view.bbs.search.msg_artist

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.core.base.BaseViewModel
import adapter.ViewTypeItem
import com.jakewharton.rxrelay3.PublishRelay
import app.facade.BbsUseCase
import app.util.acceptDefault

class SearchArtistCommentViewModel : BaseViewModel() {

    // Paging cursor: id of the last loaded comment
    var lastCommentId: Int? = null
    /**
     * Copied from the last successful response, and stays null until the first page arrives.
     */
    var hasMoreItems: Boolean? = null
    /**
     * True only while a load-more request runs, so that a second load-more call cannot fetch the
     * same page twice.
     */
    private var isLoadingMore = false
    /**
     * Accumulates every loaded page. A refresh clears it only when the new first page succeeds, so
     * the old rows stay until new ones replace them.
     */
    private val commentItems = ArrayList<CommentArtistItem>()
    private val items = MutableLiveData<List<CommentArtistItem>>(emptyList())
    val itemsLiveData: LiveData<List<CommentArtistItem>>
        get() = items

    val clickRelay = PublishRelay.create<CommentArtist>()
    /**
     * Emits once after every successful fetch, whether it was a first page or a later one.
     */
    val completionRelay = PublishRelay.create<Unit?>()
    /**
     * Only ever set to false here, after a successful fetch, and handed out through isRefreshing.
     */
    private val refreshing = MutableLiveData(false)
    override fun onFirstStart() {
        super.onFirstStart()
        fetchComments()
    }

    fun onRefresh() {
        fetchComments()
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * loadMore false restarts from the first page and replaces the list. loadMore true asks for
     * the page after lastCommentId and appends to it, and is dropped while one is still in flight.
     */
    fun fetchComments(loadMore: Boolean = false) {
        if (!loadMore) {
            lastCommentId = null
        } else {
            if (isLoadingMore) return
            isLoadingMore = true
        }
        // The in-flight flag is cleared in both the error handler and doFinally, so a failed or
        // disposed page request does not block later load-more calls.
        BbsUseCase.getBbsArtistComment(lastCommentId)
            .setLoading()
            .handleError { if (loadMore) isLoadingMore = false }
            .doFinally { if (loadMore) isLoadingMore = false }
            .subscribeBy(onSuccess = { ret ->
                if (!loadMore) {
                    // A first-page result replaces all earlier pages instead of appending to them.
                    commentItems.clear()
                }
                val comments = ArrayList<CommentArtist>()
                ret.comments?.forEach { comments.add(it) }
                commentItems.addAll(comments.map { comment -> CommentArtistItem(comment) { clickRelay.accept(comment) } })
                items.value = commentItems
                refreshing.value = false
                completionRelay.acceptDefault()
                hasMoreItems = ret.hasMoreItems
                if (hasMoreItems == true) {
                    // The cursor moves only while the response reports more pages. For example, a
                    // page ending with id 40 and hasMoreItems true makes the next load-more ask
                    // after 40, while hasMoreItems false leaves the cursor as it was.
                    lastCommentId = ret.comments?.lastOrNull()?.id
                }
            })
            .disposedBySelf()
    }

    /**
     * Wraps one comment for the adapter together with the action that onClick runs, and every item
     * reports the single Cell view type.
     */
    class CommentArtistItem(
        val comment: CommentArtist,
        private val click: () -> Unit
    ) : ViewTypeItem {
        override val viewType: ViewType get() {
            return ViewType.Cell
        }

        enum class ViewType {
            Cell
        }

        fun onClick() {
            click()
        }

        companion object {
            /**
             * Builds the callback a list adapter uses to diff old and new lists: areItemsTheSame
             * delegates to hasSameContent, and areContentsTheSame delegates to isSameItem.
             */
            fun diffCallback(): DiffUtil.ItemCallback<CommentArtistItem> {
                return object : DiffUtil.ItemCallback<CommentArtistItem>() {
                    override fun areContentsTheSame(oldItem: CommentArtistItem, newItem: CommentArtistItem): Boolean {
                        return compareContents(oldItem, newItem)
                    }

                    override fun areItemsTheSame(oldItem: CommentArtistItem, newItem: CommentArtistItem): Boolean {
                        return compareItems(oldItem, newItem)
                    }

                    fun compareContents(oldItem: CommentArtistItem, newItem: CommentArtistItem): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    fun compareItems(oldItem: CommentArtistItem, newItem: CommentArtistItem): Boolean {
                        return oldItem.hasSameContent(newItem)
                    }
                }
            }
        }

        /**
         * True when both items wrap comments with the same id, whatever their other fields hold.
         */
        fun isSameItem(newItem: CommentArtistItem): Boolean {
            return comment.id == newItem.comment.id
        }

        /**
         * Relies on CommentArtist's equals to compare the whole comment.
         */
        fun hasSameContent(newItem: CommentArtistItem): Boolean {
            return comment == newItem.comment
        }
    }

    companion object
}
