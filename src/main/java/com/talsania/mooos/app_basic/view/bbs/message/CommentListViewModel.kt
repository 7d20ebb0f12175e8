/*
 * Shows the comments of one bulletin-board thread: it loads pages from BbsService and wraps each
 * BbsCommentItem in a Self or Other row, depending on whether the commenter id equals the stored
 * user id. The rows live in commentItems, and after each structural change a fresh copy is
 * published through the items LiveData. One-off results go out through PublishRelay events
 * instead. The caller sets threadId, and optionally searchCommentId or targetCommentId, before
 * onFirstStart, which decides whether to load a window around one comment or a normal page. Like,
 * delete and refresh results change rows in place and report the row index; when the comment is
 * not in the list, they emit the item itself instead.
 */
package com.talsania.mooos.app_basic.view.bbs.message

import adapter.ViewTypeItem
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.facade.BbsService
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.core.domain.ApiError
import com.talsania.mooos.core.domain.entity.Policy
import app.billing.ThreadUtils
import app.billing.DateFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import app.util.acceptDefault

/**
 * Before subscribing, service calls are wrapped with the base class helpers handleError (or a
 * custom variant), disposedBySelf and mostly setLoading. Only the success path is written out
 * here.
 */
class CommentListViewModel : BaseRxViewModel() {
    /**
     * Thread being shown. onFirstStart loads no comments while it is null, and the action methods
     * send -1 in its place.
     */
    var threadId: Int? = null
    var threadCreatorId: String? = null // 提出者ID
    var scrollTarget: ECommentListViewModeDrawerLockScrollTarget? = null
    /**
     * Set by throttleInput and cleared one second later on the main thread. Outside code can only
     * read it.
     */
    var throttled = false
        private set
    /**
     * Null until a page arrives. loadMoreAfterScrollDown copies hasMoreItems as is, so it can
     * become null again later.
     */
    var hasMoreBelow: Boolean? = null
    /**
     * Whether older comments can still be requested. loadComments sets it to false when the
     * response carries no unread marker.
     */
    var hasMoreAbove = false
    var targetCommentId: Int? = null
    var replyCommentId: Int? = null
    var searchCommentId: Int? = null
    var searchKeyword: String? = null
    /**
     * Taken from the server response. When it is set, loadComments reads hasMoreItems as meaning
     * older comments and flags the matching Other row as unread.
     */
    var firstUnreadArtistCommentId: Int? = null
    /**
     * When non-null, trySubmitComment posts the text as a reply to this comment's id and
     * afterwards fires replyPostedEvent.
     */
    var replyTarget: BbsCommentItem? = null
    /**
     * Set to true by trySubmitComment before posting and set back to false in its success
     * callback.
     */
    var isPosting = false
        private set
    /**
     * Id of the comment last posted here. loadCommentsAround checks whether its window contains
     * this id to decide hasMoreAbove.
     */
    var lastCommentId: Int? = null
    /**
     * Written by the view. It gates olderCommentsLoadedEvent in loadMoreAfterScrollUp and
     * commentUpdatedEvent in refreshComment.
     */
    var isAtBottom = false
    var editCommentId: Int? = null
    /**
     * Only whether it is null matters here. When set, refreshComment patches the matching rows;
     * otherwise it only emits commentUpdatedEvent.
     */
    var updatedCommentId: Int? = null
    /**
     * Must hold the row's item before deleteComment is called. On success this object is marked as
     * deleted by Customer and put into the matching row.
     */
    var deletingItem: BbsCommentItem? = null
    var postedCommentId: Int? = null
    /**
     * Set by selectComment. The like and unlike callbacks change this object rather than one
     * looked up by id, so it must still be the comment that was toggled when the response arrives.
     */
    var selectedItem: BbsCommentItem? = null
    var pendingCommentId: Int? = null
    /**
     * Last known server value. A page that contains this id has nothing newer to fetch, which is
     * how hasMoreBelow is worked out.
     */
    var firstCommentId: Int? = null
        private set
    /**
     * Copied into every item as isTranslate. reTranslateComments flips it.
     */
    var translate = false
    /**
     * Set at the start of loadMoreAfterScrollUp and cleared once a non-null page has been merged.
     */
    var isLoadingOlder = false
        private set
    /**
     * beforeId of the last older-page request, or -1 when that request had none.
     */
    var olderAnchorId = 0
        private set
    var threadTitle: String? = null

    /**
     * Private preferences named after the package. Read once when the view model is built.
     */
    private val preferences: SharedPreferences = MOOOSApplication.appContext
        .getSharedPreferences(MOOOSApplication.appContext.packageName, Context.MODE_PRIVATE)
    /**
     * Read only at construction, so a later change to the stored userId is not seen. If it is
     * null, comments whose commenter id is also null match and become Self rows, because null ==
     * null is true in Kotlin.
     */
    val currentUserId: String? = preferences.getString("userId", null) // 現ログインユーザーID

