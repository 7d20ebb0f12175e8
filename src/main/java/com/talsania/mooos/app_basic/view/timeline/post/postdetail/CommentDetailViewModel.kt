/*
 * Drives the comment thread screen of one timeline post: it fetches pages of comments through
 * TimelineService, flattens each top-level comment and its replies into one row list of
 * CommentItem exposed as items, and keeps that list in step with what the user does. Each row
 * carries callbacks that lead back into this view model, so taps on a row end in service calls.
 * Their responses either set a new list or change a row's comment in place and emit its index
 * through itemChanged. post must hold a value before the first start, because every load and
 * action returns early without it. A reply target set by prepareReply or prepareReplyToParent is
 * consumed and reset by submitReply.
 */
package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.jakewharton.rxrelay3.PublishRelay
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import app.dialog.FeedbackCategory
import app.facade.CustomerService
import app.facade.CustomerUseCase
import app.facade.TimelineService
import app.resources.AppResources
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.entity.CommenterType
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.Field
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentDetailViewModel : BaseRxViewModel() {
    /**
     * Only the holder reference is private to set; callers fill its value with the post to show,
     * and submitReply and decrementCommentCount replace that value with updated copies.
     */
    var post = MutableLiveData<Timeline.TimelinePost>()
        private set
    private val _items = MutableLiveData<List<CommentItem>>(emptyList())
    val items: LiveData<List<CommentItem>>
        get() = _items
    val isRefreshing = MutableLiveData(false)
    /**
     * Text of the reply being typed, starting as an empty string; submitReply reads it and clears
     * it before the request goes out.
     */
    val replyText = SingleLiveData<String>().apply { setValue("") }
    /**
     * Emitted by requestReply with the tapped comment and the optional parent id passed to it.
     */
    val replyRequests = PublishRelay.create<Pair<Comments.Comment, Int?>>()
    val scrollToItem = PublishRelay.create<Int>()
    val editRequests = PublishRelay.create<Comments.Comment>()
    /**
     * Index of a row whose comment was changed in place without a new list being set on items, so
     * the view has to redraw that row itself.
     */
    val itemChanged = PublishRelay.create<Int>()
    val deleteRequests = PublishRelay.create<Comments.Comment>()
    val reportRequests = PublishRelay.create<Comments.Comment>()
    val reportSent = PublishRelay.create<Unit>()
    val scrollToFocus = PublishRelay.create<Int>()
    val replyClicks = PublishRelay.create<Comments.Comment>()
    val replySent = PublishRelay.create<Unit>()
    /**
     * Nullable because it mirrors data.comments?.isEmpty(), which is null when the page has no
     * comment list.
     */
    val isEmptyList = SingleLiveData<Boolean?>()
    /**
     * Reply target: the parent comment id and the id of the commenter addressed. When either is
     * null, submitReply posts a top-level comment.
     */
    private val replyParentId = SingleLiveData<Int?>().apply { value = null }
    private val replyCommenterId = SingleLiveData<String?>().apply { value = null }
    private val _replyBoxVisible = MutableLiveData(false)
    val replyBoxVisible: LiveData<Boolean>
        get() = _replyBoxVisible
    var hasMoreItems: Boolean? = false
        private set
    var isLoadingMore = false
        private set
    var isFocusHandled = false
    /**
     * Id of a comment to scroll to. While it is set, onCommentsLoaded keeps fetching pages until
     * that comment is among the rows, and onStart reloads an empty list for it.
     */
    var pendingFocusId: Int? = null
    var pendingParentId: Int? = null
    private var hasStarted = false
    /**
     * Placeholder from the last loaded page. When it is empty, deleted comments are removed from
     * the list; otherwise they stay as marked rows.
     */
    private var deletedCommentText = ""
    // Posting, reporting and deleting end with the view model, not at a stop, so their results
    // still arrive when the screen comes back.
    private val requests = CompositeDisposable()

    override fun onFirstStart() {
        super.onFirstStart()
        post.value?.let { post ->
            TimelineService.fetchSinglePost(post.id).setLoading().handleError().subscribe { }.disposedBySelf()
        }
        hasStarted = true
        loadComments(refresh = false)
    }

    fun onRefresh() {
        // Passing false replaces the rows with a freshly fetched first page instead of appending
        // to them.
        loadComments(refresh = false)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Read before super.onStart, which runs onFirstStart and sets the flag on the first start.
        val isLaterStart = hasStarted
        super.onStart(owner)
        // On the first start, onFirstStart does the loading. Afterwards a reload happens only
        // for an empty list that has both a post and a focus target.
        if (isLaterStart) {
            if (!_items.value.isNullOrEmpty()) return

            if (post.value == null || pendingFocusId == null) return

            loadComments(refresh = false)
        }
    }

    fun setReplyBoxVisible(visible: Boolean) {
        _replyBoxVisible.value = visible
    }

    fun resetReplyState() {
        replyParentId.value = null
        replyCommenterId.value = null

        setReplyBoxVisible(false)
    }

    /**
     * The reply target is read again inside the callback, when the response arrives, and cleared
     * afterwards by resetReplyState.
     */
    fun submitReply() {
        val post = post.value ?: return
        val body = replyText.value ?: ""
        replyText.setValue("")

        TimelineService.postComment(
                    post.id,
                    body,
                    replyParentId.value,
                    replyCommenterId.value
                ).setLoading().handleError().subscribe { data ->
            val comment = data.first
            // The copy takes the reply parent id so that a reply row gets the CHILD view type.
            val newItem = toCommentItem(post.id, comment.copy(idParent = replyParentId.value))
            val currentList = _items.value?.toMutableList() ?: mutableListOf()
            if (replyParentId.value == null || replyCommenterId.value == null) {
                isEmptyList.setValue(false)
                // New top-level comments go right after the last pinned comment and its replies
                val lastPinIndex = currentList.indexOfLast { it.comment.isPinned == true }
                val insertIndex = if (lastPinIndex != -1) {
                    val pinnedComment = currentList[lastPinIndex]
                    // Example: rows [pinned P, reply, reply, C] where P has 2 replies, so
                    // lastPinIndex is 0 and the new comment goes in at 0 + 2 + 1 = 3, just before
                    // C.
                    lastPinIndex + (pinnedComment.comment.replies?.size ?: 0) + 1
                } else 0
                currentList.add(insertIndex, newItem)
                _items.value = currentList
                scrollToItem.accept(insertIndex)
            } else {
                // The old list is scanned while insertions go into the copy currentList, so the
                // indices found stay those of the old list.
                _items.value?.forEachIndexed { index, commentItem ->
                    if (commentItem.comment.id == replyParentId.value) {
                        // If the parent's replies are null, a new list holding only this reply is
                        // started.
                        val list = (commentItem.comment.replies?.toMutableList() ?: mutableListOf()).apply {
                            add(comment)
                        }
                        commentItem.comment.replies = list
                        val lastIndex = commentItem.comment.replies?.lastIndex ?: -1
                        if (lastIndex != -1) {
                            // lastIndex is the size of the grown replies list minus one. Example:
                            // parent at row 4 with 2 replies now has 3, lastIndex is 2, and the
                            // reply goes to row 7, after the existing reply rows 5 and 6.
                            currentList.add(index + lastIndex + 1, newItem)
                            _items.value = currentList
                            scrollToItem.accept(index + lastIndex + 1)
                        }
                    }
                }
                replySent.acceptUnit()
            }
            // The second value of the response is the updated post, which replaces the shown one.
            this.post.value = data.second
            resetReplyState()
        }.also { requests.add(it) }
    }

    fun toggleLike(comment: Comments.Comment, parentId: Int? = null) {
        val post = post.value ?: return
        val postId = post.id
        // The current like state comes from the row in items rather than from the argument; if no
        // row matches it counts as not liked, and a like is sent.
        val liked = _items.value?.firstOrNull { it.comment.id == comment.id }?.comment?.liked ?: false
        if (liked) {
            TimelineService.unlikeComment(
                            postId = postId,
                            commentId = comment.id
                        ).setLoading().handleError().subscribe { commentUpdated ->
                    _items.value?.forEachIndexed { index, commentItem ->
                        if (commentItem.comment.id == commentUpdated.id) {
                            // Only the count and the liked flag from the server are copied onto
                            // the row's comment; every other field keeps its local value.
                            commentItem.comment = commentItem.comment.copy(
                                likesCount = commentUpdated.likesCount,
                                liked = commentUpdated.liked
                            )
                            itemChanged.accept(index)
                        }
                    }
                }.disposedBySelf()
        } else {
            TimelineService.likeComment(
                            postId = postId,
                            commentId = comment.id
                        ).setLoading().handleError().subscribe { commentUpdated ->
                    _items.value?.forEachIndexed { index, commentItem ->
                        if (commentItem.comment.id == commentUpdated.id) {
                            commentItem.comment = commentItem.comment.copy(
                                likesCount = commentUpdated.likesCount,
                                liked = commentUpdated.liked
                            )
                            itemChanged.accept(index)
                        }
                    }
                }.disposedBySelf()
        }
    }

    fun reportComment(commentId: Int, reason: String, otherText: String?) {
        val post = post.value ?: return
        TimelineService.reportComment(
                    postId = post.id,
                    commentId = commentId,
                    reason = reason,
                    type = reason.takeIf { it == FeedbackCategory.OTHER.value }?.let { otherText }
                ).setLoading().handleError().subscribe {
            reportSent.acceptUnit()
        }.also { requests.add(it) }
    }

    fun prepareReplyToParent(comment: Comments.Comment) {
        // Replying to a reply uses that reply's own parent, so the new reply joins the same thread
        // while it addresses the reply's author.
        replyParentId.postValue(comment.idParent)
        replyCommenterId.postValue(comment.commenter.id)
    }

    fun prepareReply(comment: Comments.Comment) {
        // Replying to a comment makes that comment the parent.
        replyParentId.postValue(comment.id)
        replyCommenterId.postValue(comment.commenter.id)
    }

    private fun markCommentDeleted(
        deleted: Comments.Comment
    ) {
        if (deletedCommentText.isNotEmpty()) {
            _items.value?.forEachIndexed { i, it ->
                if (it.comment.id != deleted.id) return@forEachIndexed
                it.comment.apply {
                    // The qualifier is needed because inside apply the name would resolve to the
                    // comment's own deletedCommentText property.
                    deletedCommentText = this@CommentDetailViewModel.deletedCommentText
                    deletedBy = CommenterType.CUSTOMER.value
                    // Only the nested replies list is emptied here; reply rows already in items
                    // stay in the list.
                    replies = mutableListOf()
                }
                itemChanged.accept(i)
            }
            return
        }
        // Without a placeholder text the comment is removed, together with its replies when it is top-level
        val currentList = _items.value?.toMutableList() ?: return
        val parentId = deleted.idParent
        val isTopLevel = parentId == null
        val effectiveParentId = parentId ?: deleted.id
        val removedCount = if (isTopLevel) {
            // Example: deleting top-level comment 10 that has three rows with idParent 10 gives
            // removedCount 4, and the post's count drops by 4.
            1 + currentList.count { it.comment.idParent == effectiveParentId }
        } else {
            1
        }
        _items.value = currentList.filter {
            if (isTopLevel) {
                it.comment.id != effectiveParentId && it.comment.idParent != effectiveParentId
            } else {
                it.comment.id != deleted.id
            }
        }
        decrementCommentCount(removedCount)
    }

    fun deleteComment(
        comment: Comments.Comment
    ) {
        val post = post.value ?: return
        // The list changes only in the success callback, after the server has confirmed the
        // delete.
        TimelineService.deleteComment(post.id, comment.id).setLoading().handleError()
            .subscribe {
                markCommentDeleted(comment)
            }.also { requests.add(it) }
    }

    fun requestReply(
        comment: Comments.Comment,
        parentCommentId: Int? = null
    ) {
        // No reply request is sent for the user's own comments, for commenters who are not
        // customers, for deleted or banned commenters, or when ofBlockedCustomer is true or null,
        // so only an explicit false passes.
        if (comment.isYourComment == true || CommenterType.getCommenterByString(comment.commenter.type) != CommenterType.CUSTOMER || comment.commenter.isDeleted == true || comment.ofBlockedCustomer != false || comment.commenter.isBanned == true) return
        replyRequests.accept(comment to parentCommentId)
    }

    fun blockCommenter(comment: Comments.Comment, isBlocked: Boolean, parentId: Int?) {
        if (!isBlocked) return
        viewModelScope.launch {
            // The list is scanned and changed on the main thread, where observers read it.
            withContext(Dispatchers.Main) {
                val currentItems = _items.value?.toMutableList()
                // Mark everything written by the blocked commenter, then drop the replies under their top-level comments
                currentItems?.forEachIndexed { index, commentItem ->
                    if (commentItem.comment.commenter.id == comment.commenter.id) {
                        commentItem.comment.ofBlockedCustomer = true
                        commentItem.comment.replies = mutableListOf()
                        withContext(Dispatchers.Main) {
                            itemChanged.accept(index)
                        }
                    } else {
                        commentItem.comment.replies?.forEach {
                            if (it.commenter.id == comment.commenter.id) {
                                it.ofBlockedCustomer = true
                                withContext(Dispatchers.Main) {
                                    itemChanged.accept(index)
                                }
                            }
                        }
                    }
                }
                // Ids of the blocked commenter's top-level comments. Their own rows stay in the
                // list as flagged rows, while rows replying to them are dropped.
                val blockedParentIDs = currentItems?.filter {
                    it.comment.idParent == null && it.comment.commenter.id == comment.commenter.id
                }?.map { it.comment.id }?.toSet()
                withContext(Dispatchers.Main) {
                    if (blockedParentIDs != null) {
                        // Top-level rows are kept by this filter because a null idParent is never
                        // in the set.
                        _items.value = currentItems?.filter { it.comment.idParent !in blockedParentIDs }
                    }
                }
            }
        }
    }

    /**
     * refresh true appends the fetched rows to the current ones and false replaces them. parentId
     * goes to the service as the comment after which to fetch, as onCommentsLoaded does when it
     * pages.
     */
    fun loadComments(refresh: Boolean = false, parentId: Int? = null) {
        isLoadingMore = true
        val post = post.value ?: return
        TimelineService.fetchComments(post.id, parentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).setLoading().handleError {
                onLoadError(it)
            }.subscribe {
                onCommentsLoaded(refresh, post, it)
            }.disposedBySelf()

    }

    private fun onLoadError(throwable: Throwable) {
        // Only the loading flags are cleared; the current rows stay as they were.
        isLoadingMore = false
        isRefreshing.value = false
    }

    private fun onCommentsLoaded(refresh: Boolean, post: Timeline.TimelinePost, data: Comments) {
        hasMoreItems = data.hasMoreItems
        // Refreshed on every page, so markCommentDeleted always uses the placeholder from the most
        // recent response.
        deletedCommentText = data.deletedCommentText ?: ""
        isEmptyList.setValue(data.comments?.isEmpty())
        val loadedItems = data.comments?.filterNotNull()?.flatMap {
            flattenReplies(it)
        }
            ?.map {
                // Every loaded comment, replies included, gets the page's placeholder texts, with
                // null turned into an empty string.
                it.deletedCommentText = data.deletedCommentText ?: ""
                it.ofBlockedCustomerText = data.ofBlockedCustomerText ?: ""
                toCommentItem(post.id, it)
            } ?: emptyList()
        if (!refresh) {
            _items.value = loadedItems
        } else {
            _items.value = (_items.value?.toMutableList() ?: mutableListOf()) + loadedItems
        }
        // Keep loading further pages until the comment to focus on shows up
        pendingFocusId?.let { targetId ->
            val foundIndex = items.value?.indexOfFirst { it.comment.id == targetId } ?: -1
            if (foundIndex != -1) {
                // pendingFocusId is not cleared here, so any later load that contains the target
                // emits scrollToFocus again.
                scrollToFocus.accept(foundIndex)
            } else {
                // A null hasMoreItems counts as more pages. Each page that lacks the target starts
                // a further load, until it is found or the server reports no more.
                if (data.hasMoreItems != false) {
                    // The next page starts after the last row's parent, or after the last row
                    // itself when that row is top-level.
                    val parentId = items.value?.lastOrNull()?.comment?.idParent
                    if (parentId != null) {
                        loadComments(true, parentId)
                    } else {
                        items.value?.lastOrNull()?.comment?.let {
                            loadComments(true, it.id)
                        }
                    }
                }
            }
        }
        // These flags are cleared after the follow-up load has been started, so a paging chain may
        // still be running.
        isLoadingMore = false
        isRefreshing.value = false
    }

    /**
     * Flattens only one level. Example: comment 5 with replies 6 and 7 becomes [5, 6, 7], with 6
     * and 7 given idParent 5. The replies also stay in comment 5's replies list, so the rows and
     * the parent share the same objects.
     */
    private fun flattenReplies(comment: Comments.Comment): List<Comments.Comment> {
        val list = mutableListOf<Comments.Comment>()
        list.add(comment)
        comment.replies?.forEach {
            it.idParent = comment.id
            list.add(it)
        }
        return list
    }

    /**
     * The callbacks capture the comment object passed in here, not whatever the row holds later;
     * the translate label starts as the untranslated text.
     */
    private fun toCommentItem(
        postId: Int,
        comment: Comments.Comment
    ) = CommentItem(
        comment,
        getString(AppResources.translate_label),
        {
            translateComment(
                comment
            )
        },
        { requestReply(
            comment
        )
        },
        { toggleLike(comment) },
        {
            // Long click on a comment that is not deleted: own comments can be deleted, others reported
            if (comment.deletedBy.isNullOrEmpty()) {
                // Long clicks on deleted comments, where deletedBy is set, do nothing.
                if (comment.isYourComment == true) {
                    deleteRequests.accept(
                        comment
                    )
                } else reportRequests.accept(
                    comment
                )
            }
        },
        {
            // The reply tap both notifies the view and makes this comment the parent of the next
            // reply.
            replyClicks.accept(
                comment
            )
            prepareReply(
                comment
            )
        }
    )

    /**
     * Row model for the comment list. comment and textTranslate are mutable because likes,
     * translation, deletion and blocking change rows in place.
     */
    open class CommentItem(
        var comment: Comments.Comment,
        var textTranslate: String,
        private val handleTranslate: () -> Unit,
        private val detailCustomer: () -> Unit,
        private val likeComment: () -> Unit,
        private val commentLongClick: (View) -> Unit,
        private val replyComment: () -> Unit
    ) : ViewTypeItem {
        companion object {
            fun itemCallback(): DiffUtil.ItemCallback<CommentItem> = object : DiffUtil.ItemCallback<CommentItem>() {
                override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem) =
                    oldItem.isSameItem(newItem)

                override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem) =
                    oldItem.isSameContent(newItem)

            }
        }

        // Fields such as deletedBy are not compared. A change to them reaches the view through the
        // index that markCommentDeleted emits on itemChanged.
        fun isSameContent(newItem: CommentItem): Boolean =
            comment.id == newItem.comment.id && comment.liked == newItem.comment.liked && comment.likesCount == newItem.comment.likesCount && comment.body == newItem.comment.body
                    && comment.isTranslate == newItem.comment.isTranslate
                    && comment.ofBlockedCustomer == newItem.comment.ofBlockedCustomer
                    && comment.replies == newItem.comment.replies

        fun isSameItem(newItem: CommentItem): Boolean = comment.id == newItem.comment.id

        override val viewType: ViewType
            get() = if (comment.idParent != null) ViewType.CHILD else {
                ViewType.Cell
            }


        // This slot holds the callback that toCommentItem routes to requestReply.
        fun detailCustomerClick() = detailCustomer()

        fun likeClick() = likeComment()

        fun replyClick() = replyComment()

        fun translateClick() = handleTranslate()

        enum class ViewType {
            Cell,
            CHILD
        }
    }

    fun translateComment(
        comment: Comments.Comment?
    ) {
        // Acts only on the row whose comment has the given id; a null comment leaves every row
        // unchanged.
        _items.value?.forEachIndexed { i, it ->
            if (comment == null || it.comment.id != comment.id) return@forEachIndexed
            if (it.comment.isTranslate) {
                it.textTranslate = getString(AppResources.translate_label)
                it.comment.isTranslate = false
                itemChanged.accept(i)
                // A non-local return, which ends translateComment itself once the translation has
                // been turned off.
                return
            }
            // The flag is set before the response arrives, so a second tap during the request
            // turns the translation off again.
            it.comment.isTranslate = true
            CustomerUseCase.translateCustomer(
                            comment.id.toString(),
                            "TimelineComment",
                            Field.Body.value
                        ).setLoading().handleError().subscribe { response: DefaultResponse ->
                    it.textTranslate = getString(AppResources.translated_label)
                    // The row's textTranslate holds the button label, while the comment's
                    // textTranslate holds the translated text from the response.
                    it.comment.textTranslate = response.data.message
                    itemChanged.accept(i)
                }.disposedBySelf()
        }
    }

    override fun onCleared() {
        // Requests tied to the view model's lifetime are disposed only here, when it is cleared.
        requests.dispose()
        super.onCleared()
    }

    private fun decrementCommentCount(by: Int) {
        if (by <= 0) return
        val post = post.value ?: return
        this.post.value = post.copy(
            commentsCount = ((post.commentsCount ?: 0) - by).coerceAtLeast(0)
        )
    }

}
