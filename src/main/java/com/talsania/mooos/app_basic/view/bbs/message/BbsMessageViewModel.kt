/*
 * Backs a bulletin-board thread screen. It loads a thread's comments through BbsUseCase and wraps
 * each one in a Self or Other row, depending on whether the commenter id matches the stored user
 * id. The rows are published through items, and one-shot events go out on the PublishRelay fields.
 * commentItems is the working list, kept newest first: full loads clear and rebuild it, newer
 * pages and posted comments are inserted at index 0, older pages are appended, and after each
 * change a copy is pushed to _items. Like, unlike and delete requests find the row by id in the
 * published list, swap in the changed comment and emit that row's index; when no row matches, they
 * emit the comment itself. threadId must be set before onFirstStart, and most requests send -1
 * while it is null.
 */
package com.talsania.mooos.app_basic.view.bbs.message

import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.PublishRelay
import adapter.ViewTypeItem
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.BbsComment
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.facade.BbsUseCase
import app.billing.DateFormatter
import app.bbs.thread.PolicyViewModel
import android.app.Application
import app.util.acceptDefault

class BbsMessageViewModel : PolicyViewModel() {

    /**
     * Reads from the preferences file named after the app package; userId below is read once, when
     * the view model is built, so a later change to the stored id is not seen by this instance.
     */
    private val prefs = MOOOSApplication.appContext.getSharedPreferences(MOOOSApplication.appContext.packageName, Context.MODE_PRIVATE)
    /**
     * Compared with each comment's commenter id to choose between Self and Other rows; when it is
     * null, a comment counts as the user's own only if its commenter or commenter id is also null.
     */
    val userId: String? = prefs.getString("userId", null)

    val detailComment: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val keywordUpdated: PublishRelay<String> = PublishRelay.create()
    val threadLoaded: PublishRelay<BbsThreadItem> = PublishRelay.create()
    /**
     * Carries the size of an older page as received, after its rows have been appended at the end
     * of the list.
     */
    val olderCommentsLoaded: PublishRelay<Int> = PublishRelay.create()
    /**
     * Carries the size of a newer page, but only when needScrollAfterLoad was set; the count is of
     * the whole response, before rows already shown are filtered out.
     */
    val newerCommentsLoaded: PublishRelay<Int> = PublishRelay.create()
    /**
     * true after fetchComments and false after fetchCommentsAround, so observers can tell a plain
     * load from one centred on a given comment.
     */
    val commentsLoaded: PublishRelay<Boolean> = PublishRelay.create()
    val scrollToFirstComment: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Formatted end time of the restriction, emitted only when fetchRestriction is called with
     * showEndAt; it is an empty string when the formatter returns null.
     */
    val restrictionEndAt: PublishRelay<String> = PublishRelay.create()
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading
    val commentLongClick: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val inputFocused = MutableLiveData<Boolean>()
    private var currentText = ""
    /**
     * Starts empty; every assignment in this class is a copy of commentItems or another new list,
     * never commentItems itself, so later edits to the working list do not change a list observers
     * already hold.
     */
    private val _items = MutableLiveData<List<CommentListItem>>(emptyList())
    val items: LiveData<List<CommentListItem>>
        get() = _items

    // ordered newest first
    val commentItems: MutableList<CommentListItem> = ArrayList()
    val commentClick: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val customerDetailClick: PublishRelay<BbsCommentItem> = PublishRelay.create()
    /**
     * Placeholder text the server sends for deleted comments, copied onto each comment; when it is
     * empty, a deleted comment's row is removed instead of being redrawn.
     */
    private var deletedCommentText = ""
    /**
     * Text the server sends for comments of blocked customers, copied onto each loaded or posted
     * comment.
     */
    private var ofBlockedCustomerText = ""
    val quotedCommentPosted: PublishRelay<Unit> = PublishRelay.create()
    val commentPosted: PublishRelay<BbsCommentItem> = PublishRelay.create()
    /**
     * postComment reads its trimmed value and empties it before sending.
     */
    val inputText = SingleLiveData<String>().apply { value = "" }
    val commentDeleted: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val deletedItemChanged: PublishRelay<Int> = PublishRelay.create()
    val replyItemChanged: PublishRelay<Int> = PublishRelay.create()
    val reportCompleted: PublishRelay<Boolean> = PublishRelay.create()
    val threadDeleted: PublishRelay<Unit> = PublishRelay.create()
    val itemChanged: PublishRelay<Int> = PublishRelay.create()
    val commentUpdated: PublishRelay<BbsCommentItem> = PublishRelay.create()
    val blockedComments: PublishRelay<List<BbsCommentItem>> = PublishRelay.create()
    /**
     * true while the server reports a restriction end time; also exposed as isNumCoin.
     */
    val isRestricted = SingleLiveData<Boolean>()
    // The names the message-input binding reads: the typed text, the send/cancel buttons' visibility
    // and the restriction that disables the input.
    val tempContent: SingleLiveData<String> get() = inputText
    val isSendEnabled = MutableLiveData(false)
    val isNumCoin: LiveData<Boolean> get() = isRestricted