    val detailCustomerClickEvent: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val threadTitleUpdatedEvent: PublishRelay<String> = PublishRelay.create()
    val threadLoadedEvent: PublishRelay<BbsThreadItem> = PublishRelay.create()
    val newerCommentsLoadedEvent: PublishRelay<Int> = PublishRelay.create()
    /**
     * Emits true from loadComments when there is no unread marker, and false from
     * loadCommentsAround.
     */
    val commentsLoadedEvent: PublishRelay<Boolean> = PublishRelay.create()
    val olderCommentsLoadedEvent: PublishRelay<Unit> = PublishRelay.create()
    val errorEvent: PublishRelay<ApiError.Error> = PublishRelay.create()
    val restrictionEndEvent: PublishRelay<String> = PublishRelay.create()
    /**
     * Becomes null when loadPolicy receives a value that is not a Policy.
     */
    private val _policy = MutableLiveData<Policy>()
    val policy: LiveData<Policy>
        get() = _policy
    private val _scrollButtonVisible = MutableLiveData<Boolean>()
    val scrollButtonVisible: LiveData<Boolean>
        get() = _scrollButtonVisible
    val scrollEvent: PublishRelay<Any> = PublishRelay.create()
    val viewState = MutableLiveData<Any>()
    var fromNotification: Boolean? = false
    /**
     * Written by the view; -1 until then. loadMoreAfterScrollUp only emits
     * olderCommentsLoadedEvent when it is 0.
     */
    var firstVisiblePosition = -1
    /**
     * Every write is a new list built from commentItems, so observers see a new instance each
     * time. The row objects inside are shared and are also changed in place.
     */
    private val _items = MutableLiveData<List<CommentListItem>>(emptyList())
    val items: LiveData<List<CommentListItem>>
        get() = _items
    /**
     * Backing rows. loadComments and loadCommentsAround rebuild it; the paging and posting methods
     * insert into it.
     */
    private val commentItems: MutableList<CommentListItem> = ArrayList()
    val itemClickEvent: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val longClickEvent: PublishRelay<Map<View, BbsCommentItem>> = PublishRelay.create()
    /**
     * Placeholder text from the last response. When it is empty, a deleted comment's row is
     * removed from the list instead of being redrawn.
     */
    private var deletedCommentText = ""
    /**
     * Taken from the last response and copied onto every item that is built or refreshed.
     */
    private var ofBlockedCustomerText = ""
    val replyPostedEvent: PublishRelay<Unit> = PublishRelay.create()
    val commentPostedEvent: PublishRelay<BbsCommentItem> = PublishRelay.create()
    /**
     * Bound to the input box. trySubmitComment reads it, trims it and resets it to empty.
     */
    val inputText = SingleLiveData<String>().apply { value = "" }
    val commentUpdatedEvent: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val commentDeletedEvent: PublishRelay<Int> = PublishRelay.create()
    val replyDeletedEvent: PublishRelay<Int> = PublishRelay.create()
    val reportedEvent: PublishRelay<Boolean> = PublishRelay.create()
    val threadDeletedEvent: PublishRelay<Unit> = PublishRelay.create()
    val itemChangedEvent: PublishRelay<Int> = PublishRelay.create()
    val reactionChangedEvent: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val blockedChangedEvent: PublishRelay<List<BbsCommentItem>> = PublishRelay.create()
    /**
     * Set to true when the restriction returned by the service has an end_at value.
     */
    val isRestricted = SingleLiveData<Boolean>()

    /**
     * Restriction and policy load whether or not threadId is set. A search hit takes priority over
     * targetCommentId; both load a window around that comment, and otherwise the normal first page
     * loads.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        loadDataRestriction()
        threadId?.let { id ->
            val searchId = searchCommentId
            if (searchId != null) {
                loadCommentsAround(id, searchId)
            } else {
                val targetId = targetCommentId
                if (targetId != null) {
                    loadCommentsAround(id, targetId)
                } else {
                    loadComments(id)
                }
            }
        }
        loadPolicy()
    }

    private fun updatePolicy(policy: Policy?) {
        _policy.value = policy
    }

    private fun loadPolicy() {
        // The response wraps an optional value. Anything that is not a Policy, including an empty
        // value, clears the LiveData to null.
        disposedBySelf(handleError(setLoading(BbsService.fetchPolicyRules()))
            .subscribeBy(onSuccess = { optionalPolicy ->
                updatePolicy(optionalPolicy.value as? Policy)
            }))
    }

    fun acceptPolicy(policy: Policy) {
        // On success the acceptance time is set locally to the device's current time; the rules
        // are not fetched again.
        disposedBySelf(handleError(setLoading(BbsService.acceptPolicyRules(policy)))
            .subscribeBy(onSuccess = {
                updatePolicy(policy.copy(acceptedAt = Date()))
            }))
    }

    /**
     * With showEndDate true it also emits the formatted end time, or an empty string when the
     * formatter returns null.
     */
    fun loadDataRestriction(showEndDate: Boolean = false) {
        disposedBySelf(handleError(setLoading(BbsService.getRestriction()))
            .subscribeBy(onSuccess = { restriction ->
                isRestricted.value = restriction.end_at != null
                if (showEndDate) {
                    restrictionEndEvent.accept(DateFormatter.formatDateTime(restriction.end_at) ?: "")
                }
            }))
    }

