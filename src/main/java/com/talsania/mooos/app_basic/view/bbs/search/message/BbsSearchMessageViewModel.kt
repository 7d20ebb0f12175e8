/*
 * Holds the paged comment search results for one thread. loadComments asks BbsUseCase for a page
 * using the thread id, a cursor and the trimmed keyword, then wraps each returned CommentArtist in
 * a CommentItem whose click pushes that artist to clickSubject. Each page updates the list in
 * commentsData, the total count and the refresh flag, then signals loadedSubject. thread must be
 * set before onFirstStart or onRefresh, because loadComments returns at once while it is null.
 */
package com.talsania.mooos.app_basic.view.bbs.search.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import app.facade.BbsUseCase
import app.util.acceptDefault
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class BbsSearchMessageViewModel : BaseViewModel() {
    /**
     * Backing list that grows across pages; commentsData is assigned this same ArrayList object
     * each time, not a copy.
     */
    private val comments = ArrayList<CommentItem>()
    private val commentsData = MutableLiveData<List<CommentItem>>(emptyList())
    val commentsLiveData: LiveData<List<CommentItem>>
        get() = commentsData
    val clickSubject: PublishRelay<CommentArtist> = PublishRelay.create()
    val isRefreshing = MutableLiveData(false)
    val loadedSubject: PublishRelay<Unit> = PublishRelay.create()
    val totalCount = MutableLiveData<Int>()

    var thread: BbsThreadItem? = null
    /**
     * Id of the last comment on the latest page that reported more items; null asks for the first
     * page.
     */
    var cursorId: Int? = null
    var hasMoreItems: Boolean? = null
    /**
     * Guards paging loads only; both the error handler and doFinally reset it.
     */
    private var isLoadingMore = false
    // The names the search-message bindings read.
    val threadItem: BbsThreadItem? get() = thread
    val resultCount: LiveData<Int> get() = totalCount
    val results: LiveData<List<CommentItem>> get() = commentsLiveData
    override fun onFirstStart() {
        super.onFirstStart()
        loadComments()
    }

    fun onRefresh() {
        loadComments()
    }

    // When refresh is false the list starts again from the first page. A paging load (refresh
    // true) is dropped while one is still in flight, so the same cursor is not asked twice.
    fun loadComments(refresh: Boolean = false) {
        // Without a thread there is nothing to search, so the call does nothing.
        val threadItem = thread ?: return
        if (!refresh) {
            cursorId = null
        } else {
            if (isLoadingMore) return
            isLoadingMore = true
        }
        disposedBySelf(BbsUseCase.fetchSearchByCommentId(threadItem.id, cursorId, threadItem.keyWork.orEmpty().trim())
            .setLoading()
            .handleError { if (refresh) isLoadingMore = false }
            .doFinally { if (refresh) isLoadingMore = false }
            .subscribeBy { ret ->
                if (!refresh) {
                    comments.clear()
                }

                // Null comments count as an empty page, so a first-page load that returns nothing
                // still leaves the list cleared.
                val list = mutableListOf<CommentArtist>()
                ret.comments?.forEach { list.add(it) }
                comments.addAll(list.map { artist -> CommentItem(artist, threadItem.keyWork) {clickSubject.accept(artist)} })

                hasMoreItems = ret.hasMoreItems
                commentsData.value = comments
                // A missing total is shown as 0.
                totalCount.value = ret.total ?: 0
                isRefreshing.value = false
                loadedSubject.acceptDefault()
                // Example: a page whose last comment has id 42 and hasMoreItems true sets cursorId
                // to 42 for the next paging call; when it is false, cursorId keeps its old value.
                if (hasMoreItems == true) {
                    cursorId = ret.comments?.lastOrNull()?.id
                }
            })
    }

    companion object

    /**
     * One row: keeps the search keyword beside the artist, and performClick runs the lambda
     * supplied by the view model.
     */
    class CommentItem(val bbsItem: CommentArtist, var keyWord:String?, private val click: () -> Unit) : ViewTypeItem {

        enum class CommentViewType {
            Cell
        }

        val artist: CommentArtist get() = bbsItem

        /**
         * Compares ids only, while isSameContent compares the whole bbsItem with equals.
         */
        fun isSameId(newItem: CommentItem): Boolean {
            return bbsItem.id == newItem.bbsItem.id
        }

        fun isSameContent(newItem: CommentItem): Boolean {
            return bbsItem == newItem.bbsItem
        }

        override val viewType: CommentViewType get() = CommentViewType.Cell
        fun performClick() = click()

        companion object CommentItemFactory {
            fun getDiffCallback(): DiffUtil.ItemCallback<CommentItem> = CommentItemDiffCallback()
        }

        private class CommentItemDiffCallback : DiffUtil.ItemCallback<CommentItem>() {
            override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
                return oldItem.isSameId(newItem)
            }

            override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
                return oldItem.isSameContent(newItem)
            }
        }

    }
}