    /**
     * Set when a newer page is requested and cleared only when that response carries a comment
     * list.
     */
    var isLoadingMore = false
    /**
     * The afterId of the newer page last requested, or -1 when none was given.
     */
    var loadingAfterId: Int = 0
        private set
    var keyword: String? = null
    /**
     * null until a load sets it; full and older loads copy the response's hasMoreItems, while
     * fetchCommentsAround derives it from whether the thread's first comment came back.
     */
    var hasMoreOlder: Boolean? = null
    /**
     * Set by fetchCommentsAround and by newer pages whose response carries hasMoreItems; a newer
     * page without that flag leaves it as it was.
     */
    var hasMoreNewer = false
    /**
     * When set and highlightCommentId is not, onFirstStart loads the comments around this id
     * instead of the newest page.
     */
    var targetCommentId: Int? = null
    var selectedCommentId: Int? = null
    /**
     * Takes precedence over targetCommentId in onFirstStart; only the comment with this id gets
     * highlightKeyword as its keyWorkBbs, in fetchComments for own comments and in
     * fetchCommentsAround for all comments.
     */
    var highlightCommentId: Int? = null
    var highlightKeyword: String? = null
    /**
     * Set by onFirstStart after a centred load is requested, and consumed by the next newer page
     * that returns a list, which clears it and emits newerCommentsLoaded.
     */
    var needScrollAfterLoad = false
    /**
     * The comment being replied to: its id is sent with postComment, and quotedCommentPosted fires
     * if it is still set when the post succeeds.
     */
    var quoteComment: BbsCommentItem? = null
    var isPosting = false
    var isScrolled = false
    var threadId: Int? = null
    /**
     * Set by the private deleteComment(item) so the success handler of deleteComment(id) can mark
     * it deleted and swap it into its row; this class does not clear it afterwards.
     */
    var deletingComment: BbsCommentItem? = null
    /**
     * Id of the last comment posted here; fetchCommentsAround reports newer comments as available
     * unless this id is among the results.
     */
    var postedCommentId: Int? = null
    var savedCommentId: Int? = null
    var savedCount: Int? = null
    var scrollOffset: Int? = null
    var scrollPosition: Int? = null
    /**
     * Set by toggleLike before a like or unlike request; each request copies it at call time, so a
     * later toggle does not change which comment an earlier response updates.
     */
    var likingComment: BbsCommentItem? = null
    var firstCommentId: Int? = null
    /**
     * Current translate setting, copied onto every comment as it is loaded or posted, and flipped
     * by toggleTranslate.
     */
    var isTranslate = false
    var isEditContent = false
    private var started = false
    private fun setStarted(value: Boolean) { started = value }

    /**
     * Chooses the first load: comments around highlightCommentId, else around targetCommentId,
     * else the newest page, and no comment load when threadId is null. Each let block ends in an
     * assignment and so returns Unit rather than null, which is why an elvis branch runs only when
     * its id is null. The restriction request is started before any comment load.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        fetchRestriction()
        threadId?.let { id ->
            highlightCommentId?.let { commentId ->
                fetchCommentsAround(id, commentId)
                needScrollAfterLoad = true
            } ?: targetCommentId?.let { commentId ->
                fetchCommentsAround(id, commentId)
                needScrollAfterLoad = true
            } ?: fetchComments(id)
        }
        setStarted(true)
    }

    /**
     * Sends -1 when threadId is null; threadDeleted fires only on success.
     */
    fun deleteThread() {
        val currentThreadId = threadId ?: -1
        disposedBySelf(
            setLoading(BbsUseCase.deleteBbsThread(currentThreadId)).handleError().subscribeBy(onSuccess = {
                threadDeleted.acceptDefault()
            })
        )
    }

    /**
     * On success marks deletingComment as deleted by "Customer" and swaps it into the Self or
     * Other row with this id. With no deleted-comment text, the row is removed from commentItems
     * at the same index and a fresh copy is published; otherwise the row stays and
     * deletedItemChanged carries its index. The loop keeps walking the list read before any
     * reassignment. When deletingComment is null, no row changes and commentDeleted is not emitted
     * either.
     */
    fun deleteComment(commentId: Int) {
        val currentThreadId = threadId ?: -1
        disposedBySelf(
            setLoading(BbsUseCase.deleteComment(currentThreadId, commentId)).handleError().subscribeBy(onSuccess = {
                deletingComment?.deletedBy = "Customer"
                var updated = false
                _items.value?.forEachIndexed { index, listItem ->
                    if ((listItem as? CommentListItem.Self)?.item?.id == commentId) {
                        deletingComment?.let { comment ->
                            (listItem as? CommentListItem.Self)?.item = comment
                            if (deletedCommentText.isEmpty()) {
                                commentItems.removeAt(index)
                                _items.value = commentItems.toMutableList()
                            } else {
                                deletedItemChanged.accept(index)
                            }
                            updated = true
                        }
                    } else if ((listItem as? CommentListItem.Other)?.item?.id == commentId) {
                        deletingComment?.let { comment ->
                            (listItem as? CommentListItem.Other)?.item = comment
                            if (deletedCommentText.isEmpty()) {
                                commentItems.removeAt(index)
                                _items.value = commentItems.toMutableList()
                            } else {
                                deletedItemChanged.accept(index)
                            }
                            updated = true
                        }
                    }
                }
                // the deleted comment is not in the list
                if (!updated) {
                    deletingComment?.let { commentDeleted.accept(it) }
                }
            })
        )
    }

