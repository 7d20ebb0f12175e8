/*
 * Loads artist comments from BbsService page by page and exposes them as rows for a RecyclerView.
 * loadComments either restarts from the first page or, when refresh is true, continues after
 * lastCommentId. applyResult then replaces or extends commentItems, publishes the list, stops the
 * refresh indicator and records where the next page begins. Each CommentItem sends its clicks back
 * here, and they are emitted on commentClicks.
 */
package com.talsania.mooos.app_basic.view.bbs.search.msg_artist

import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import app.facade.BbsService
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.core.base.BaseRxViewModel

class BbsSearchArtistViewModel : BaseRxViewModel() {
    /**
     * Null asks the service for the first page. It is set only when a response reports more items.
     */
    private var lastCommentId: Int? = null
    private val commentItems = mutableListOf<CommentItem>()

    private val _itemsLiveData = MutableLiveData<List<ViewTypeItem?>>(listOf())
    val itemsLiveData: LiveData<List<ViewTypeItem?>>
        get() = _itemsLiveData
    val commentClicks = PublishRelay.create<CommentArtist>()
    val hideProgress = PublishRelay.create<Unit>()
    val isRefreshing = MutableLiveData(false)

    /**
     * Stays null until the first response arrives.
     */
    var hasMoreItems: Boolean? = null
        private set

    override fun onFirstStart() {
        super.onFirstStart()
        loadComments()
    }

    fun onRefresh() {
        loadComments()
    }

    /**
     * Here refresh means continue paging. False clears the cursor so the request starts over, and
     * true keeps it. onFirstStart and onRefresh both pass false.
     */
    fun loadComments(refresh: Boolean = false) {
        if (!refresh) {
            lastCommentId = null
        }
        disposedBySelf(
            BbsService.getBbsArtistComment(lastCommentId)
                .setLoading()
                .handleError()
                .subscribeBy { applyResult(refresh, it) }
        )
    }

    /**
     * Example: a 20-comment page followed by a call with refresh true gives 40 rows, since only
     * false clears the old ones. A null comments list adds no rows but still publishes and stops
     * the progress.
     */
    private fun applyResult(refresh: Boolean, ret: BbsSearchArtistComment) {
        if (!refresh) {
            commentItems.clear()
        }
        commentItems += ret.comments
            ?.map { comment ->
                CommentItem(comment) {
                    handleCommentClick(comment)
                }
            }
            ?: listOf()
        _itemsLiveData.value = commentItems

        isRefreshing.value = false
        hideProgress.acceptUnit()

        hasMoreItems = ret.hasMoreItems
        // Remember where the next page starts
        if (hasMoreItems == true) {
            lastCommentId = ret.comments?.lastOrNull()?.id
        }
    }

    private fun handleCommentClick(comment: CommentArtist) {
        commentClicks.accept(comment)
    }

    companion object

    /**
     * The click callback is captured when the row is built, so performClick reaches the view model
     * that created it.
     */
    class CommentItem(
        val comment: CommentArtist,
        private val onClick: () -> Unit
    ) : ViewTypeItem {
        override val viewType: ViewType
            get() = ViewType.Cell

        fun hasSameId(item: CommentItem) = comment.id == item.comment.id

        fun hasSameContent(item: CommentItem) = comment == item.comment

        fun performClick() {
            onClick()
        }

        companion object {
            fun createDiffCallback() = object : DiffUtil.ItemCallback<CommentItem>() {
                override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem) =
                    oldItem.hasSameContent(newItem)

                override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem) =
                    oldItem.hasSameId(newItem)
            }
        }

        enum class ViewType {
            Cell
        }
    }
}