    // Like when the comment is not liked yet, otherwise remove the like
    private fun selectComment(item: BbsCommentItem) {
        // A null liked counts as not liked, so the first tap likes the comment. A missing id sends
        // -1 to the service.
        selectedItem = item
        if (item.liked == true) {
            unlikeComment(item.id ?: -1)
            return
        }
        likeComment(item.id ?: -1)
    }

    /**
     * Callers must set selectedItem first, as selectComment does. On success a likesCount of 3
     * becomes 4, and null stays null. Every row with this id gets selectedItem and its index is
     * sent on itemChangedEvent. If no row matches, reactionChangedEvent carries the item instead.
     */
    fun likeComment(commentId: Int) {
        val threadId = this.threadId ?: -1
        disposedBySelf(handleError(setLoading(BbsService.likeBbsComment(threadId, commentId)))
            .subscribeBy(onSuccess = {
                selectedItem?.liked = true
                selectedItem?.let { it.likesCount = it.likesCount?.plus(1) }
                var isFound = false
                _items.value?.forEachIndexed { index, listItem ->
                    if (listItem is CommentListItem.Self && listItem.item.id == commentId) {
                        selectedItem?.let {
                            listItem.item = it
                            itemChangedEvent.accept(index)
                            isFound = true
                        }
                    } else if (listItem is CommentListItem.Other && listItem.item.id == commentId) {
                        selectedItem?.let {
                            listItem.item = it
                            itemChangedEvent.accept(index)
                            isFound = true
                        }
                    }
                }
                if (!isFound) {
                    selectedItem?.let { reactionChangedEvent.accept(it) }
                }
            }))
    }

    /**
     * Same flow as likeComment with the changes reversed: liked becomes false and the count drops
     * by one, so 4 becomes 3.
     */
    fun unlikeComment(commentId: Int) {
        val threadId = this.threadId ?: -1
        disposedBySelf(handleError(setLoading(BbsService.unlikeBbsComment(threadId, commentId)))
            .subscribeBy(onSuccess = {
                selectedItem?.liked = false
                selectedItem?.let { it.likesCount = it.likesCount?.minus(1) }
                var isFound = false
                _items.value?.forEachIndexed { index, listItem ->
                    if (listItem is CommentListItem.Self && listItem.item.id == commentId) {
                        selectedItem?.let {
                            listItem.item = it
                            itemChangedEvent.accept(index)
                            isFound = true
                        }
                    } else if (listItem is CommentListItem.Other && listItem.item.id == commentId) {
                        selectedItem?.let {
                            listItem.item = it
                            itemChangedEvent.accept(index)
                            isFound = true
                        }
                    }
                }
                if (!isFound) {
                    selectedItem?.let { reactionChangedEvent.accept(it) }
                }
            }))
    }

    /**
     * When the server sent no deletedCommentText, the row is dropped from commentItems and a new
     * list is published. Otherwise the row stays and commentDeletedEvent reports its index so the
     * placeholder can be drawn. If no row has this id, commentUpdatedEvent carries deletingItem.
     */
    fun deleteComment(commentId: Int) {
        val threadId = this.threadId ?: -1
        disposedBySelf(handleError(setLoading(BbsService.deleteComment(threadId, commentId)))
            .subscribeBy(onSuccess = {
                deletingItem?.deletedBy = "Customer"
                var isFound = false
                _items.value?.forEachIndexed { index, listItem ->
                    if (listItem is CommentListItem.Self && listItem.item.id == commentId) {
                        deletingItem?.let {
                            listItem.item = it
                            if (deletedCommentText.isEmpty()) {
                                commentItems.removeAt(index)
                                _items.value = commentItems.toMutableList()
                            } else {
                                commentDeletedEvent.accept(index)
                            }
                            isFound = true
                        }
                    } else if (listItem is CommentListItem.Other && listItem.item.id == commentId) {
                        deletingItem?.let {
                            listItem.item = it
                            if (deletedCommentText.isEmpty()) {
                                commentItems.removeAt(index)
                                _items.value = commentItems.toMutableList()
                            } else {
                                commentDeletedEvent.accept(index)
                            }
                            isFound = true
                        }
                    }
                }
                if (!isFound) {
                    deletingItem?.let { commentUpdatedEvent.accept(it) }
                }
            }))
    }