    /**
     * Unlikes when the comment is already liked and likes otherwise, including when liked is null;
     * a null id is sent as -1.
     */
    private fun toggleLike(comment: BbsCommentItem) {
        likingComment = comment
        if (comment.liked == true) {
            unlikeComment(comment.id ?: -1)
        } else {
            likeComment(comment.id ?: -1)
        }
    }

    /**
     * Replaces the whole list with the response's comments in the order received, which
     * commentItems expects to be newest first. When the response has no comment list, nothing else
     * changes: the texts, hasMoreOlder and the rows keep their values, though firstCommentId is
     * still updated.
     */
    fun fetchComments(threadId: Int, afterId: Int? = null, beforeId: Int? = null) {
        disposedBySelf(
            setLoading(BbsUseCase.fetchBbsComment(threadId, afterId, beforeId)).handleError().subscribeBy(onSuccess = { response: BbsComment ->
                firstCommentId = response.firstCommentId
                response.comments?.let { comments ->
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    // Cleared only after a successful response with comments, so a failed load
                    // leaves the old rows in place.
                    commentItems.clear()
                    comments.map { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        // Own comments become Self rows whose detail action does nothing; every
                        // other comment becomes an Other row whose detail action emits
                        // customerDetailClick.
                        if (item.commenter?.id == userId) {
                            // In this load only own comments get the highlight keyword, and only
                            // the one whose id equals highlightCommentId; all the others get null.
                            item.keyWorkBbs = if (item.id == highlightCommentId) highlightKeyword else null
                            item.isMe = true
                            item.idUser = userId
                            item.isTranslate = isTranslate
                            // The row's closures capture this comment object, and the long-click
                            // closure returns true. Swapping row.item later does not change what
                            // the closures emit; only updateDeletedComment also rebuilds the click
                            // closure.
                            commentItems.add(
                                CommentListItem.Self(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    {}
                                )
                            )
                        } else {
                            item.isTranslate = isTranslate
                            item.idUser = userId
                            commentItems.add(
                                CommentListItem.Other(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    { customerDetailClick.accept(item) }
                                )
                            )
                        }
                    }
                    // Taken as is from the response, so it is null when the server omits it.
                    hasMoreOlder = response.hasMoreItems
                    _items.value = commentItems.toMutableList()
                    commentsLoaded.accept(true)
                }
            })
        )
    }

    /**
     * Loads a window of comments around commentId and replaces the list with it. hasMoreOlder is
     * true unless the thread's first comment is among the results, and hasMoreNewer is true unless
     * postedCommentId is. For example, results with ids 50, 49 and 48 and a firstCommentId of 48
     * give hasMoreOlder false; with postedCommentId null they give hasMoreNewer true unless some
     * comment has a null id. Both flags are set even when the response has no comment list, and
     * then both come out true.
     */
    fun fetchCommentsAround(threadId: Int, commentId: Int) {
        disposedBySelf(
            setLoading(BbsUseCase.fetchBbsCommentRelatives(threadId, commentId)).handleError().subscribeBy(onSuccess = { response: BbsComment ->
                firstCommentId = response.firstCommentId
                hasMoreOlder = !(response.comments?.any { it.id == firstCommentId } == true)
                hasMoreNewer = !(response.comments?.any { it.id == postedCommentId } == true)
                response.comments?.let { comments ->
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    commentItems.clear()
                    comments.map { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        if (item.commenter?.id == userId) {
                            item.keyWorkBbs = if (item.id == highlightCommentId) highlightKeyword else null
                            item.isMe = true
                            item.idUser = userId
                            item.isTranslate = isTranslate
                            commentItems.add(
                                CommentListItem.Self(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    {}
                                )
                            )
                        } else {
                            // Unlike fetchComments, this load lets other people's comments carry
                            // the highlight keyword as well.
                            item.keyWorkBbs = if (item.id == highlightCommentId) highlightKeyword else null
                            item.isTranslate = isTranslate
                            item.idUser = userId
                            commentItems.add(
                                CommentListItem.Other(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    { customerDetailClick.accept(item) }
                                )
                            )
                        }
                    }
                    _items.value = ArrayList(commentItems)
                    // In this class only this load emits the thread.
                    response.thread?.let { threadLoaded.accept(it) }
                    commentsLoaded.accept(false)
                    // When the requested comment is the thread's first comment,
                    // scrollToFirstComment is emitted.
                    if (commentId == firstCommentId) {
                        scrollToFirstComment.acceptDefault()
                    }
                }
            })
        )
    }

    /**
     * Fetches the current state of one comment and patches the shown rows. With isComment it
     * refreshes the row of that comment; otherwise it refreshes every row whose first quoted
     * comment has that id. Unlike most requests here, this one is not wrapped in setLoading.
     */
    fun refreshDeletedComment(commentId: Int, isComment: Boolean) {
        val currentThreadId = threadId ?: -1
        disposedBySelf(
            BbsUseCase.getCommentInfo(currentThreadId, commentId).handleError().subscribeBy(onSuccess = { comment: BbsCommentItem ->
                _items.value?.forEachIndexed { index, listItem ->
                    if (isComment) {
                        updateDeletedComment(index, listItem, commentId, comment)
                    } else {
                        updateDeletedReply(index, listItem, commentId, comment)
                    }
                }
            })
        )
    }

