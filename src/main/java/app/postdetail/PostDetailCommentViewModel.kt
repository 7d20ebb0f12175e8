/*
 * Keeps the comment thread of one shop movie as a flat list of rows, with each top-level comment
 * followed by its replies. Data arrives through ShopFacade calls (fetch, post, delete, like,
 * report) and the customer translation call. Each result updates the items LiveData and, when
 * counts or the latest comment change, replaces the movie held in _movie. The view hears about row
 * changes through relays that carry list indexes, and about user intents through relays that carry
 * comments. setMovie must run first, because the fetch, post, delete, like and report methods all
 * return without a request while no movie id is set.
 */
package app.postdetail

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.FeedbackCategory
import app.facade.CustomerUseCase
import app.facade.ShopFacade
import app.resources.R
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.entity.CommenterType
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.Field
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.copyWithBase
import com.talsania.mooos.app_basic.entity.updateCommentCountPermission
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.CommentDetailViewModel
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every Rx call in this class is chained through setLoading, handleError and disposedBySelf from
 * BaseRxViewModel, and onFirstStart triggers the first page load.
 */
class PostDetailCommentViewModel : BaseRxViewModel() {

    /**
     * When set, loadComments keeps fetching pages until a row with this id appears in items, then
     * emits that row's index on scrollToPositionEvents.
     */
    var targetCommentId: Int? = null
    var replyParentId: Int? = null
    /**
     * Set to true when loadComments starts, and back to false when a page arrives or the fetch
     * fails through onLoadError.
     */
    var loadingMore = false
        private set
    var showAllReplies = false

    /**
     * Each count or latest-comment change assigns the result of copyWithBase here, so observers
     * receive a new value.
     */
    private val _movie = MutableLiveData<ShopProduct.Movie>()
    val movie: LiveData<ShopProduct.Movie>
        get() = _movie
    /**
     * The flat row list. Its indexes are the values carried by insertEvents, itemChangedEvents and
     * scrollToPositionEvents, so positions must match what the view shows.
     */
    private val _items = MutableLiveData<List<CommentDetailViewModel.CommentItem>>(emptyList())
    val items: LiveData<List<CommentDetailViewModel.CommentItem>>
        get() = _items
    private val isLoading = MutableLiveData(false)

    // ─── Events ───────────────────────────────────────────────────────────────

    val replyText = SingleLiveData<String>().apply { value = "" }
    /**
     * Carries the comment and an optional image id, and is emitted only when replyToComment's
     * commenter checks all pass.
     */
    val replyRequests       = PublishRelay.create<Pair<Comments.Comment, Int?>>()
    /**
     * Index at which onCommentPosted inserted a new comment or reply row.
     */
    val insertEvents = PublishRelay.create<Int>()
    val refreshEvents       = PublishRelay.create<Unit>()
    /**
     * Index of a row changed in place by translation, like, soft delete or blocking, so only that
     * row needs rebinding.
     */
    val itemChangedEvents   = PublishRelay.create<Int>()
    /**
     * Emitted on a long press of the user's own, not-deleted comment.
     */
    val deleteRequests = PublishRelay.create<Comments.Comment>()
    /**
     * Emitted on a long press of someone else's not-deleted comment.
     */
    val reportRequests = PublishRelay.create<Comments.Comment>()
    val messageEvents = PublishRelay.create<Unit>()
    val likeRequests           = PublishRelay.create<Comments.Comment>()
    val scrollEvents        = PublishRelay.create<Int>()
    val scrollToPositionEvents  = PublishRelay.create<Int>()
    /**
     * Emitted from the row's replyComment callback, which also stores the comment through
     * setDeleteTarget.
     */
    val blockEvents         = PublishRelay.create<Comments.Comment>()
    val errorEvents         = PublishRelay.create<Unit>()
    /**
     * True when a fetched page had an empty comments list, null when the list was absent, and
     * false after a new top-level comment is posted.
     */
    val emptyState          = SingleLiveData<Boolean?>()