    /**
     * On success it only emits threadDeletedEvent; the list state is left as it is.
     */
    fun deleteThread() {
        val threadId = this.threadId ?: -1
        disposedBySelf(handleError(setLoading(BbsService.deleteBbsThread(threadId)))
            .subscribeBy(onSuccess = {
                threadDeletedEvent.acceptDefault()
            }))
    }

    /**
     * A blank other text, such as only spaces, is sent as null.
     */
    fun reportComment(commentId: Int, reason: String, other: String) {
        val threadId = this.threadId ?: -1
        val otherText = if (other.isBlank()) null else other
        disposedBySelf(handleError(setLoading(BbsService.reportComment(threadId, commentId, reason, otherText)))
            .subscribeBy(onSuccess = {
                reportedEvent.accept(true)
            }))
    }

    /**
     * Replaces any paged rows with the first page again. Does nothing when threadId is null.
     */
    fun reloadComments() {
        threadId?.let { loadComments(it) }
    }

    /**
     * The service takes afterId before beforeId. A response with null comments leaves the rows and
     * paging flags unchanged, though firstCommentId and the unread marker are still overwritten.
     */
    fun loadComments(threadId: Int, beforeId: Int? = null, afterId: Int? = null) {
        disposedBySelf(handleError(setLoading(BbsService.fetchBbsComment(threadId, afterId, beforeId)))
            .subscribeBy(onSuccess = { response ->
                firstCommentId = response.firstCommentId
                firstUnreadArtistCommentId = response.firstUnrRadArtistCommentId
                val comments = response.comments
                if (comments != null) {
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    commentItems.clear()
                    comments.forEach { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        if (item.commenter?.id == currentUserId) {
                            // In this method only the user's own comments get the search keyword,
                            // and only the one whose id equals searchCommentId.
                            item.keyWorkBbs = if (item.id == searchCommentId) searchKeyword else null
                            item.isMe = true
                            item.idUser = currentUserId
                            item.isTranslate = translate
                            commentItems.add(
                                CommentListItem.Self(
                                    item,
                                    { itemClickEvent.accept(item) },
                                    { view ->
                                        longClickEvent.accept(mapOf(view to item))
                                        false
                                    },
                                    { selectComment(item) },
                                    {}
                                )
                            )
                        } else {
                            item.isTranslate = translate
                            item.idUser = currentUserId
                            // Only the Other row whose id equals the unread marker is flagged.
                            item.isMessageUnRead = item.id == firstUnreadArtistCommentId
                            commentItems.add(
                                CommentListItem.Other(
                                    item,
                                    { itemClickEvent.accept(item) },
                                    { view ->
                                        longClickEvent.accept(mapOf(view to item))
                                        false
                                    },
                                    { selectComment(item) },
                                    { detailCustomerClickEvent.accept(item) }
                                )
                            )
                        }
                    }
                    // Without a marker, hasMoreItems goes to hasMoreBelow and hasMoreAbove is
                    // false. With a marker, hasMoreItems goes to hasMoreAbove, and hasMoreBelow is
                    // true unless the page holds firstCommentId. For example, a page of ids 40 to
                    // 55 with firstCommentId 60 gives true.
                    if (firstUnreadArtistCommentId == null) {
                        hasMoreBelow = response.hasMoreItems ?: false
                        hasMoreAbove = false
                    } else {
                        hasMoreBelow = !comments.any { it.id == firstCommentId }
                        hasMoreAbove = response.hasMoreItems ?: false
                    }
                    _items.value = commentItems.toMutableList()
                    // When an unread marker is present, no loaded event is sent.
                    if (firstUnreadArtistCommentId == null) {
                        commentsLoadedEvent.accept(true)
                    }
                }
            }))
    }