    /**
     * On success sets liked and adds one to likesCount on the comment captured from likingComment;
     * a null count stays null. It then puts that object into the matching row and emits the row's
     * index on itemChanged. If no row has the id, commentUpdated carries the comment instead.
     */
    fun likeComment(commentId: Int) {
        val currentThreadId = threadId ?: -1
        // Read now, not in the callback, so a toggle started before this response arrives cannot
        // redirect it to another comment.
        val likingComment = this.likingComment
        disposedBySelf(
            setLoading(BbsUseCase.likeBbsComment(currentThreadId, commentId)).handleError().subscribeBy(onSuccess = {
                likingComment?.liked = true
                likingComment?.likesCount = likingComment?.likesCount?.plus(1)
                var updated = false
                _items.value?.forEachIndexed { index, listItem ->
                    if ((listItem as? CommentListItem.Self)?.item?.id == commentId) {
                        likingComment?.let { comment ->
                            (listItem as? CommentListItem.Self)?.item = comment
                            // The published list is not replaced here; only the row index is
                            // emitted.
                            itemChanged.accept(index)
                            updated = true
                        }
                    } else if ((listItem as? CommentListItem.Other)?.item?.id == commentId) {
                        likingComment?.let { comment ->
                            (listItem as? CommentListItem.Other)?.item = comment
                            itemChanged.accept(index)
                            updated = true
                        }
                    }
                }
                if (!updated) {
                    likingComment?.let { commentUpdated.accept(it) }
                }
            })
        )
    }

    /**
     * Fetches comments newer than afterId and puts them at the front of the list, leaving the
     * existing rows in place. The loading state is shown only when showLoading is true, and
     * isLoadingMore stays true until a response with a comment list arrives.
     */
    fun loadNewerComments(threadId: Int, afterId: Int? = null, showLoading: Boolean = false) {
        isLoadingMore = true
        // A null afterId is recorded as -1 but passed to the use case as null.
        loadingAfterId = afterId ?: -1
        disposedBySelf(
            BbsUseCase.fetchBbsComment(threadId, sinceId = afterId).setLoading(showLoading).handleError().subscribeBy(onSuccess = { response: BbsComment ->
                val comments = response.comments
                if (comments != null) {
                    firstCommentId = response.firstCommentId
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    val newItems = ArrayList<CommentListItem>()
                    // Reversing and then inserting each row at index 0 restores the response
                    // order: from ids 3, 2, 1 the reversed walk inserts 1, then 2 in front of it,
                    // then 3, which gives 3, 2, 1 again.
                    comments.reversed().map { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        if (item.commenter?.id == userId) {
                            item.isMe = true
                            item.idUser = userId
                            item.isTranslate = isTranslate
                            newItems.add(
                                0,
                                CommentListItem.Self(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    {}
                                )
                            )
                        } else {
                            item.isTranslate = isTranslate
                            item.idUser = userId
                            newItems.add(
                                0,
                                CommentListItem.Other(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    { customerDetailClick.accept(item) }
                                )
                            )
                        }
                    }
                    // skip comments that are already in the list
                    val existingIds = commentItems.map { listItem ->
                        (listItem as? CommentListItem.Other)?.item?.id ?: (listItem as? CommentListItem.Self)?.item?.id
                    }.toSet()
                    // Rows whose id is already shown are dropped, so a page that overlaps the
                    // current newest comments adds only the missing ones.
                    commentItems.addAll(0, newItems.filter { listItem ->
                        val id = (listItem as? CommentListItem.Other)?.item?.id ?: (listItem as? CommentListItem.Self)?.item?.id
                        !existingIds.contains(id)
                    })
                    response.hasMoreItems?.let { hasMoreNewer = it }
                    _items.value = commentItems.toMutableList()
                    isLoadingMore = false
                    if (needScrollAfterLoad) {
                        needScrollAfterLoad = false
                        // Reports the size of the whole response, including any rows dropped as
                        // already shown.
                        newerCommentsLoaded.accept(comments.size)
                    }
                    return@subscribeBy
                }
            })
        )
    }

    /**
     * Appends the response's comments after the current oldest ones and replaces hasMoreOlder with
     * the response's flag. beforeId is passed to the use case as its limit argument.
     */
    fun loadOlderComments(threadId: Int, beforeId: Int?) {
        disposedBySelf(
            setLoading(BbsUseCase.fetchBbsComment(threadId, limit = beforeId)).handleError().subscribeBy(onSuccess = { response: BbsComment ->
                response.comments?.let { comments ->
                    deletedCommentText = response.deletedCommentText ?: ""
                    ofBlockedCustomerText = response.ofBlockedCustomerText ?: ""
                    comments.map { item ->
                        item.deletedCommentText = deletedCommentText
                        item.ofBlockedCustomerText = ofBlockedCustomerText
                        if (item.commenter?.id == userId) {
                            item.isMe = true
                            item.idUser = userId
                            item.isTranslate = isTranslate
                            commentItems.add(
                                CommentListItem.Self(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    {}
                                )
                            )
                        } else {
                            item.isTranslate = isTranslate
                            item.idUser = userId
                            commentItems.add(
                                CommentListItem.Other(
                                    item,
                                    { commentClick.accept(item) },
                                    { _ -> commentLongClick.accept(item); true },
                                    { toggleLike(item) },
                                    { customerDetailClick.accept(item) }
                                )
                            )
                        }
                    }
                    hasMoreOlder = response.hasMoreItems
                    _items.value = commentItems.toMutableList()
                    olderCommentsLoaded.accept(comments.size)
                }
            })
        )
    }