    // ─── Reply target fields ──────────────────────────────────────────────────

    val replyTargetId      = SingleLiveData<Int?>().apply { value = null }
    /**
     * onCommentPosted treats a post as a reply only when both this value and replyTargetId are
     * non-null.
     */
    val replyTargetUserId  = SingleLiveData<String?>().apply { value = null }
    private val _replyBarVisible = MutableLiveData(false)
    val replyBarVisible: LiveData<Boolean>
        get() = _replyBarVisible

    /**
     * Copied from each fetch result. The target-search paging treats null here the same as true.
     */
    var hasMoreItems: Boolean? = false
        private set
    /**
     * Filled from the latest fetch. When it is non-empty, deleting keeps the row and shows this
     * text instead of removing it.
     */
    private var deletedCommentText = ""

    /**
     * False when no movie is set or the movie reports it cannot play.
     */
    fun canPlayVideo(): Boolean = movie.value?.canPlayVideo() == true

    fun setMovie(item: ShopProduct.Movie) {
        _movie.value = item
    }

    /**
     * Takes the last row as the latest comment, which may be a reply. The assignment is skipped
     * when the ids match; for example, last row id 42 with movie latestComment id 42 changes
     * nothing.
     */
    private fun updateMovieLatestComment() {
        val currentMovie = _movie.value ?: return
        val latestComment = _items.value?.map { it.comment }?.lastOrNull()

        if (movie.value?.latestComment?.id != latestComment?.id) {
            _movie.value = currentMovie.copyWithBase().apply {
                this.latestComment = latestComment
            }
        }
    }

    /**
     * Lowers commentCount by replyCount and clamps it at zero; for example, a count of 3 minus 4
     * removed rows gives 0. A replyCount of 0 or less changes nothing. Because callers have
     * already filtered _items, latestComment becomes the last remaining row other than commentId.
     */
    private fun decreaseCommentCount(replyCount: Int, commentId: Int) {
        replyCount.takeIf { it > 0 }?.let {
            val currentMovie = _movie.value ?: return@let
            val newCount = ((currentMovie.commentCount ?: 0) - it).coerceAtLeast(0)
            val commentList = _items.value
            val previousComment = commentList
                ?.map { item -> item.comment }
                ?.filter { it.id != commentId }
                ?.lastOrNull()
            _movie.value = currentMovie.copyWithBase(newCount).apply {
                latestComment = previousComment
            }
        }
    }

    // ─── Comment operations ───────────────────────────────────────────────────

    fun removeComment(comment: Comments.Comment) {
        // Without a movie id, no delete request is made.
        val id = movie.value?.id ?: return
        ShopFacade
            .deleteComment(id, comment.id)
            .setLoading()
            .handleError()
            .subscribe { markCommentDeleted(comment, it) }
            .disposedBySelf()
    }

    /**
     * Works in two modes. If the server supplied deletedCommentText, matching rows are kept,
     * marked as deleted by the customer, stripped of replies and rebound, and the count is left
     * unchanged. Otherwise the rows are removed and the count is lowered.
     */
    private fun markCommentDeleted(comment: Comments.Comment, it: Unit) {
        if (deletedCommentText.isNotEmpty()) {
            _items.value?.forEachIndexed { index, commentItem ->
                if (commentItem.comment.id == comment.id) {
                    commentItem.comment.apply {
                        deletedCommentText = this@PostDetailCommentViewModel.deletedCommentText
                        deletedBy  = CommenterType.CUSTOMER.value
                        replies    = mutableListOf()
                    }
                    itemChangedEvents.accept(index)
                }
            }
            return
        }

        // With no items list, nothing is removed and the count stays the same.
        val currentList   = _items.value?.toMutableList() ?: return
        val targetId      = comment.id
        val parentId      = comment.idParent
        // Replies get idParent from flattenReplies or onCommentPosted, so a null idParent means a
        // top-level comment.
        val isParent      = parentId == null
        val parentRefId   = parentId ?: targetId

        // Example: deleting parent 10, whose replies 11 and 12 carry idParent 10, removes 3 rows
        // and lowers the count by 3. Deleting reply 11 removes 1 row.
        val replyCountToRemove = if (isParent) {
            1 + currentList.count { it.comment.idParent == parentRefId }
        } else 1

        _items.value = currentList.filterNot { commentItem ->
            when {
                isParent  && commentItem.comment.id == parentRefId -> true
                isParent  && commentItem.comment.idParent == parentRefId -> true
                !isParent && commentItem.comment.id == targetId -> true
                else -> false
            }
        }

        decreaseCommentCount(replyCountToRemove, comment.id)
    }