    /**
     * Passes the listed error code and a callback to handleErrorCustomSomeErrorMessage. The
     * callback clears targetCommentId and forwards the first ApiError entry to errorEvent.
     */
    fun loadCommentsAround(threadId: Int, commentId: Int) {
        // Results are moved to the main thread before the LiveData and relays are touched.
        val single = BbsService.fetchBbsCommentRelatives(threadId, commentId).observeOn(AndroidSchedulers.mainThread())
        disposedBySelf(setLoading(single).handleErrorCustomSomeErrorMessage(listOf("E9724100"), { error: Throwable ->
            if (error is ApiError) {
                targetCommentId = null
                error.errors.firstOrNull()?.let { errorEvent.accept(it) }
            }
        }).subscribeBy(onSuccess = { response ->
            firstCommentId = response.firstCommentId
            if (targetCommentId == null) {
                firstUnreadArtistCommentId = response.firstUnrRadArtistCommentId
            }
            hasMoreBelow = !(response.comments?.any { it.id == firstCommentId } ?: false)
            hasMoreAbove = !(response.comments?.any { it.id == lastCommentId } ?: false)
            val comments = response.comments
            if (comments != null) {
                deletedCommentText = response.deletedCommentText ?: ""
                ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                commentItems.clear()
                comments.forEach { item ->
                    item.deletedCommentText = deletedCommentText
                    item.ofBlockedCustomerText = ofBlockedCustomerText
                    if (item.commenter?.id == currentUserId) {
                        item.keyWorkBbs = if (item.id == searchCommentId) searchKeyword else null
                        item.isMe = true
                        item.idUser = currentUserId
                        item.isTranslate = translate
                        commentItems.add(
                            CommentListItem.Self(
                                item,
                                { itemClickEvent.accept(item) },
                                { view ->
                                    longClickEvent.accept(mapOf(view to item))
                                    false
                                },
                                { selectComment(item) },
                                {}
                            )
                        )
                    } else {
                        item.keyWorkBbs = if (item.id == searchCommentId) searchKeyword else null
                        item.isTranslate = translate
                        item.idUser = currentUserId
                        // Reads the marker straight from the response, so the unread flag is shown
                        // even when the stored marker was not replaced.
                        item.isMessageUnRead = item.id == response.firstUnrRadArtistCommentId
                        commentItems.add(
                            CommentListItem.Other(
                                item,
                                { itemClickEvent.accept(item) },
                                { view ->
                                    longClickEvent.accept(mapOf(view to item))
                                    false
                                },
                                { selectComment(item) },
                                { detailCustomerClickEvent.accept(item) }
                            )
                        )
                    }
                }
                _items.value = ArrayList(commentItems)
                // Thread data from this response also sets threadCreatorId and fires
                // threadLoadedEvent; loadComments does neither.
                response.thread?.let { thread ->
                    threadLoadedEvent.accept(thread)
                    thread.creator?.id?.let { threadCreatorId = it }
                }
                commentsLoadedEvent.accept(false)
            }
        }))
    }

    /**
     * Fetches comments older than beforeId and inserts them at the front of commentItems.
     * showLoading is passed to the flag form of setLoading.
     */
    fun loadMoreAfterScrollUp(threadId: Int, beforeId: Int? = null, showLoading: Boolean = false) {
        isLoadingOlder = true
        olderAnchorId = beforeId ?: -1
        disposedBySelf(handleError(BbsService.fetchBbsComment(threadId, null, beforeId).setLoading(showLoading))
            .subscribeBy(onSuccess = { response ->
                val comments = response.comments
                if (comments != null) {
                    firstCommentId = response.firstCommentId
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    val olderItems = ArrayList<CommentListItem>()
                    // Reversing the list and then inserting each row at index 0 keeps the response
                    // order: [a,b,c] is walked as c, b, a and ends up as [a,b,c].
                    comments.reversed().forEach { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        if (item.commenter?.id == currentUserId) {
                            item.isMe = true
                            item.idUser = currentUserId
                            item.isTranslate = translate
                            olderItems.add(
                                0,
                                CommentListItem.Self(
                                    item,
                                    { itemClickEvent.accept(item) },
                                    { view ->
                                        longClickEvent.accept(mapOf(view to item))
                                        false
                                    },
                                    { selectComment(item) },
                                    {}
                                )
                            )
                        } else {
                            item.isTranslate = translate
                            item.idUser = currentUserId
                            // Rows from older pages never carry the unread flag.
                            item.isMessageUnRead = false
                            olderItems.add(
                                0,
                                CommentListItem.Other(
                                    item,
                                    { itemClickEvent.accept(item) },
                                    { view ->
                                        longClickEvent.accept(mapOf(view to item))
                                        false
                                    },
                                    { selectComment(item) },
                                    { detailCustomerClickEvent.accept(item) }
                                )
                            )
                        }
                    }
                    // Skip comments that are already in the list
                    val existingIds = commentItems.map { listItem ->
                        (listItem as? CommentListItem.Other)?.item?.id
                            ?: (listItem as? CommentListItem.Self)?.item?.id
                    }.toSet()
                    // A row is added only if its id is not already present. For example, existing
                    // ids {7,8} and a page of [5,6,7] add only 5 and 6 at the front.
                    commentItems.addAll(0, olderItems.filter { listItem ->
                        val id = (listItem as? CommentListItem.Other)?.item?.id
                            ?: (listItem as? CommentListItem.Self)?.item?.id
                        !existingIds.contains(id)
                    })
                    // A null hasMoreItems leaves hasMoreAbove as it was.
                    response.hasMoreItems?.let { hasMoreAbove = it }
                    _items.value = commentItems.toMutableList()
                    isLoadingOlder = false
                    // The event fires only while the view reports being at the bottom with
                    // position 0 visible.
                    if (isAtBottom && firstVisiblePosition == 0) {
                        olderCommentsLoadedEvent.acceptDefault()
                    }
                }
            }))
    }