    /**
     * Sends the trimmed input, together with the quoted comment's id when one is set. On success
     * the returned comment is stamped with the current texts and settings and marked as the user's
     * own. It is then inserted at the top of the list and emitted on commentPosted.
     */
    fun postComment() {
        val currentThreadId = threadId ?: -1
        val content = inputText.value?.trim() ?: ""
        // The field is emptied as soon as the request is built, before any response.
        inputText.value = ""
        // Set back to false in the success callback.
        isPosting = true
        disposedBySelf(
            setLoading(BbsUseCase.postBbsComment(currentThreadId, content, quoteComment?.id)).handleError().subscribeBy(onSuccess = { response: BbsCommentItem ->
                postedCommentId = response.id
                response.deletedCommentText = deletedCommentText
                response.ofBlockedCustomerText = ofBlockedCustomerText
                isPosting = false
                response.isTranslate = isTranslate
                response.idUser = userId
                response.isMe = true
                commentItems.add(
                    0,
                    CommentListItem.Self(
                        response,
                        { commentClick.accept(response) },
                        { _ -> commentLongClick.accept(response); true },
                        { toggleLike(response) },
                        {}
                    )
                )
                _items.value = commentItems.toMutableList()
                response.isTranslate = isTranslate
                response.idUser = userId
                response.isMe = true
                commentPosted.accept(response)
                if (quoteComment != null) {
                    // quoteComment is read when the response arrives, so this fires if a quote is
                    // set at that time.
                    quotedCommentPosted.acceptDefault()
                }
            })
        )
    }

    /**
     * A blank other text is sent as null; reportCompleted carries true on success.
     */
    fun reportComment(commentId: Int, reason: String, other: String) {
        val currentThreadId = threadId ?: -1
        val otherText = if (other.isBlank()) null else other
        disposedBySelf(
            setLoading(BbsUseCase.reportComment(currentThreadId, commentId, reason, otherText)).handleError().subscribeBy(onSuccess = {
                reportCompleted.accept(true)
            })
        )
    }

    /**
     * Searches the published list rather than commentItems, and returns null when nothing is
     * published or no row has the id.
     */
    fun findCommentPosition(commentId: Int): Int? {
        val list = _items.value ?: return null
        val index = list.indexOfFirst { listItem ->
            when (listItem) {
                is CommentListItem.Self -> listItem.item.id == commentId
                is CommentListItem.Other -> listItem.item.id == commentId
            }
        }
        return index.takeIf { it >= 0 }
    }

    /**
     * Skips the assignment when the value is unchanged, because setting a LiveData value notifies
     * observers even when it is equal.
     */
    fun updateLoading(isLoading: Boolean) {
        if (loading.value != isLoading) {
            _loading.value = isLoading
        }
    }

    /**
     * viewModelScope runs on the main thread, so the flag flip and the snapshot happen there. The
     * new setting is applied on a background dispatcher, and the rows are then published back on
     * the main thread. The snapshot is a shallow copy holding the same rows and comments as
     * commentItems, so commentItems sees the new setting too.
     */
    fun toggleTranslate(newComments: List<BbsCommentItem>) {
        viewModelScope.launch {
            isTranslate = !isTranslate
            val snapshot = commentItems.toList()
            val list = withContext(Dispatchers.Default) {
                snapshot.onEach { listItem ->
                    when (listItem) {
                        is CommentListItem.Self -> {
                            listItem.item.isTranslate = isTranslate
                        }
                        is CommentListItem.Other -> {
                            listItem.item.isTranslate = isTranslate
                        }
                    }
                }.toMutableList()
            }
            withContext(Dispatchers.Main) {
                _items.value = list
                // The rows' comments changed in place, which the list's diff cannot see: each row is redrawn.
                list.indices.forEach { itemChanged.accept(it) }
            }
        }
    }

    /**
     * Mirrors likeComment: on success it clears liked and subtracts one from likesCount on the
     * captured comment, then updates its row or emits commentUpdated.
     */
    fun unlikeComment(commentId: Int) {
        val currentThreadId = threadId ?: -1
        val likingComment = this.likingComment
        disposedBySelf(
            setLoading(BbsUseCase.unlikeBbsComment(currentThreadId, commentId)).handleError().subscribeBy(onSuccess = {
                likingComment?.liked = false
                likingComment?.likesCount = likingComment?.likesCount?.minus(1)
                var updated = false
                _items.value?.forEachIndexed { index, listItem ->
                    if ((listItem as? CommentListItem.Self)?.item?.id == commentId) {
                        likingComment?.let { comment ->
                            (listItem as? CommentListItem.Self)?.item = comment
                            itemChanged.accept(index)
                            updated = true
                        }
                    } else if ((listItem as? CommentListItem.Other)?.item?.id == commentId) {
                        likingComment?.let { comment ->
                            (listItem as? CommentListItem.Other)?.item = comment
                            itemChanged.accept(index)
                            updated = true
                        }
                    }
                }
                if (!updated) {
                    likingComment?.let { commentUpdated.accept(it) }
                }
            })
        )
    }