    /**
     * If setMovie has not run yet, loadComments returns without fetching.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        loadComments(false)
    }

    /**
     * Each callback captures this exact comment object. Later code that swaps the row's comment
     * for a copy does not change what these lambdas hold. The translate label starts as the "see
     * translation" string.
     */
    private fun createItem(
        postId: Int,
        comment: Comments.Comment,
    ): CommentDetailViewModel.CommentItem = CommentDetailViewModel.CommentItem(
        comment = comment,
        textTranslate = getString(R.string.shop_movie_see_translate_comment),
        handleTranslate = { toggleTranslate(comment) },
        detailCustomer = { replyToComment(comment) },
        likeComment = { onLikeClicked(comment) },
        commentLongClick = {
            if (comment.deletedBy.isNullOrEmpty()) {
                // This branch runs only when deletedBy is null or empty, so long presses on
                // deleted comments do nothing.
                if (comment.isYourComment == true) {
                    deleteRequests.accept(comment)
                } else {
                    reportRequests.accept(comment)
                }
            }
        },
        replyComment = {
            blockEvents.accept(comment)

            // Khi nhấn block thì lưu luôn vào biến được khởi tạo trước đó ở đây.
            setDeleteTarget(comment)
        },
    )

    // ─── Comment loading ──────────────────────────────────────────────────────

    fun loadComments(isFetchMore: Boolean = false, commentId: Int? = null) {
        // Set before the movie check, so it stays true when no movie is set.
        loadingMore = true

        val movieId = movie.value?.id ?: return

        // commentId is the paging cursor and is null for the first page. The fetch is subscribed
        // on the io scheduler.
        ShopFacade
            .fetchComments(movieId, commentId)
            .subscribeOn(Schedulers.io())
            .setLoading()
            .handleError { onLoadError(it) }
            .subscribe { result ->
                hasMoreItems       = result.hasMoreItems
                // Stored so a later markCommentDeleted can choose between soft delete and removal.
                deletedCommentText = result.deletedCommentText.orEmpty()
                emptyState.value = result.comments?.isEmpty()

                // Count and permission come from the server on every page, including fetch-more
                // pages.
                _movie.value = _movie.value?.run { updateCommentCountPermission(result.commentCount, result.commentPermissionStatus) }
                // Replies are flattened after their parents, then stamped with the page's
                // placeholder texts and wrapped into rows.
                val comments = flattenReplies(result.comments.orEmpty().filterNotNull())
                    .map { comment ->
                        comment.apply {
                            deletedCommentText = result.deletedCommentText.orEmpty()
                            ofBlockedCustomerText = result.ofBlockedCustomerText.orEmpty()
                        }
                        createItem(movieId, comment)
                    }

                // A first load replaces the list and refreshes latestComment. A fetch-more appends
                // rows and leaves latestComment as it is.
                if (isFetchMore.not()) {
                    _items.value = comments
                    updateMovieLatestComment()
                } else {
                    _items.value = _items.value.orEmpty().toMutableList() + comments
                }

                // While a target comment is not yet in the list and more pages may exist, a null
                // flag counting as "more", another page is fetched. The last row's parent id, or
                // else its own id, is passed as the cursor. This repeats until the target is found
                // and scrolled to, or no pages remain.
                targetCommentId?.let { target ->
                    val index = items.value?.indexOfFirst { it.comment.id == target } ?: -1
                    when {
                        index != -1 -> scrollToPositionEvents.accept(index)
                        result.hasMoreItems != false -> {
                            items.value?.lastOrNull()?.comment?.idParent?.let { id ->
                                loadComments(true, id)
                            } ?: items.value?.lastOrNull()?.let { item ->
                                loadComments(true, item.comment.id)
                            }
                        }
                    }
                }

                loadingMore = false
                isLoading.value = false
            }
            .disposedBySelf()
    }

