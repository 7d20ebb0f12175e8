/*
 * Holds the state of a post detail screen: the post, a flat list of comment rows in which replies
 * follow their parent, the composer text and the current reply target. Comment pages come from
 * TimelineService, are flattened into CommentItem rows and published through items. Likes,
 * translation, sending, deleting and blocking either change rows in place or rebuild the list,
 * then send the affected row index on a PublishRelay so the view can refresh, insert or remove
 * that row. The two selection fields decide whether sendComment posts a top-level comment or a
 * reply. onFirstStart runs the first load, and onStart can reload on later starts.
 */
package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import com.jakewharton.rxrelay3.PublishRelay
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import app.dialog.FeedbackCategory
import app.facade.CustomerUseCase
import app.facade.TimelineService
import app.ids.ResourceIdTable
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.CommenterType
import com.talsania.mooos.app_basic.entity.Comments.Comment
import com.talsania.mooos.app_basic.entity.Field
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostDetailViewModel : BaseViewModel() {

    /**
     * One list row wrapping a Comment. Its click handlers only run the lambdas passed in by
     * position, so what each handler does is whatever createCommentItem wires into that slot.
     */
    open class CommentItem(
        var comment: Comment,
        var textTranslate: String,
        private val handleTranslate: () -> Unit,
        private val detailCustomer: () -> Unit,
        private val likeComment: () -> Unit,
        private val commentLongClick: (View) -> Unit,
        private val replyComment: () -> Unit
    ) : ViewTypeItem {
        enum class ViewType { Cell, CHILD }

        /**
         * A row is CHILD whenever idParent is set, which flattenReplies does for every reply, so
         * replies render with the child layout.
         */
        override val viewType: ViewType get() = if (comment.idParent != null) ViewType.CHILD else ViewType.Cell

        /**
         * Identity uses Comment equality, while isContentSame compares the id plus the listed
         * display fields, so a change to any of those fields marks the row as needing a rebind.
         */
        fun isItemSame(newItem: CommentItem): Boolean = comment == newItem.comment

        fun isContentSame(newItem: CommentItem): Boolean =
            comment.id == newItem.comment.id &&
            comment.liked == newItem.comment.liked &&
            comment.likesCount == newItem.comment.likesCount &&
            comment.body == newItem.comment.body &&
            comment.isTranslate == newItem.comment.isTranslate &&
            comment.ofBlockedCustomer == newItem.comment.ofBlockedCustomer &&
            comment.replies == newItem.comment.replies

        fun onTranslateClick() {
            handleTranslate()
        }

        /**
         * Runs the second constructor lambda, which createCommentItem sets to requestReply for the
         * row's comment.
         */
        fun onDetailClick() {
            detailCustomer()
        }

        fun onLikeClick() {
            likeComment()
        }

        /**
         * Runs the last constructor lambda, which createCommentItem sets to emit on blockRequests
         * and then select the comment.
         */
        fun onReplyClick() {
            replyComment()
        }

        companion object {

            private class CommentDiffCallback : DiffUtil.ItemCallback<CommentItem>() {
                override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean =
                    oldItem.isItemSame(newItem)

                override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean =
                    oldItem.isContentSame(newItem)
            }

            /**
             * Each call returns a new callback, ready to hand to a ListAdapter or AsyncListDiffer.
             */
            fun diffCallback(): DiffUtil.ItemCallback<CommentItem> = CommentDiffCallback()
        }
    }

    /**
     * While non-null, loadComments keeps fetching pages until a row with this comment id is
     * present.
     */
    var scrollTargetId: Int? = null
    var pendingReplyId: Int? = null

    val postLiveData = MutableLiveData<Timeline.TimelinePost?>()

    private val _items = MutableLiveData<List<CommentItem>?>(listOf())
    val items: LiveData<List<CommentItem>?>
        get() = _items
    val isRefreshing = MutableLiveData<Boolean>(false)
    val inputText = SingleLiveData<String>().apply { setValue("") }
    /**
     * The relays below emit only to current subscribers and buffer nothing, so the view must
     * subscribe before events fire. The Int payloads are row indexes into items.
     */
    val replyRequests = PublishRelay.create<Pair<Comment, Int?>>()
    val insertRequests = PublishRelay.create<Int>()
    val scrollRequests = PublishRelay.create<Int>()
    val updateRequests = PublishRelay.create<Int>()
    val editRequests = PublishRelay.create<Comment>()
    val reportRequests = PublishRelay.create<Comment>()
    val likeRequests = PublishRelay.create<Unit>()
    val removeRequests = PublishRelay.create<Int>()
    val blockRequests = PublishRelay.create<Comment>()
    val deleteRequests = PublishRelay.create<Unit>()

    val replyState = SingleLiveData<Boolean?>()
    /**
     * The comment and commenter the next sendComment replies to. Both must be non-null for a
     * reply; otherwise the comment is posted at top level.
     */
    val selectedCommentIds = SingleLiveData<Int?>().apply { value = null }
    val selectedCommenterIds = SingleLiveData<String?>().apply { value = null }

    private val emptyState = MutableLiveData(false)

    /**
     * Read-only view of emptyState, which setEmptyState changes and resetSelection clears.
     */
    val inputActive: LiveData<Boolean> = emptyState

    /**
     * This is false while no post is loaded.
     */
    val showLikeCount: LiveData<Boolean> = postLiveData.map { it?.isShowLikeCount() == true }

    fun setEmptyState(value: Boolean) {
        emptyState.value = value
    }

    var isLoading: Boolean = false
    var isLoadingMore: Boolean = false
    private var wasStarted: Boolean = false
    private var deletedCommentText: String = ""
    /**
     * Holds the last page's flag. It is nullable because the response value is copied as is.
     */
    var hasMoreItems: Boolean? = false

    /**
     * The lambdas fill the CommentItem slots in order: translate, detail, like, long-click, reply.
     */
    private fun createCommentItem(postId: Int, comment: Comment): CommentItem =
        CommentItem(
            comment = comment,
            textTranslate = getString(ResourceIdTable.translateLabel),
            { translateComment(comment) },
            { requestReply(comment) },
            { toggleLike(comment) },
            {
                // Long-click does nothing on a deleted comment. Otherwise the user's own comment
                // goes to editRequests and anyone else's to reportRequests.
                if (comment.deletedBy.isNullOrEmpty()) {
                    if (comment.isYourComment == true) editRequests.accept(comment) else reportRequests.accept(comment)
                }
            },
            { blockRequests.accept(comment); selectComment(comment) }
        )

    /**
     * Turns parents into a flat row order. For example, parent 1 with replies a and b, followed by
     * parent 2, yields [1, a, b, 2], and a and b get idParent 1. The reply objects are changed in
     * place, not copied.
     */
    private fun flattenReplies(items: List<Comment>): List<Comment> =
        items.flatMap { item ->
            listOf(item) + (item.replies?.map { reply ->
                reply.apply { idParent = item.id }
            } ?: listOf())
        }

    /**
     * Targets the comment itself, so the next send replies to it.
     */
    fun selectComment(comment: Comment) {
        selectedCommentIds.postValue(comment.id)
        selectedCommenterIds.postValue(comment.commenter.id)
    }

    /**
     * Targets the reply's parent instead, so replies to a reply attach to the same thread one
     * level deep.
     */
    fun selectReply(comment: Comment) {
        selectedCommentIds.postValue(comment.idParent)
        selectedCommenterIds.postValue(comment.commenter.id)
    }

    /**
     * Toggles translation for the matching row. forEachIndexed is inline, so the return below
     * leaves the whole function.
     */
    fun translateComment(comment: Comment?) {
        items.value?.forEachIndexed { index, item ->
            if (comment != null && item.comment.id == comment.id) {
                // Turning translation off needs no request: the label resets and the row refreshes
                // at once.
                if (item.comment.isTranslate) {
                    item.textTranslate = getString(ResourceIdTable.translateLabel)
                    item.comment.isTranslate = false
                    updateRequests.accept(index)
                    return
                } else {
                    // The flag is set before the request finishes. The translated text and label
                    // arrive in the callback, which refreshes the same index captured when the
                    // request was sent.
                    item.comment.isTranslate = true
                    CustomerUseCase.translateCustomer(
                        comment.id.toString(),
                        "TimelineComment",
                        Field.Body.value
                    ).setLoading().handleError().subscribeBy {
                        item.textTranslate = getString(ResourceIdTable.translatedLabel)
                        item.comment.textTranslate = it.data.message
                        updateRequests.accept(index)
                    }.disposedBySelf()
                }
            }
        }
    }

    /**
     * The position argument is not read. Rows are matched by comment id instead.
     */
    fun toggleLike(comment: Comment, position: Int? = null) {
        val postId = postLiveData.value?.id ?: return
        // The like state comes from the current row, not from the passed comment, so an older copy
        // still toggles the right way.
        val likeState = items.value?.firstOrNull { it.comment.id == comment.id }?.comment?.liked == true
        if (likeState) {
            TimelineService.unlikeComment(postId, comment.id).setLoading().handleError().subscribeBy {
                items.value?.forEachIndexed { index, item ->
                    if (item.comment.id == it.id) {
                        // The row's comment is replaced by a copy carrying the server's count and
                        // liked flag, and the row is then refreshed by index.
                        item.comment = item.comment.copy(
                            likesCount = it.likesCount,
                            liked = it.liked,
                        )
                        updateRequests.accept(index)
                    }
                }
            }
        } else {
            TimelineService.likeComment(postId, comment.id).setLoading().handleError().subscribeBy {
                items.value?.forEachIndexed { index, item ->
                    if (item.comment.id == it.id) {
                        item.comment = item.comment.copy(
                            likesCount = it.likesCount,
                            liked = it.liked,
                        )
                        updateRequests.accept(index)
                    }
                }
            }
        }
    }

    /**
     * The free-text message is sent only for the OTHER category and is null for every other
     * reason. A successful report emits on likeRequests.
     */
    fun reportComment(commentId: Int, reason: String, message: String?) {
        val postId = postLiveData.value?.id ?: return
        TimelineService.reportComment(postId, commentId, reason,
            if (reason == FeedbackCategory.OTHER.value) message else null).setLoading().handleError().subscribeBy {
            likeRequests.acceptDefault()
        }
    }

    /**
     * Clears the reply target so the next send goes to top level.
     */
    fun resetSelection() {
        selectedCommentIds.value = null
        selectedCommenterIds.value = null
        setEmptyState(false)
    }

    fun onSendClick() = sendComment()

    /**
     * The text is read and the field cleared before the request, so the composer empties even if
     * posting fails.
     */
    fun sendComment() {
        val postId = postLiveData.value?.id ?: return
        val text = inputText.value ?: ""

        inputText.setValue("")

        TimelineService.postComment(postId, text, selectedCommentIds.value, selectedCommenterIds.value)
            .setLoading()
            .handleError()
            .subscribeBy { (comment, post) ->
                val newItem = createCommentItem(postId, comment.copy(idParent = selectedCommentIds.value))

                // The server returns the saved comment and the updated post. The new row is
                // inserted into a copy of the list, which is then published and announced on
                // insertRequests.
                val currentItems = items.value?.toMutableList() ?: mutableListOf()
                if (selectedCommentIds.value == null || selectedCommenterIds.value == null) {
                    replyState.value = false
                    // Calculate index after pinned comments (if any)
                    val pinnedStartIndex = currentItems.indexOfLast { it.comment.isPinned == true }
                    // The new comment goes after the last pinned row and its replies. For example,
                    // with a pinned comment at row 0 that has 2 replies, addIndex is 0 + 2 + 1 =
                    // 3. With no pinned rows it goes to row 0.
                    val addIndex = if (pinnedStartIndex != -1) {
                        pinnedStartIndex + (currentItems[pinnedStartIndex].comment.replies?.size ?: 0) + 1
                    } else {
                        0 // No pinned comments, add at top
                    }
                    currentItems.add(addIndex, newItem)
                    _items.value = currentItems
                    insertRequests.accept(addIndex)
                } else {
                    // The reply is added to the parent's replies list as well as inserted as a
                    // child row.
                    items.value?.forEachIndexed { parentIndex, it ->
                        if (it.comment.id == selectedCommentIds.value) {
                            val replies = (it.comment.replies?.toMutableList() ?: mutableListOf()).also { list ->
                                list.add(comment)
                            }
                            it.comment.replies = replies
                            // Replies are appended to the parent's replies list first, so
                            // lastIndex + 1 equals the new reply count. For example, a parent at
                            // row 4 with 2 replies gets row 7, right after its existing child
                            // rows. This assumes those child rows follow the parent contiguously.
                            val relativeIndex = (it.comment.replies?.lastIndex?.takeIf { it != -1 } ?: return@forEachIndexed) + 1
                            val addIndex = parentIndex + relativeIndex
                            currentItems.add(addIndex, newItem)
                            _items.value = currentItems
                            insertRequests.accept(addIndex)
                        }
                    }
                    // deleteRequests fires after every reply send, whether or not a parent row was
                    // found.
                    deleteRequests.acceptDefault()
                }

                postLiveData.value = post
                // The sheet reports this when it closes, so the timeline loads the new counts.
                isLoadingMore = true
                resetSelection()
            }
    }

    /**
     * Runs only when blockStatus is true, and position is not read. Matching comments are changed
     * in place on a background dispatcher, and each row refresh is sent on the main thread.
     */
    fun blockCustomerComments(comment: Comment, blockStatus: Boolean, position: Int?) {
        if (!blockStatus) return
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The list is a copy, but its CommentItem objects are shared with items, so the
                // flag changes show up in the current rows before the new list is published.
                val currentItems = items.value?.toMutableList() ?: return@withContext
                val commenterId = comment.commenter.id

                currentItems.forEachIndexed { index, item ->
                    if (item.comment.commenter.id == commenterId) {
                        item.comment.ofBlockedCustomer = true
                        // A blocked commenter's rows lose their replies. In other rows, only the
                        // blocked replies are flagged and the parent row is refreshed.
                        item.comment.replies = mutableListOf()
                        withContext(Dispatchers.Main) {
                            updateRequests.accept(index)
                        }
                    } else {
                        item.comment.replies?.forEach { reply ->
                            if (reply.commenter.id == commenterId) {
                                reply.ofBlockedCustomer = true
                                withContext(Dispatchers.Main) {
                                    updateRequests.accept(index)
                                }
                            }
                        }
                    }
                }

                // Blocked parents stay in the list as flagged rows. Only the child rows under them
                // are removed in the published list.
                val parentCommentIdsToRemove = currentItems
                    .filter { it.comment.idParent == null && it.comment.commenter.id == commenterId }
                    .map { it.comment.id }
                    .toSet()

                withContext(Dispatchers.Main) {
                    _items.value = currentItems.filterNot { item ->
                        item.comment.idParent != null && parentCommentIdsToRemove.contains(item.comment.idParent)
                    }
                }
            }
        }
    }

    /**
     * With appendResults false the page replaces the list, which is what a refresh needs. With
     * true it is added after the existing rows, using cursorId as the paging point.
     */
    fun loadComments(appendResults: Boolean = false, cursorId: Int? = null) {
        isLoading = true
        val postId = postLiveData.value?.id ?: return
        TimelineService.fetchComments(
            postId,
            cursorId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .setLoading()
            .handleError {
                isLoading = false
                isRefreshing.value = false
            }
            .subscribeBy { response ->
                hasMoreItems = response.hasMoreItems
                deletedCommentText = response.deletedCommentText ?: ""
                // This becomes null when the response has no comments list.
                replyState.value = response.comments?.isEmpty()
                // Each comment in the page is stamped with the server's placeholder texts for
                // deleted and blocked comments before it is wrapped.
                val newItems = response.comments?.let { flattenReplies(it.filterNotNull()).map { item ->
                    item.apply {
                        deletedCommentText = response.deletedCommentText ?: ""
                        ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    }.let { createCommentItem(postId, it)} } } ?: listOf()

                if (!appendResults) {
                    _items.value = newItems
                } else {
                    val currentList = items.value?.toMutableList() ?: mutableListOf()
                    currentList.addAll(newItems)
                    _items.value = currentList
                }

                // While a target id is pending, pages keep loading until it appears. When found,
                // its row index goes out on removeRequests. A null hasMoreItems is treated as more
                // pages.
                if (scrollTargetId != null) {
                    val idx = items.value?.indexOfFirst { it.comment.id == scrollTargetId } ?: -1
                    if (idx != -1) {
                        removeRequests.accept(idx)
                    } else if (response.hasMoreItems != false) {
                        // If the last row is a reply, the next page starts from its parent's id,
                        // so paging continues after that whole thread.
                        val parentIdParent = items.value?.lastOrNull()?.comment?.idParent
                        if (parentIdParent != null) {
                            loadComments(true, cursorId = parentIdParent)
                            isLoading = false
                            isRefreshing.value = false
                            return@subscribeBy
                        } else {
                            items.value?.lastOrNull()?.comment?.let { last ->
                                loadComments(true, cursorId = last.id)
                            }
                        }
                    }
                }

                isLoading = false
                isRefreshing.value = false

            }
            .disposedBySelf()
    }

    /**
     * Marks the first start as done, so onStart can tell later starts from the first one.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        postLiveData.value?.id?.let { postId ->
            TimelineService.fetchSinglePost(
                postId
            ).setLoading()
                .handleError()
                .subscribeBy { }
                .disposedBySelf()
        }

        // Then load comments
        wasStarted = true
        loadComments()
    }

    fun onRefresh() {
        loadComments()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Read before super.onStart, which runs onFirstStart and sets the flag on the first start.
        val isLaterStart = wasStarted
        super.onStart(owner)
        // A later start reloads only when the list is empty, a post is set and a scroll target is
        // still pending.
        if (isLaterStart && items.value.isNullOrEmpty() && postLiveData.value != null) {
            if (scrollTargetId != null) {
                loadComments()
            }
        }
    }

    /**
     * How a delete is shown depends on the placeholder text from the last load.
     */
    fun deleteComment(comment: Comment) {
        val postId = postLiveData.value?.id ?: return
        TimelineService.deleteComment(postId, comment.id).setLoading().handleError().subscribeBy {
            val currentItems = items.value?.toMutableList()

            // With placeholder text, the row stays as a deleted marker: it is stamped as deleted
            // by the customer, its replies are cleared and it is refreshed in place.
            if (deletedCommentText.isNotEmpty()) {
                items.value?.forEachIndexed { index, item ->
                    if (item.comment.id == comment.id) {
                        item.comment.deletedCommentText = deletedCommentText
                        item.comment.deletedBy = CommenterType.CUSTOMER.value
                        item.comment.replies = mutableListOf()

                        updateRequests.accept(index)
                    }
                }
                return@subscribeBy
            }

            // Without placeholder text, a deleted reply is first dropped from its parent's replies
            // list.
            _items.value = currentItems?.map {
                if (comment.idParent != null && comment.idParent == it.comment.id) {
                    it.comment.replies = it.comment.replies?.filter { reply -> reply.id != comment.id }?.toMutableList()
                }
                it
            }?.toMutableList()?.also {
                // The row is then removed together with any child rows. For example, deleting
                // comment 5 removes the row with id 5 and every row whose idParent is 5.
                it.removeAll { it.comment.id == comment.id || it.comment.idParent == comment.id }
            }
        }
    }

    /**
     * A reply is offered only for another user's comment from a CUSTOMER commenter who is not
     * deleted or banned. ofBlockedCustomer must be exactly false, so null also blocks the reply.
     */
    fun requestReply(comment: Comment, replyToId: Int? = null) {
        if (comment.isYourComment != true &&
            CommenterType.getCommenterByString(comment.commenter.type) == CommenterType.CUSTOMER &&
            comment.commenter.isDeleted != true &&
            comment.ofBlockedCustomer == false &&
            comment.commenter.isBanned != true
        ) {
            replyRequests.accept(Pair(comment, replyToId))
        }
    }

}