    /**
     * The keyword is stored only after the server accepts it; a null keyword is stored but not
     * emitted.
     */
    fun updateKeyword(keyword: String?) {
        val currentThreadId = threadId ?: -1
        disposedBySelf(
            setLoading(BbsUseCase.updateBbsThread(currentThreadId, keyword)).handleError().subscribeBy(onSuccess = {
                this.keyword = keyword
                if (keyword != null) {
                    keywordUpdated.accept(keyword)
                }
            })
        )
    }

    /**
     * Sets the blocked flag on every shown comment by this commenter and emits the index of each
     * such row. Then every comment from the given list is collected, flagged only if written by
     * this commenter, and the whole list is emitted on blockedComments; a null list emits an empty
     * one.
     */
    fun updateBlockedCustomer(commenterId: String, isBlocked: Boolean, comments: List<BbsCommentItem>?) {
        _items.value?.forEachIndexed { index, listItem ->
            if (listItem is CommentListItem.Self) {
                if (listItem.item.commenter?.id == commenterId) {
                    listItem.item.ofBlockedCustomer = isBlocked
                    itemChanged.accept(index)
                }
            } else if (listItem is CommentListItem.Other) {
                if (listItem.item.commenter?.id == commenterId) {
                    listItem.item.ofBlockedCustomer = isBlocked
                    itemChanged.accept(index)
                }
            }
        }
        val blocked: MutableList<BbsCommentItem> = ArrayList()
        comments?.map { item ->
            if (item.commenter?.id == commenterId) {
                item.ofBlockedCustomer = isBlocked
            }
            blocked.add(item)
        }
        blockedComments.accept(blocked)
    }

    fun fetchRestriction(showEndAt: Boolean = false) {
        disposedBySelf(
            setLoading(BbsUseCase.getRestriction()).handleError().subscribeBy(onSuccess = {
                isRestricted.value = it.end_at != null
                if (showEndAt) {
                    restrictionEndAt.accept(DateFormatter.formatDateTime(it.end_at) ?: "")
                }
            })
        )
    }

    /**
     * Replaces the row's comment when its id matches, and rebuilds its click closure so a click
     * emits the new object; the long-click and like closures keep the object captured at load
     * time. The row is then removed from commentItems when there is no deleted-comment text, and
     * otherwise redrawn through deletedItemChanged. A Self match returns early, so the Other check
     * runs only for rows that did not match.
     */
    private fun updateDeletedComment(index: Int, listItem: CommentListItem, commentId: Int, comment: BbsCommentItem) {
        if ((listItem as? CommentListItem.Self)?.item?.id == commentId) {
            (listItem as? CommentListItem.Self)?.let {
                it.item = comment
                it.click = { commentClick.accept(comment) }
            }
            if (deletedCommentText.isEmpty()) {
                commentItems.removeAt(index)
                _items.value = commentItems.toMutableList()
                return
            }
            deletedItemChanged.accept(index)
            return
        }
        if ((listItem as? CommentListItem.Other)?.item?.id == commentId) {
            (listItem as? CommentListItem.Other)?.let {
                it.item = comment
                it.click = { commentClick.accept(comment) }
            }
            if (deletedCommentText.isEmpty()) {
                commentItems.removeAt(index)
                _items.value = commentItems.toMutableList()
                return
            }
            deletedItemChanged.accept(index)
        }
    }

    /**
     * Matches rows by the id of the first comment they quote and copies deletedBy from the
     * refreshed comment onto that quoted comment in place. It then emits the row's index on
     * replyItemChanged; later entries of replyTo are not checked.
     */
    private fun updateDeletedReply(index: Int, listItem: CommentListItem, replyId: Int, comment: BbsCommentItem) {
        if ((listItem as? CommentListItem.Self)?.item?.replyTo?.firstOrNull()?.id == replyId) {
            (listItem as? CommentListItem.Self)?.let {
                it.item.replyTo?.firstOrNull()?.deletedBy = comment.deletedBy
            }
            replyItemChanged.accept(index)
            return
        }
        if ((listItem as? CommentListItem.Other)?.item?.replyTo?.firstOrNull()?.id == replyId) {
            (listItem as? CommentListItem.Other)?.let {
                it.item.replyTo?.firstOrNull()?.deletedBy = comment.deletedBy
            }
            replyItemChanged.accept(index)
        }
    }

    /**
     * Rows of the comment list, each wrapping a comment and the actions its view calls; viewType
     * comes from the constructor argument, so Other rows report ViewType.Other and Self rows
     * ViewType.Self.
     */
    sealed class CommentListItem(private val type: ViewType) : ViewTypeItem {