    /**
     * Example: [A{replies:[B,C]}, D] becomes [A,B,C,D], with B.idParent and C.idParent set to
     * A.id. Only one level is flattened, and the reply objects are changed in place.
     */
    private fun flattenReplies(comments: List<Comments.Comment>): List<Comments.Comment> {
        val flatList = mutableListOf<Comments.Comment>()
        comments.forEach { comment ->
            flatList.add(comment)
            comment.replies?.let { replies ->
                replies.forEach { it.idParent = comment.id }
                flatList.addAll(replies)
            }
        }
        return flatList
    }

    /**
     * A null comment matches no row. Turning translation off is local only: it resets the label
     * and flag, rebinds the row, and returns from the whole function without a request.
     */
    fun toggleTranslate(comment: Comments.Comment?) {
        _items.value?.forEachIndexed { index, commentItem ->
            if (comment != null && commentItem.comment.id == comment.id) {
                commentItem.apply {
                    if (this.comment.isTranslate) {
                        textTranslate = getString(R.string.shop_movie_see_translate_comment)
                        this.comment.isTranslate = false
                        itemChangedEvents.accept(index)
                        return
                    } else {
                        // The flag is set before the request completes. The translated text and
                        // label come later in onTranslateResponse.
                        this.comment.isTranslate = true

                        CustomerUseCase.translateCustomer(
                            comment.id.toString(),
                            "ShopProductComment",
                            Field.Body.value,
                        )
                            .setLoading()
                            .handleError()
                            .subscribe { response ->
                                onTranslateResponse(commentItem, index, response)
                            }
                            .disposedBySelf()
                    }
                }
            }
        }
    }

    /**
     * Switches the label to "see original" and stores the server's message as the comment's
     * translated text, then rebinds the row.
     */
    private fun onTranslateResponse(
        commentItem: CommentDetailViewModel.CommentItem,
        index: Int,
        response: DefaultResponse
    ) {
        commentItem.apply {
            textTranslate = getString(R.string.shop_movie_see_original_comment)
            comment.textTranslate = response.data.message
        }
        itemChangedEvents.accept(index)
    }

    /**
     * A null count is treated as 0, so it becomes 1.
     */
    private fun incrementCommentCount(comment: Comments.Comment) {
        val currentMovie = _movie.value ?: return
        val newCount = (currentMovie.commentCount ?: 0).plus(1)
        _movie.value = currentMovie.copyWithBase(newCount).apply {
            // a reply does not replace the latest comment
            if (comment.idParent == null) {
                latestComment = comment
            }
        }
    }

    /**
     * Replaces the row's comment with a copy carrying the new likesCount and liked values. All
     * other fields are kept.
     */
    private fun onCommentLikeUpdated(commentUpdated: Comments.Comment) {
        _items.value?.forEachIndexed { index, commentItem ->
            if (commentItem.comment.id == commentUpdated.id) {
                commentItem.comment = (
                    commentItem.comment.copy(
                        likesCount = commentUpdated.likesCount,
                        liked = commentUpdated.liked
                    )
                )
                itemChangedEvents.accept(index)
            }
        }
    }