    /**
     * Appends the comments newer than afterId to the end of commentItems and reports how many
     * arrived; an empty page reports 0.
     */
    fun loadMoreAfterScrollDown(threadId: Int, afterId: Int?) {
        disposedBySelf(handleError(setLoading(BbsService.fetchBbsComment(threadId, afterId)))
            .subscribeBy(onSuccess = { response ->
                val comments = response.comments
                if (comments != null) {
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    comments.forEach { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        if (item.commenter?.id == currentUserId) {
                            item.isMe = true
                            item.idUser = currentUserId
                            item.isTranslate = translate
                            commentItems.add(
                                CommentListItem.Self(
                                    item,
                                    { itemClickEvent.accept(item) },
                                    { view ->
                                        longClickEvent.accept(mapOf(view to item))
                                        false
                                    },
                                    { selectComment(item) },
                                    {}
                                )
                            )
                        } else {
                            item.isTranslate = translate
                            item.idUser = currentUserId
                            item.isMessageUnRead = item.id == firstUnreadArtistCommentId
                            commentItems.add(
                                CommentListItem.Other(
                                    item,
                                    { itemClickEvent.accept(item) },
                                    { view ->
                                        longClickEvent.accept(mapOf(view to item))
                                        false
                                    },
                                    { selectComment(item) },
                                    { detailCustomerClickEvent.accept(item) }
                                )
                            )
                        }
                    }
                    // Copied as is, so a null hasMoreItems makes hasMoreBelow null.
                    hasMoreBelow = response.hasMoreItems
                    _items.value = commentItems.toMutableList()
                    newerCommentsLoadedEvent.accept(comments.size)
                }
            }))
    }

    /**
     * Fetches one comment without setLoading. With isUpdate false, the result is treated as a
     * newly posted comment and sent on commentPostedEvent. With isUpdate true, it is applied as an
     * edit or deletion.
     */
    fun refreshComment(commentId: Int, isUpdate: Boolean) {
        val threadId = this.threadId ?: -1
        disposedBySelf(handleError(BbsService.getCommentInfo(threadId, commentId))
            .subscribeBy(onSuccess = { response ->
                if (isUpdate) {
                    response.deletedCommentText = deletedCommentText
                    response.ofBlockedCustomerText = ofBlockedCustomerText
                    // When updatedCommentId is set, each row is checked both as this comment and
                    // as a reply to it, and the update event is sent only while isAtBottom.
                    if (updatedCommentId != null) {
                        _items.value?.forEachIndexed { index, listItem ->
                            replaceDeletedComment(index, listItem, commentId, response)
                            updateDeletedReply(index, listItem, commentId, response)
                        }
                        if (isAtBottom) {
                            commentUpdatedEvent.accept(response)
                        }
                    } else {
                        commentUpdatedEvent.accept(response)
                    }
                } else {
                    response.deletedCommentText = deletedCommentText
                    response.ofBlockedCustomerText = ofBlockedCustomerText
                    response.isTranslate = translate
                    response.idUser = currentUserId
                    commentPostedEvent.accept(response)
                }
            }))
    }

    /**
     * Puts the fresh item into the row with this id. If deletedCommentText is empty, the row is
     * removed from commentItems; otherwise commentDeletedEvent reports its index.
     */
    private fun replaceDeletedComment(position: Int, listItem: CommentListItem, commentId: Int, item: BbsCommentItem) {
        if (listItem is CommentListItem.Self && listItem.item.id == commentId) {
            listItem.item = item
            // The old lambda captured the previous item object, so without rebinding a click would
            // emit stale data.
            listItem.click = { itemClickEvent.accept(item) }
            if (deletedCommentText.isEmpty()) {
                commentItems.removeAt(position)
                _items.value = commentItems.toMutableList()
                return
            }
            commentDeletedEvent.accept(position)
            return
        }
        if (listItem is CommentListItem.Other && listItem.item.id == commentId) {
            listItem.item = item
            listItem.click = { itemClickEvent.accept(item) }
            if (deletedCommentText.isEmpty()) {
                commentItems.removeAt(position)
                _items.value = commentItems.toMutableList()
                return
            }
            commentDeletedEvent.accept(position)
        }
    }