        override val viewType: ViewType get() = type

        companion object {
            /**
             * Builds a new callback on each call; rows of different types are never the same item
             * or the same content.
             */
            fun diffCallback(): DiffUtil.ItemCallback<CommentListItem> = object : DiffUtil.ItemCallback<CommentListItem>() {
                override fun areItemsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean = when {
                    oldItem is Self && newItem is Self -> oldItem.isSameItem(newItem)
                    oldItem is Other && newItem is Other -> oldItem.isSameItem(newItem)
                    else -> false
                }

                override fun areContentsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean = when {
                    oldItem is Self && newItem is Self -> oldItem.isSameContent(newItem)
                    oldItem is Other && newItem is Other -> oldItem.isSameContent(newItem)
                    else -> false
                }
            }
        }

        data class Other(
            var item: BbsCommentItem,
            var click: (() -> Unit)?,
            val longClick: ((View) -> Boolean)?,
            val reactionClick: (() -> Unit)?,
            val detailCustomerClick: (() -> Unit)?
        ) : CommentListItem(ViewType.Other) {

            /**
             * For other people's comments, identity includes isTranslate, so rows for the same
             * comment with different translate settings count as different items; Self identity
             * uses only id and createdAt.
             */
            fun isSameItem(newItem: Other): Boolean =
                item.id == newItem.item.id && item.createdAt == newItem.item.createdAt &&
                    item.isTranslate == newItem.item.isTranslate

            /**
             * Contents are the same when the wrapped comments are equal by ==.
             */
            fun isSameContent(newItem: Other): Boolean = item == newItem.item

            fun onClick() {
                click?.invoke()
            }

            // blocked customers have no detail page
            fun onDetailCustomerClick() {
                if (item.ofBlockedCustomer == true) {
                    return
                }
                detailCustomerClick?.invoke()
            }

            /**
             * Returns false when no long-click action is set.
             */
            fun onLongClick(view: View): Boolean = longClick?.invoke(view) ?: false

            fun onReactionClick() {
                reactionClick?.invoke()
            }
        }

        /**
         * Same shape as Other but for the user's own comments; Self defines no method that calls
         * detailCustomerClick, and its identity ignores isTranslate.
         */
        data class Self(
            var item: BbsCommentItem,
            var click: (() -> Unit)?,
            val longClick: ((View) -> Boolean)?,
            val reactionClick: (() -> Unit)?,
            val detailCustomerClick: (() -> Unit)?
        ) : CommentListItem(ViewType.Self) {

            fun isSameItem(newItem: Self): Boolean =
                item.id == newItem.item.id && item.createdAt == newItem.item.createdAt

            fun isSameContent(newItem: Self): Boolean = item == newItem.item

            fun onClick() {
                click?.invoke()
            }

            fun onLongClick(view: View): Boolean = longClick?.invoke(view) ?: false

            fun onReactionClick() {
                reactionClick?.invoke()
            }
        }

        enum class ViewType {
            Header,
            Self,
            Other
        }
    }


    /**
     * A second row model in which Comment and Reply rows are identified by comment id alone, and
     * have the same contents when their comments are equal.
     */
    sealed class ListItem {
        data class Comment(val item: BbsCommentItem) : ListItem() {
            fun isItemsTheSame(newItem: Comment): Boolean = item.id == newItem.item.id
            fun isContentsTheSame(newItem: Comment): Boolean = item == newItem.item
        }

        data class Reply(val item: BbsCommentItem) : ListItem() {
            fun isItemsTheSame(newItem: Reply): Boolean = item.id == newItem.item.id
            fun isContentsTheSame(newItem: Reply): Boolean = item == newItem.item
        }