    /**
     * Matches rows by the clicked comment's id rather than the response's id, then applies the
     * response's like values.
     */
    private fun onReplyLikeUpdated(comment: Comments.Comment, commentUpdated: Comments.Comment) {
        _items.value?.forEachIndexed { index, commentItem ->
            if (commentItem.comment.id == comment.id) {
                commentItem.comment = (
                    commentItem.comment.copy(
                        likesCount = commentUpdated.likesCount,
                        liked = commentUpdated.liked
                    )
                )
                itemChangedEvents.accept(index)
            }
        }
    }

    /**
     * Only clears loadingMore. Items and paging state are left as they were.
     */
    private fun onLoadError(it: Throwable) {
        loadingMore = false
    }

    private fun onReportSuccess(it: Unit) {
        messageEvents.acceptUnit()
    }

    /**
     * The liked state is read from the current row rather than the passed comment, because after
     * each like the row holds a copy while the row's lambdas still pass the original object.
     */
    fun onLikeClicked(comment: Comments.Comment) {
        val movieId = movie.value?.id ?: return
        val isLiked = _items.value?.firstOrNull { it.comment.id == comment.id }?.comment?.liked == true
        if (isLiked) {
            ShopFacade
                .unlikeComment(movieId, comment.id)
                .setLoading()
                .handleError()
                .subscribe { onCommentLikeUpdated(it) }
                .disposedBySelf()
        } else {
            ShopFacade
                .likeComment(movieId, comment.id)
                .setLoading()
                .handleError()
                .subscribe { onReplyLikeUpdated(comment, it) }
                .disposedBySelf()
        }
    }

    /**
     * The current reply target id becomes the posted comment's idParent, so replies are grouped
     * under their parent.
     */
    private fun onCommentPosted(movieId: Int, comment: Comments.Comment) {
        val commentModel = comment.copy(idParent = replyTargetId.value)

        val commentItem = createItem(movieId, commentModel)
        val currentList = _items.value?.toMutableList() ?: mutableListOf()

        if (replyTargetId.value == null || replyTargetUserId.value == null) {
            emptyState.value = false

            // new comment
            currentList.indexOfLast { it.comment.isPinned == true }.let {
                // The new top-level comment goes after the last pinned comment and its replies.
                // Example: pinned at index 0 with 2 replies gives index 3. With no pinned comment,
                // the index is 0.
                val insertIndex = if (it == -1) 0 else it + currentList[it].comment.replies.orEmpty().size + 1
                currentList.add(insertIndex, commentItem)
                _items.value = currentList

                insertEvents.accept(insertIndex)
            }

        } else {
            // new reply
            _items.value?.forEachIndexed { replyIndex, item ->
                if (item.comment.id == replyTargetId.value) {
                    // The reply is appended to the parent's replies before its position is
                    // computed. Example: parent at index 4 whose replies now have lastIndex 2
                    // gives index 7.
                    item.comment.replies = (item.comment.replies?.toMutableList() ?: mutableListOf())
                        .apply { add(commentModel) }

                    (item.comment.replies?.lastIndex ?: -1).takeIf { it != -1 }?.let {
                        val estimatedInsertReplyIndex = replyIndex + it + 1
                        currentList.add(estimatedInsertReplyIndex, commentItem)
                        _items.value = currentList
                        insertEvents.accept(estimatedInsertReplyIndex)
                    }
                }
            }
            errorEvents.acceptUnit()
        }

        // Both paths clear the reply target and add one to the count.
        resetReplyState()
        incrementCommentCount(commentModel)
    }

    /**
     * otherContent is sent only when the reason equals FeedbackCategory.OTHER's value, and null is
     * sent otherwise. Without a movie id, no request is made.
     */
    fun reportComment(postId: Int, reason: String, otherContent: String?) {
        ShopFacade
            .reportComment(
                movie.value?.id ?: return,
                postId,
                reason,
                otherContent.takeIf { reason == FeedbackCategory.OTHER.value }
            )
            .setLoading()
            .handleError()
            .subscribe { onReportSuccess(it) }
            .disposedBySelf()
    }