    /**
     * Only the first replyTo entry is checked. A row that replies to the refreshed comment copies
     * its deletedBy, and its index goes out on replyDeletedEvent.
     */
    private fun updateDeletedReply(position: Int, listItem: CommentListItem, commentId: Int, item: BbsCommentItem) {
        if (listItem is CommentListItem.Self && listItem.item.replyTo?.firstOrNull()?.id == commentId) {
            listItem.item.replyTo?.firstOrNull()?.deletedBy = item.deletedBy
            replyDeletedEvent.accept(position)
            return
        }
        if (listItem is CommentListItem.Other && listItem.item.replyTo?.firstOrNull()?.id == commentId) {
            listItem.item.replyTo?.firstOrNull()?.deletedBy = item.deletedBy
            replyDeletedEvent.accept(position)
        }
    }

    fun setScrollButtonVisible(visible: Boolean) {
        // Equal values are skipped, so observers are not notified again for the same state.
        if (scrollButtonVisible.value != visible) {
            _scrollButtonVisible.value = visible
        }
    }

    /**
     * Searches the published list, not commentItems. Returns null when that list is null or has no
     * row with this id.
     */
    fun findPosition(commentId: Int): Int? {
        val list = _items.value ?: return null
        val position = list.indexOfFirst { listItem ->
            when (listItem) {
                is CommentListItem.Self -> listItem.item.id == commentId
                is CommentListItem.Other -> listItem.item.id == commentId
            }
        }
        return if (position >= 0) position else null
    }

    /**
     * A null title is still sent to the service and stored, but no event is emitted for it.
     */
    fun updateThreadTitle(title: String?) {
        val threadId = this.threadId ?: -1
        disposedBySelf(handleError(setLoading(BbsService.updateBbsThread(threadId, title)))
            .subscribeBy(onSuccess = {
                threadTitle = title
                if (title != null) {
                    threadTitleUpdatedEvent.accept(title)
                }
            }))
    }

    /**
     * Every row from commenterId gets the new blocked flag, and its index is signalled. The extra
     * list is then flagged the same way and copied; the copy is always emitted, and a null list
     * gives an empty one.
     */
    fun updateBlockedCustomer(commenterId: String, isBlocked: Boolean, list: List<BbsCommentItem>?) {
        _items.value?.forEachIndexed { index, listItem ->
            if (listItem is CommentListItem.Self) {
                if (listItem.item.commenter?.id == commenterId) {
                    listItem.item.ofBlockedCustomer = isBlocked
                    itemChangedEvent.accept(index)
                }
            } else if (listItem is CommentListItem.Other) {
                if (listItem.item.commenter?.id == commenterId) {
                    listItem.item.ofBlockedCustomer = isBlocked
                    itemChangedEvent.accept(index)
                }
            }
        }
        val updatedList = ArrayList<BbsCommentItem>()
        list?.forEach { item ->
            if (item.commenter?.id == commenterId) {
                item.ofBlockedCustomer = isBlocked
            }
            updatedList.add(item)
        }
        blockedChangedEvent.accept(updatedList)
    }

    // Blocks repeated input for one second
    fun throttleInput() {
        // Each call schedules its own reset. Calls at 0 and 0.5 seconds therefore clear the flag
        // at 1.0 seconds, not 1.5.
        throttled = true
        ThreadUtils.postDelayedOnMain(1000L) {
            throttled = false
        }
    }

    /**
     * The box is cleared before the request is sent, and whitespace-only input is posted as an
     * empty string. On success the returned comment becomes a Self row at index 0, and
     * lastCommentId and the posted events follow.
     */
    fun trySubmitComment() {
        val threadId = this.threadId ?: -1
        val text = inputText.value?.trim() ?: ""
        inputText.value = ""
        isPosting = true
        disposedBySelf(handleError(setLoading(BbsService.postBbsComment(threadId, text, replyTarget?.id)))
            .subscribeBy(onSuccess = { response ->
                lastCommentId = response.id
                response.deletedCommentText = deletedCommentText
                response.ofBlockedCustomerText = ofBlockedCustomerText
                isPosting = false
                response.isTranslate = translate
                response.idUser = currentUserId
                response.isMe = true
                commentItems.add(
                    0,
                    CommentListItem.Self(
                        response,
                        { itemClickEvent.accept(response) },
                        { view ->
                            longClickEvent.accept(mapOf(view to response))
                            false
                        },
                        { selectComment(response) },
                        {}
                    )
                )
                _items.value = commentItems.toMutableList()
                response.isTranslate = translate
                response.idUser = currentUserId
                response.isMe = true
                commentPostedEvent.accept(response)
                if (replyTarget != null) {
                    replyPostedEvent.acceptDefault()
                }
            }))
    }