        companion object {
            // Only two items of the same subtype are compared; any other pair is treated as different.
            val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return (oldItem as? Comment)?.let { old -> (newItem as? Comment)?.let { old.isContentsTheSame(it) } }
                        ?: (oldItem as? Reply)?.let { old -> (newItem as? Reply)?.let { old.isContentsTheSame(it) } }
                        ?: false
                }

                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return (oldItem as? Comment)?.let { old -> (newItem as? Comment)?.let { old.isItemsTheSame(it) } }
                        ?: (oldItem as? Reply)?.let { old -> (newItem as? Reply)?.let { old.isItemsTheSame(it) } }
                        ?: false
                }
            }
        }
    }

    /**
     * Handles a comment returned after an edit or a post. For an edit it copies the current
     * placeholder texts onto the response. When a thread is open, each shown row is run through
     * both deleted-comment and deleted-reply updates with the response's id, or -1 when that id is
     * null, and commentUpdated then fires only if isEditContent. With no thread, commentUpdated
     * fires straight away. For a post it emits commentPosted with the current translate setting
     * and user id, without adding a row.
     */
    class CommentResponseHandler(
        private val isEdit: Boolean,
        private val outer: BbsMessageViewModel,
        private val position: Int
    ) : Function1<BbsCommentItem, Unit> {
        override fun invoke(response: BbsCommentItem) {
            if (isEdit) {
                response.deletedCommentText = outer.deletedCommentText
                response.ofBlockedCustomerText = outer.ofBlockedCustomerText
                outer.threadId?.let {
                    // Patch every loaded item with the edited comment before emitting it.
                    outer.items.value?.forEachIndexed { index, item ->
                        outer.updateDeletedComment(index, item, response.id ?: -1, response)
                        // Both updates run for every row, so the edited comment is patched where
                        // it is shown, which may replace, redraw or remove that row, and deletedBy
                        // is copied where other comments quote it.
                        outer.updateDeletedReply(index, item, response.id ?: -1, response)
                    }
                    if (outer.isEditContent) {
                        outer.commentUpdated.accept(response)
                    }
                } ?: outer.commentUpdated.accept(response)
            } else {
                response.deletedCommentText = outer.deletedCommentText
                response.ofBlockedCustomerText = outer.ofBlockedCustomerText
                outer.commentPosted.accept(response.apply {
                    isTranslate = outer.isTranslate
                    idUser = outer.userId
                })
            }
        }
    }

    /**
     * Long-click handler for one comment: emits commentLongClick and returns false, whereas the
     * lambdas built by the load methods return true.
     */
    class CommentViewClickHandler(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function1<View, Boolean> {
        fun onViewClicked(view: View): Boolean {
            outer.commentLongClick.accept(this.item)
            return false
        }

        override fun invoke(view: View): Boolean {
            return onViewClicked(view)
        }
    }

    /**
     * Emits commentClick for its comment; the detail and Alt classes below follow the same
     * one-relay pattern.
     */
    class SelectCommentAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.commentClick.accept(this.item)
        }
    }

    class ShowDetailAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.customerDetailClick.accept(this.item)
        }
    }

    /**
     * Goes through the private deleteComment(item), which records the comment as deletingComment
     * before the request; a comment without an id sends nothing.
     */
    class DeleteCommentAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.deleteComment(this.item)
        }
    }

    /**
     * A single shared action that does nothing.
     */
    object NoOpAction : Function0<Unit> {
        override fun invoke() {}
    }

    /**
     * Behaves the same as CommentViewClickHandler.
     */
    class CommentViewClickAltHandler(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function1<View, Boolean> {
        fun onViewClicked(view: View): Boolean {
            outer.commentLongClick.accept(this.item)
            return false
        }

        override fun invoke(view: View): Boolean {
            return onViewClicked(view)
        }
    }

    /**
     * Behaves the same as ShowDetailAction.
     */
    class ShowDetailAltAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.customerDetailClick.accept(this.item)
        }
    }

    /**
     * Behaves the same as DeleteCommentAction.
     */
    class DeleteCommentAltAction(private val outer: BbsMessageViewModel, private val item: BbsCommentItem) :
        Function0<Unit> {
        override fun invoke() {
            outer.deleteComment(this.item)
        }
    }


    /**
     * Binds one comment to actions on this view model: the select, reply and reply-confirm actions
     * all emit commentClick, both delete actions go through deleteComment(item), and both view
     * listeners emit commentLongClick and return false.
     */
    inner class CommentMenuActions(
        private val item: BbsCommentItem
    ) {
        inner class CommentSelectAction : () -> Unit {
            override fun invoke() {
                commentClick.accept(item)
            }
        }

        inner class CommentReplyAction : () -> Unit {
            override fun invoke() {
                commentClick.accept(item)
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
                commentLongClick.accept(item)
                return false
            }
        }

        inner class CommentMenuClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                commentLongClick.accept(item)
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
                commentClick.accept(item)
            }
        }
    }

    /**
     * The same kinds of actions as CommentMenuActions, bound to one comment.
     */
    inner class CommentTapActions(
        private val item: BbsCommentItem
    ) {
        inner class CommentTapClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                commentLongClick.accept(item)
                return false
            }
        }

        inner class CommentReplyTapAction : () -> Unit {
            override fun invoke() {
                commentClick.accept(item)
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

    /**
     * Holds one listener that emits commentLongClick for its comment and returns false.
     */
    inner class CommentViewActions(
        private val item: BbsCommentItem
    ) {

        inner class CommentViewClickListener : (View) -> Boolean {
            override fun invoke(v: View): Boolean {
                commentLongClick.accept(item)
                return false
            }
        }
    }

    /**
     * Helpers that work on the published list; loadComments publishes the given rows without
     * changing commentItems.
     */
    inner class CommentLoaders {
        // Replaces the shown comments and signals that loading finished; a null list is ignored.
        fun loadComments(from: List<CommentListItem>?) {
            from?.let { list ->
                _items.value = list.toMutableList()
                commentsLoaded.accept(true)
            }
        }

        // Applies the current translate setting to every comment entry.
        fun translateComments() = _items.value?.map { item ->
            if (item is CommentListItem.Other) {
                item.item.isTranslate = isTranslate
            } else if (item is CommentListItem.Self) {
                item.item.isTranslate = isTranslate
            }
            // The row itself is returned; only its comment was changed in place, and the resulting
            // list is not published.
            item
        }
    }
    /**
     * Records the comment so the success handler can swap it into its row; a null id skips the
     * request but leaves deletingComment set.
     */
    private fun deleteComment(item: BbsCommentItem) {
        deletingComment = item
        item.id?.let { deleteComment(it) }
    }

}