    /**
     * Only runs when enabled is true. The blocked commenter's rows are flagged and lose their
     * replies, and their replies inside other rows are flagged. Rows whose parent is one of that
     * commenter's top-level comments are then dropped, while the flagged rows themselves stay.
     */
    fun blockCommenter(comment: Comments.Comment, enabled: Boolean, type: Int?) {
        if (enabled) {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    val currentList = _items.value?.toMutableList()
                    currentList?.forEachIndexed { index, item ->
                        if (item.comment.commenter.id == comment.commenter.id) {
                            item.comment.ofBlockedCustomer = true
                            item.comment.replies = mutableListOf()
                            withContext(Dispatchers.Main) { itemChangedEvents.accept(index) }
                        } else {
                            item.comment.replies?.forEach { commentStatus ->
                                if (commentStatus.commenter.id == comment.commenter.id) {
                                    commentStatus.ofBlockedCustomer = true
                                    withContext(Dispatchers.Main) { itemChangedEvents.accept(index) }
                                }
                            }
                        }
                    }
                    // Collects ids of the blocked commenter's top-level comments, so the filter
                    // below removes the reply rows under them.
                    val parentCommentIds = currentList
                        ?.filter { it.comment.idParent == null && it.comment.commenter.id == comment.commenter.id }
                        ?.map { it.comment.id }
                        ?.toSet()
                    withContext(Dispatchers.Main) {
                        parentCommentIds?.let { idsToRemove ->
                            currentList?.let {
                                _items.value = it.filter { item -> item.comment.idParent !in idsToRemove }
                            }
                        }
                    }
                }
            }
        }
    }

    // ─── Reply ────────────────────────────────────────────────────────────────

    fun replyToComment(comment: Comments.Comment, idImage: Int? = null) {
        // ofBlockedCustomer must be exactly false, so a null value also blocks the reply request.
        if (comment.isYourComment != true &&
            CommenterType.getCommenterByString(comment.commenter.type) == CommenterType.CUSTOMER &&
            comment.commenter.isDeleted != true &&
            comment.ofBlockedCustomer == false &&
            comment.commenter.isBanned != true
        ) {
            replyRequests.accept(Pair(comment, idImage))
        }
    }

    /**
     * Clears both target fields and hides the reply bar. onCommentPosted calls this after every
     * post.
     */
    fun resetReplyState() {
        replyTargetId.value     = null
        replyTargetUserId.value = null
        setReplyBarVisible(false)
    }

    /**
     * The input is cleared before the request is sent, and a null input is posted as an empty
     * string. The reply target fields are sent as they stand, so a null pair posts a top-level
     * comment.
     */
    fun postComment() {
        val movieId = movie.value?.id ?: return
        val content = replyText.value ?: ""
        replyText.value = ""

        ShopFacade
            .postComment(
                movieId,
                content,
                replyTargetId.value,
                replyTargetUserId.value,
            )
            .setLoading()
            .handleError()
            .subscribe { onCommentPosted(movieId, it) }
            .disposedBySelf()
    }

    fun setReplyTarget(comment: Comments.Comment) {
        // The target is the comment's parent id, so replying to a reply stays in the parent
        // thread. For a top-level comment its own id is used. postValue applies the values
        // asynchronously.
        replyTargetId.postValue(comment.idParent ?: comment.id)
        replyTargetUserId.postValue(comment.commenter.id)
    }

    /**
     * Unlike setReplyTarget, this stores the comment's own id even when it is a reply.
     */
    private fun setDeleteTarget(comment: Comments.Comment) {
        replyTargetId.postValue(comment.id)
        replyTargetUserId.postValue(comment.commenter.id)
    }

    /**
     * Drives the replyBarVisible LiveData, and resetReplyState hides the bar after each post.
     */
    fun setReplyBarVisible(visible: Boolean) {
        _replyBarVisible.value = visible
    }
}