    /**
     * Flips translate, sets isTranslate on every row's item in place, and then publishes a new
     * list with the same rows.
     */
    fun reTranslateComments(newComments: List<CommentListItem>) {
        viewModelScope.launch {
            translate = !translate
            val translatedItems = withContext(Dispatchers.Main) {
                // The rows are changed in place on the main thread. toList gives the observer a
                // new list instance.
                commentItems.onEach { listItem ->
                    when (listItem) {
                        is CommentListItem.Self -> listItem.item.isTranslate = translate
                        is CommentListItem.Other -> listItem.item.isTranslate = translate
                    }
                }.toList()
            }
            withContext(Dispatchers.Main) {
                _items.value = translatedItems
            }
        }
    }

    /**
     * Adapter row. Each subclass fixes its viewType and holds the comment together with callbacks
     * built by the view model, so a tap on the view calls back into the view model's relays.
     */
    sealed class CommentListItem(override val viewType: ViewType) : ViewTypeItem {

        /**
         * Row for comments by anyone other than the current user. Only this row type exposes the
         * customer detail tap.
         */
        data class Other(
            var item: BbsCommentItem,
            var click: (() -> Unit)?,
            private val longClick: ((View) -> Boolean)?,
            private val reactionClick: (() -> Unit)?,
            private val detailCustomerClick: (() -> Unit)?,
        ) : CommentListItem(ViewType.Other) {

            /**
             * DiffUtil identity is id plus createdAt, and also the translation state and unread
             * flag. A change in either of those counts as a different item, so the row is replaced
             * rather than rebound.
             */
            fun isSameItem(newItem: Other): Boolean {
                return item.id == newItem.item.id && item.createdAt == newItem.item.createdAt &&
                    item.isTranslate == newItem.item.isTranslate &&
                    item.isMessageUnRead == newItem.item.isMessageUnRead
            }

            fun isSameContent(newItem: Other): Boolean {
                // Uses BbsCommentItem equality; the callbacks are not compared.
                return item == newItem.item
            }

            fun onClick() {
                click?.invoke()
            }

            // Blocked customers have no detail screen
            fun onDetailCustomerClick() {
                // A null ofBlockedCustomer counts as not blocked, so the detail callback still
                // runs.
                if (item.ofBlockedCustomer != true) {
                    detailCustomerClick?.invoke()
                }
            }

            fun onLongClick(view: View): Boolean {
                // Returns false when no handler is set, which leaves the long press unconsumed.
                return longClick?.invoke(view) ?: false
            }

            fun onReactionClick() {
                reactionClick?.invoke()
            }
        }

        /**
         * Row for the current user's comments. It stores a detail callback but offers no method
         * that invokes it.
         */
        data class Self(
            var item: BbsCommentItem,
            var click: (() -> Unit)?,
            private val longClick: ((View) -> Boolean)?,
            private val reactionClick: (() -> Unit)?,
            private val detailCustomerClick: (() -> Unit)?,
        ) : CommentListItem(ViewType.Self) {

            fun isSameItem(newItem: Self): Boolean {
                // Unlike Other, the translation state is not part of this row's identity.
                return item.id == newItem.item.id && item.createdAt == newItem.item.createdAt
            }

            fun isSameContent(newItem: Self): Boolean {
                return item == newItem.item
            }

            fun onClick() {
                click?.invoke()
            }

            fun onLongClick(view: View): Boolean {
                return longClick?.invoke(view) ?: false
            }

            fun onReactionClick() {
                reactionClick?.invoke()
            }
        }

        enum class ViewType {
            Header, Self, Other
        }

        companion object {
            /**
             * Rows of different subclasses never match as item or as content, so a comment that
             * switches between Self and Other gets a new row.
             */
            fun diffCallback(): DiffUtil.ItemCallback<CommentListItem> =
                object : DiffUtil.ItemCallback<CommentListItem>() {
                    override fun areItemsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean {
                        return when {
                            oldItem is Self && newItem is Self -> oldItem.isSameItem(newItem)
                            oldItem is Other && newItem is Other -> oldItem.isSameItem(newItem)
                            else -> false
                        }
                    }

                    override fun areContentsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean {
                        return when {
                            oldItem is Self && newItem is Self -> oldItem.isSameContent(newItem)
                            oldItem is Other && newItem is Other -> oldItem.isSameContent(newItem)
                            else -> false
                        }
                    }
                }
        }
    }

    enum class ECommentListViewModeDrawerLockScrollTarget {
        SCROLL_TOP,
        SCROLL_NEW,
        SCROLL_BOTTOM
    }

    companion object
}
