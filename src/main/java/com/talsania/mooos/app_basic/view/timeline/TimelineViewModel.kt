/*
 * Holds the state of a timeline screen with three feeds: timeline posts, movies and photos. Each
 * feed is fetched through TimelineService into a mutable backing list, and a copy of that list is
 * published through LiveData. loadTimelinePosts turns each server post into one of three cell
 * items and wires the cell's taps to relays or to the like, vote and answer calls. It then
 * replaces, prepends or appends the page by LoadType and emits the row to scroll to. Likes and
 * answers change the post held by an existing cell, then re-emit the list, the post or a row index
 * so the UI can redraw. pendingPostId or anchorPostId must be set before a load for that load to
 * report the row of that post.
 */
package com.talsania.mooos.app_basic.view.timeline

import adapter.ViewTypeItem
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.Movie
import com.talsania.mooos.app_basic.entity.Photo
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.ApiError
import app.util.acceptDefault
import app.facade.TimelineService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

class TimelineViewModel : BaseViewModel() {

    /**
     * Every write assigns a new copy of timelineItems, so observers get a snapshot that later
     * in-place changes to the backing list do not alter.
     */
    private val items = MutableLiveData<List<TimelineItem>>(listOf())
    /**
     * Only a successful timeline load sets this back to false; the error path leaves it unchanged.
     */
    val isRefreshing = MutableLiveData(false)

    /**
     * Like every relay here, it emits on the caller's thread and keeps no last value, so an event
     * sent before the screen subscribes is lost.
     */
    val openDetailSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()
    val toggleCommentSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()
    val likeSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()
    val playVideoSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()
    val openPreviewSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()
    val voteSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()
    val noticeSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Emits the post fetched by fetchPost as the server returned it.
     */
    val postRefreshSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()

    /**
     * Emits a post after a like or unlike has put it into its cell, with the display flags already
     * copied over; likeChangedEvent exposes it.
     */
    val postUpdateSubject: PublishRelay<Timeline.TimelinePost> = PublishRelay.create()

    private val photos = MutableLiveData<List<PhotoItem>>(listOf())
    private val movies = MutableLiveData<List<MovieItem>>(listOf())

    /**
     * A non-anchored load replaces this list object and an anchored one appends to it, so a
     * reference taken before a plain load does not see later changes.
     */
    var photoItems: MutableList<PhotoItem> = mutableListOf()
        private set
    var movieItems: MutableList<MovieItem> = mutableListOf()
        private set
    /**
     * The order here is the row order, so every index found in this list is what the scroll and
     * position relays carry.
     */
    var timelineItems: MutableList<TimelineItem> = mutableListOf()
        private set

    val movieClickSubject: PublishRelay<Movie> = PublishRelay.create()
    val photoClickSubject: PublishRelay<Photo> = PublishRelay.create()

    /**
     * Set by scrollToPost to the row of a post that is already in the published list.
     */
    val scrollPositionLiveData: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Carries a row index after a load with shouldScroll or after an answer changes; the value is
     * -1 when no row has that post id.
     */
    val scrollSubject: PublishRelay<Int> = PublishRelay.create()

    val movieLoadingLiveData = MutableLiveData(false)
    val photoLoadingLiveData = MutableLiveData(false)
    private val progressVisible = SingleLiveData<Boolean>()

    val scrollPositionMovie: PublishRelay<Int> = PublishRelay.create()
    val scrollPositionPhoto: PublishRelay<Int> = PublishRelay.create()
    /**
     * Each emits the row of pendingPostId or anchorPostId after a successful load, or -1 when the
     * loaded list lacks that post.
     */
    val pendingPostPositionSubject: PublishRelay<Int> = PublishRelay.create()
    val anchorPostPositionSubject: PublishRelay<Int> = PublishRelay.create()

    val movieSelectedLiveData: SingleLiveData<Int> = SingleLiveData()
    val photoSelectedLiveData: SingleLiveData<Int> = SingleLiveData()
    val moviePlayLiveData2: MutableLiveData<Unit> = MutableLiveData()
    val photoDetailLiveData2: MutableLiveData<Unit> = MutableLiveData()
    val moviePlayLiveData: SingleLiveData<Unit> = SingleLiveData()
    val photoDetailLiveData: SingleLiveData<Unit> = SingleLiveData()

    // Fires once a plain (non-anchored) timeline load has finished
    val firstLoadSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Set when a fetch starts and cleared on error or on success; on success it is cleared before
     * the duplicate check, so a dropped page also ends the loading state.
     */
    var isTimelineLoading: Boolean = false
    var isMovieLoading: Boolean = false
    var isPhotoLoading: Boolean = false

    var isPostListRefreshed: Boolean = false
    var isPostListSearched: Boolean = false
    /**
     * When non-null, each successful load reports this post's row on anchorPostPositionSubject and
     * skips the pending, anchor and first-load handling entirely.
     */
    var anchorPostId: Int? = null
    /**
     * Checked only while anchorPostId is null. It also decides whether a post-not-found error
     * falls back to a plain load; a successful load does not clear it.
     */
    var pendingPostId: Int? = null
    /**
     * The binding of the cell whose like was tapped last, returned by selectedItemBinding.
     */
    var lastBinding: ViewDataBinding? = null
        private set
    /**
     * hasNextItems is taken from the server on LAST and NORMAL loads, hasPreviousItems on FIRST
     * and NORMAL loads; a missing flag counts as false.
     */
    var hasNextItems: Boolean = false
    var hasPreviousItems: Boolean = false
    // Whether the last movie / photo page said more pages follow; the tabs page on only then.
    private var moviesHaveNext = false
    private var photosHaveNext = false

    fun canLoadMore(): Boolean = moviesHaveNext

    fun hasMorePhotos(): Boolean = photosHaveNext

    // Free-text answer kept until submitPendingFreeAnswer() is called
    private var pendingAnswerId: Int? = null
    private var pendingAnswerText: String? = null

    /**
     * Marks all timeline posts as read, through recordTimelineAccess, when the base class calls
     * onFirstStart.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        recordTimelineAccess()
    }

    /**
     * A refresh is a NORMAL load with no anchor. It replaces the whole list and, when no anchor or
     * pending post is stored, fires firstLoadSubject.
     */
    fun onRefresh() {
        loadTimelinePosts()
    }

    fun getItems(): LiveData<List<TimelineItem>> = items

    fun getMovies(): LiveData<List<MovieItem>> = movies

    fun getPhotos(): LiveData<List<PhotoItem>> = photos

    // Read by the photo page's binding (fragment_photo_time_line).
    fun getRefreshing(): LiveData<Boolean> = isRefreshing

    fun getProgressVisible(): SingleLiveData<Boolean> = progressVisible

    /**
     * Exposes the photo feed's loading flag, which loadPhotos resets only when it publishes with
     * setValue.
     */
    fun getLoadingVisible(): LiveData<Boolean> = photoLoadingLiveData

    // The names the posts page (app.timeline.fragment.TimelinePostsFragment) calls.
    fun initialPostId(): Int? = pendingPostId

    fun defaultPostId(): Int? = anchorPostId

    /**
     * psb becomes the anchor post id, and clientMinId and clientMaxId pass through as first and
     * last; shouldScroll stays false.
     */
    fun loadTimeline(psb: Int? = null, clientMinId: Int? = null, clientMaxId: Int? = null, loadType: LoadType = LoadType.NORMAL) =
        loadTimelinePosts(anchor = psb, first = clientMinId, last = clientMaxId, type = loadType)

    // After a post sheet changed something on an empty timeline the movie and photo pages load
    // again too, as the timeline screen does.
    fun reloadNewer(force: Boolean) = loadMovies(isReload = force)

    fun reloadOlder(force: Boolean) = loadPhotos(isReload = force)

    fun refreshItems() = refreshAllLists()

    /**
     * Returns the backing list itself, not a copy, so the caller sees later appends and clears.
     */
    fun timelineItems(): List<TimelineItem> = timelineItems

    fun canLoadNext(): Boolean = hasNextItems

    fun canLoadPrevious(): Boolean = hasPreviousItems

    // Kotlin callers use this name; the JVM one is the property's setter.
    @JvmName("markTimelineLoading")
    fun setTimelineLoading(isLoading: Boolean) {
        isTimelineLoading = isLoading
    }

    /**
     * The stored id stays until the next post-not-found error or the next call here.
     */
    fun setTargetPosition(postId: Int?) {
        pendingPostId = postId
    }

    fun setAnchorPosition(postId: Int?) {
        anchorPostId = postId
    }

    fun selectedItemBinding(): ViewDataBinding? = lastBinding

    fun scrollPositionLiveData(): MutableLiveData<Int?> = scrollPositionLiveData

    /**
     * Fires when a loaded page reports canView == false.
     */
    fun timelineDialogEvent(): Observable<Unit> = noticeSubject

    fun openPostDetailEvent(): Observable<Timeline.TimelinePost> = openDetailSubject

    // The position of a post whose answer changed: redrawn at once, and again once a republished
    // list has been applied.
    fun updateItemEvent(): Observable<Int> = scrollSubject

    fun updateItemDelayedEvent(): Observable<Int> = scrollSubject

    /**
     * Also requires that neither anchorPostId nor pendingPostId is set.
     */
    fun scrollToTopEvent(): Observable<Unit> = firstLoadSubject

    fun targetPositionEvent(): Observable<Int> = pendingPostPositionSubject

    fun anchorPositionEvent(): Observable<Int> = anchorPostPositionSubject

    fun likeChangedEvent(): Observable<Timeline.TimelinePost> = postUpdateSubject

    /**
     * Each preview tap emits the whole image list of the tapped post.
     */
    fun previewImagesEvent(): Observable<List<Timeline.TimelinePost.TimelinePostImage>> = openPreviewSubject.map { it.listImage }

    // A post's own video plays from its URL, a linked one by its YouTube id.
    fun playVideoUrlEvent(): Observable<String> = playVideoSubject.filter { !it.video.isNullOrBlank() }.map { it.video!! }

    /**
     * Emits the YouTube id only when the post has no video URL, so one tap never feeds both video
     * events.
     */
    fun playVideoBlurHashEvent(): Observable<String> =
        playVideoSubject.filter { it.video.isNullOrBlank() && !it.youtubeId.isNullOrBlank() }.map { it.youtubeId!! }

    // Fans delete no posts: nothing asks for the confirmation.
    fun deleteConfirmEvent(): Observable<Unit> = Observable.never()

    fun deleteConfirmed() = Unit

    /**
     * Republishes copies of all three backing lists with setValue, which LiveData allows only on
     * the main thread.
     */
    fun refreshAllLists() {
        items.value = timelineItems.toMutableList()
        movies.value = movieItems.toMutableList()
        photos.value = photoItems.toMutableList()
    }

    /**
     * Searches the published list, not timelineItems. Example: if post 42 is at row 3 of items,
     * scrollPositionLiveData becomes 3. If it is absent, a NORMAL load anchored on 42 replaces the
     * list, and that load calls scrollToPost again when the page can be viewed and no anchor or
     * pending post is stored.
     */
    fun scrollToPost(id: Int?) {
        viewModelScope.launch {
            val list = items.value ?: return@launch
            val item = list.firstOrNull {
                it.timelinePost.id == id
            }
            if (item != null) {
                scrollPositionLiveData.value = items.value?.indexOf(item)
            } else {
                loadTimelinePosts(
                    anchor = id,
                    first = null,
                    last = null,
                    shouldScroll = false,
                    type = LoadType.NORMAL
                )
            }
        }
    }

    /**
     * Fetches the first movie page again and publishes it with setValue; because isReload is true,
     * no movie is selected afterwards.
     */
    fun reloadMovies() {
        loadMovies(isAnchor = false, isReload = true)
    }

    fun reloadPhotos() {
        loadPhotos(isAnchor = false, isReload = true)
    }

    /**
     * The empty subscriber ignores the response; only the request's side effect matters.
     */
    fun recordTimelineAccess() {
        TimelineService.markAllAsRead().setLoading().handleError().subscribeBy { }.disposedBySelf()
    }

    /**
     * True if any incoming post id already exists in timelineItems, and one overlap is enough to
     * drop the whole page. Example: held ids [1, 2, 3] and incoming [3, 4] give true, so post 4 is
     * not added either.
     */
    private fun containsTimelinePost(contents: List<TimelineItem>): Boolean {
        return contents.any { newItem ->
            timelineItems.any { existingItem ->
                existingItem.timelinePost.id == newItem.timelinePost.id
            }
        }
    }

    /**
     * Same rule as containsTimelinePost, by movie id; containsPhotoPost applies it by photo id.
     */
    private fun containsMoviePost(contents: List<MovieItem>): Boolean {
        return contents.any { newItem ->
            movieItems.any { existingItem ->
                existingItem.movie.id == newItem.movie.id
            }
        }
    }

    private fun containsPhotoPost(contents: List<PhotoItem>): Boolean {
        return contents.any { newItem ->
            photoItems.any { existingItem ->
                existingItem.photo.id == newItem.photo.id
            }
        }
    }

    private suspend fun preloadImage(
        url: String,
        context: Context
    ) = withContext(Dispatchers.IO) {
    }

    private suspend fun preloadMovieImages(
        items: List<MovieItem>,
        context: Context
    ) = withContext(Dispatchers.IO) {
    }

    private suspend fun preloadPhotoImages(
        items: List<PhotoItem>,
        context: Context
    ) = withContext(Dispatchers.IO) {
    }

    /**
     * anchor, first and last go to fetchTimeLinePosts unchanged, and type decides the merge: LAST
     * appends, FIRST prepends and NORMAL replaces. The success callback then maps the page, merges
     * it, publishes a copy and emits at most one position event, in that order.
     */
    fun loadTimelinePosts(
        anchor: Int? = null,
        first: Int? = null,
        last: Int? = null,
        shouldScroll: Boolean = false,
        type: LoadType = LoadType.NORMAL
    ) {
        isTimelineLoading = true
        TimelineService.fetchTimeLinePosts(anchor, first, last).setLoading().handleError { apiError ->
                // This reset runs for every error, before the post-not-found retry below starts.
                isTimelineLoading = false
                // The fallback happens only when a pending post was requested: a plain load with
                // no anchor starts, and the pending id is cleared so that load's result does not
                // look for it.
                if (pendingPostId != null) {
                    if ((apiError as? ApiError)?.isPostNotFound == true) {
                        loadTimelinePosts()
                        pendingPostId = null
                    }
                }
            }.subscribeBy {
                // canView == false shows the notice but the page is still merged. A null canView
                // neither shows the notice nor counts as true for the scrollToPost step below.
                if (it.canView == false) {
                    noticeSubject.acceptDefault()
                }
                // The display flags come from the page, not the post, and the same values are
                // written onto every post of the page: missing comment and like flags default to
                // shown, a missing elapsed-time flag to hidden.
                val newItems = it.posts.map { p ->
                    p.isDisplayCommentsCount = it.isDisplayCommentsCount ?: true
                    p.isDisplayLikesCount = it.isDisplayLikesCount ?: true
                    p.isDisplayElapsedPublicTime = it.isDisplayElapsedPublicTime ?: false
                    p.anket?.idTop = findTopAnswerId(p.anket?.answers)
                    // Question posts pick a cell by answer type: SELECTION gets the option cell,
                    // and any other type, a null anket included, gets the free-text cell. Every
                    // other post type gets the normal cell.
                    if (p.getTimelinePostType() == Timeline.TimelinePost.PostType.QUESTION_POST) {
                        when (p.anket?.getAnketAnswerType()) {
                            Timeline.TimelinePost.Anket.AnswerType.SELECTION -> {
                                TimelineItem.QuestionSelectionCellItem(
                                    timelinePost = p,
                                    clickToDetail = { openDetailSubject.accept(p) },
                                    clickLikePost = { binding -> toggleLikeOnPost(p.id, binding) },
                                    clickVoteQuestionOption = { answerId -> voteAnswer(p.id, answerId) },
                                    clickPlayPostVideo = { playVideoSubject.accept(p) },
                                    clickOpenPreview = { openPreviewSubject.accept(p) }
                                )
                            }
                            else -> {
                                // The free-text edit toggle starts on for an answered question and
                                // off otherwise; updateAnketButton flips it after each free answer
                                // is sent.
                                p.anket?.isBtnEdtFree = p.anket?.isAnswered == true
                                // Free text always goes through submitAnswer as a new answer,
                                // while a selection goes through voteAnswer, which edits an
                                // answered poll.
                                TimelineItem.QuestionFreeCellItem(
                                    timelinePost = p,
                                    clickToDetail = { openDetailSubject.accept(p) },
                                    clickLikePost = { binding -> toggleLikeOnPost(p.id, binding) },
                                    clickSendFreeText = { text ->
                                        submitAnswer(
                                            p.id,
                                            Timeline.TimelinePost.Anket.AnswerType.FREE_ANSWER.value,
                                            null,
                                            text
                                        )
                                    },
                                    clickPlayPostVideo = { playVideoSubject.accept(p) },
                                    clickOpenPreview = { openPreviewSubject.accept(p) }
                                )
                            }
                        }
                    } else {
                        TimelineItem.NormalCellItem(
                            timelinePost = p,
                            clickToDetail = { openDetailSubject.accept(p) },
                            clickLikePost = { binding -> toggleLikeOnPost(p.id, binding) },
                            clickPlayPostVideo = { playVideoSubject.accept(p) },
                            clickOpenPreview = { openPreviewSubject.accept(p) }
                        )
                    }
                }.toList()

                isTimelineLoading = false

                when (type) {
                    LoadType.LAST -> {
                        // A FIRST or LAST page that shares any post id with the list is discarded
                        // whole, so items, isRefreshing and all position events stay untouched.
                        if (containsTimelinePost(newItems)) return@subscribeBy
                        this.timelineItems.addAll(newItems)
                        hasNextItems = it.hasNextItems ?: false
                    }
                    LoadType.FIRST -> {
                        if (containsTimelinePost(newItems)) return@subscribeBy
                        this.timelineItems.addAll(0, newItems)
                        hasPreviousItems = it.hasPreviousItems ?: false
                    }
                    LoadType.NORMAL -> {
                        // NORMAL clears in place instead of swapping the list object, so the
                        // reference returned by timelineItems() keeps tracking the data.
                        this.timelineItems.clear()
                        timelineItems.addAll(newItems)
                        hasNextItems = it.hasNextItems ?: false
                        hasPreviousItems = it.hasPreviousItems ?: false
                    }
                }

                items.value = timelineItems.toMutableList()
                isRefreshing.value = false

                // Emits the anchor's row, or -1 when no row has the anchor's id.
                if (shouldScroll) {
                    val pos = timelineItems.indexOfFirst { item ->
                        item.timelinePost.id == anchor
                    }
                    scrollSubject.accept(pos)
                }

                // Only one position event fires, in this order of priority: anchorPostId, then
                // pendingPostId, then the request's own anchor. A NORMAL load fires
                // firstLoadSubject only when all three are null.
                if (anchorPostId != null) {
                    val postId = timelineItems.indexOfFirst { item ->
                        anchorPostId == item.timelinePost.id
                    }
                    anchorPostPositionSubject.accept(postId)
                } else {
                    if (pendingPostId != null) {
                        val postId = timelineItems.indexOfFirst { item ->
                            pendingPostId == item.timelinePost.id
                        }
                        pendingPostPositionSubject.accept(postId)
                    } else {
                        // With a request anchor and no stored ids, scrollToPost scrolls to the
                        // post, or loads around it again if missing, but only when the page says
                        // it can be viewed.
                        if (anchor != null) {
                            if (it.canView == true) {
                                scrollToPost(anchor)
                            }
                        } else {
                            if (type == LoadType.NORMAL && anchor == null) {
                                firstLoadSubject.acceptDefault()
                            }
                        }
                    }
                }
            }.disposedBySelf()
    }

    /**
     * On success a free answer only flips the edit toggle, and any other type marks the chosen
     * option; the server response itself is not used.
     */
    private fun submitAnswer(
        id: Int,
        answerType: String,
        answerId: Int?,
        anketText: String?
    ) {
        TimelineService.answerQuestionnaire(
                        id,
                        answerType,
                        answerId,
                        anketText
                    ).setLoading().handleError().subscribeBy(
                onSuccess = {
                    if (answerType == Timeline.TimelinePost.Anket.AnswerType.FREE_ANSWER.value) {
                        updateAnketButton(id)
                    } else {
                        updateAnswerSelection(id, answerId)
                    }
                }
            ).disposedBySelf()
    }

    /**
     * isAnswered is read from the locally held cell, so a post missing from timelineItems is
     * answered anew rather than edited. On success updateAnswerSelection marks answerId as the
     * user's answer.
     */
    private fun voteAnswer(postId: Int, answerId: Int? = null, text: String? = null) {
        // A first vote is posted; a vote on an answered poll changes the answer.
        val answered = timelineItems.firstOrNull { it.timelinePost.id == postId }?.timelinePost?.anket?.isAnswered == true
        (if (answered) TimelineService.editAnswerQuestionnaire(postId, answerId, text)
        else TimelineService.answerQuestionnaire(postId, Timeline.TimelinePost.Anket.AnswerType.SELECTION.value, answerId, text)).setLoading().handleError().subscribeBy(
                onSuccess = {
                    updateAnswerSelection(postId, answerId)
                }
            ).disposedBySelf()
    }

    /**
     * Returns the id of the first answer with the highest rate; a null rate counts as 0, and a tie
     * keeps the earlier answer. Example: rates [0.2, 0.5, 0.5] give the second answer's id, [null,
     * null] the first's. A null or empty list gives null.
     */
    fun findTopAnswerId(answers: List<Timeline.TimelinePost.Anket.AnketAnswer>?): Int? {
        if (answers.isNullOrEmpty()) return null
        var finalAnswer = answers[0]
        var top = answers[0].rate ?: 0.0f
        for (index in 1 until answers.size) {

            val anketAnswer = answers[index].rate ?: 0.0f
            if (top < anketAnswer) {
                top = anketAnswer
                finalAnswer = answers[index]
            }
        }
        return finalAnswer.id
    }

    /**
     * A non-anchored load fetches with a null id and replaces movieItems. An anchored load passes
     * the id of the last movie held (null when none) and appends.
     */
    fun loadMovies(
        isAnchor: Boolean = false,
        isReload: Boolean = false
    ) {
        isMovieLoading = true
        val movieId = if (isAnchor) movieItems.lastOrNull()?.movie?.id else null
        TimelineService
                    .fetchTimeLineMovies(movieId).handleError {
                isMovieLoading = false
            }.subscribeBy { movieData ->
                moviesHaveNext = movieData.hasNextItems ?: false
                val newItems = movieData.movies.map { data ->
                    MovieItem(data) {
                        movieClickSubject.accept(data)
                    }
                }.toMutableList()

                // A replacing page needs no duplicate check; only appends are checked against the
                // held ids.
                if (!isAnchor) {
                    this.movieItems = newItems
                } else {
                    if (containsMoviePost(newItems)) return@subscribeBy
                    this.movieItems.addAll(newItems)
                }

                // movies receives a copy of movieItems, so later appends do not change the
                // published list. setValue must run on the main thread. postValue
                // only schedules the update.
                if (isReload || !isAnchor) {
                    this.movies.value = this.movieItems.toMutableList()
                    movieLoadingLiveData.postValue(false)
                } else {
                    this.movies.postValue(this.movieItems.toMutableList())
                }

                isMovieLoading = false
                // A plain first-page load (neither anchored nor a reload) selects item 0 when any
                // movie arrived; postValue delivers the selection later.
                if (!isAnchor && !isReload) {
                    if (movieData.movies.isNotEmpty()) {
                        movieSelectedLiveData.postValue(0)
                    }
                }
            }.disposedBySelf()
    }

    /**
     * Same flow as loadMovies for the photo feed: an anchored load passes the last photo's id and
     * appends, and a plain load replaces the list and selects photo 0 when any arrived.
     */
    fun loadPhotos(
        isAnchor: Boolean = false,
        isReload: Boolean = false
    ) {
        isPhotoLoading = true
        val photoId = if (isAnchor) {
            photoItems.lastOrNull()?.photo?.id
        } else {
            null
        }

        TimelineService
                    .fetchTimeLinePhotos(photoId).handleError {
                isPhotoLoading = false
            }.subscribeBy { data ->
                photosHaveNext = data.hasNextItems ?: false
                val newItems = data.photos.mapIndexed { _, item ->
                    PhotoItem(item) {
                        photoClickSubject.accept(item)
                    }
                }.toMutableList()

                if (!isAnchor) {
                    this.photoItems = newItems
                } else {
                    if (containsPhotoPost(newItems)) return@subscribeBy
                    this.photoItems.addAll(newItems)
                }

                // A reload or replace publishes with setValue and ends the loading flag read
                // through getLoadingVisible. An anchored append uses postValue and leaves that
                // flag unchanged.
                if (isReload || !isAnchor) {
                    photos.value = this.photoItems.toMutableList()
                    photoLoadingLiveData.postValue(false)
                } else {
                    photos.postValue(this.photoItems.toMutableList())
                }

                isPhotoLoading = false
                if (!isAnchor && !isReload) {
                    if (newItems.isNotEmpty()) {
                        photoSelectedLiveData.postValue(0)
                    }
                }
            }.disposedBySelf()
    }

    /**
     * Reads liked from the published list to choose between unlike and like; a null or false value
     * counts as not liked. Both replies go through applyPostUpdate.
     */
    private fun toggleLikeOnPost(id: Int, binding: ViewDataBinding) {
        lastBinding = binding
        if (items.value?.find { it.timelinePost.id == id }?.timelinePost?.liked == true) {
            TimelineService.unlikePost(id).setLoading().handleError().subscribeBy(
                    onSuccess = {
                        applyPostUpdate(it)
                    }
                ).disposedBySelf()
        } else {
            TimelineService.likePost(id).setLoading().handleError().subscribeBy(
                    onSuccess = {
                        applyPostUpdate(it)
                    }
                ).disposedBySelf()
        }

    }

    // The server response lacks the display flags, so they are copied over from the current item
    private fun applyPostUpdate(post: Timeline.TimelinePost) {
        // The published copy and timelineItems hold the same cell objects, so replacing the post
        // in the cell updates both lists. items is not reassigned, so getItems observers are not
        // notified; the change reaches the UI through postUpdateSubject.
        items.value?.forEach {
            if (it.timelinePost.id == post.id) {
                post.isDisplayForFreeCustomer = it.timelinePost.isDisplayForFreeCustomer
                post.isDisplayLikesCount = it.timelinePost.isDisplayLikesCount
                post.isDisplayCommentsCount = it.timelinePost.isDisplayCommentsCount
                post.isDisplayElapsedPublicTime = it.timelinePost.isDisplayElapsedPublicTime
                post.anket?.idTop = it.timelinePost.anket?.idTop
                it.timelinePost = post
            }
        }
        postUpdateSubject.accept(post)
    }

    /**
     * Fetches one post and emits it on postRefreshSubject without changing any list here.
     */
    fun fetchPost(id: Int) {
        TimelineService.fetchSinglePost(id).setLoading().handleError().subscribeBy(
                onSuccess = {
                    postRefreshSubject.accept(it)
                }
            ).disposedBySelf()
    }

    fun setPendingAnswerId(pendingAnswerId: Int?) {
        this.pendingAnswerId = pendingAnswerId
    }

    fun setPendingAnswerText(pendingAnswerText: String?) {
        this.pendingAnswerText = pendingAnswerText
    }

    /**
     * Nothing is sent without an id, while the text may be null. Both fields are cleared as soon
     * as the request starts, before its result is known.
     */
    fun submitPendingFreeAnswer() {
        val id = pendingAnswerId ?: return
        submitAnswer(
            id = id,
            answerType = Timeline.TimelinePost.Anket.AnswerType.FREE_ANSWER.value,
            answerId = null,
            anketText = pendingAnswerText
        )
        pendingAnswerId = null
        pendingAnswerText = null
    }

    /**
     * Marks the poll answered and flags only the chosen answer as the user's, or none when
     * answerId is null. Example: answer ids [7, 8, 9] with answerId 8 give false, true, false. The
     * old and new copies hold the same mutated cells, so comparing them finds no change; the row
     * on scrollSubject is what drives the redraw.
     */
    private fun updateAnswerSelection(postId: Int, answerId: Int?) {
        val post = timelineItems.firstOrNull { it.timelinePost.id == postId }?.timelinePost
        post?.anket?.let { anket ->
            anket.isAnswered = true
            anket.answers?.forEach { answer ->
                answer.isYourAnswer = answerId != null && answer.id == answerId
            }
        }
        items.value = timelineItems.toMutableList()
        val pos = timelineItems.indexOfFirst { it.timelinePost.id == postId }
        scrollSubject.accept(pos)
    }

    /**
     * Marks the poll answered and flips the edit toggle on every successful free answer (true
     * becomes false). Unlike updateAnswerSelection, it republishes no list, only the row on
     * scrollSubject.
     */
    private fun updateAnketButton(id: Int) {
        val post = timelineItems.firstOrNull { it.timelinePost.id == id }
        post?.timelinePost?.anket?.let { anket ->
            if (anket.isAnswered == false) anket.isAnswered = true
            anket.isBtnEdtFree = !anket.isBtnEdtFree
        }
        val pos = timelineItems.indexOfFirst { it.timelinePost.id == id }
        scrollSubject.accept(pos)
    }

    /**
     * Base of the three post cells. Each cell holds its post in a var that likes replace in place,
     * and viewType chooses the row layout.
     */
    sealed class TimelineItem(
        override val viewType: TimelineViewType,
        post: Timeline.TimelinePost
    ) : ViewTypeItem {

        abstract var timelinePost: Timeline.TimelinePost

        // The post the cell bindings show: the current one, which a like or an answer replaces.
        val post: Timeline.TimelinePost get() = timelinePost

        // The free-answer cell binds its image tap here.
        open fun updateCommentsCount() {}

        enum class TimelineViewType { NormalCell, QuestionSelectionCell, QuestionFreeCell }

        companion object {
            /**
             * Compares only cells of the same subclass, so a post whose cell type changes counts
             * as a different item.
             */
            fun diffCallback(): DiffUtil.ItemCallback<TimelineItem> =
                object : DiffUtil.ItemCallback<TimelineItem>() {
                    override fun areItemsTheSame(
                        oldItem: TimelineItem,
                        newItem: TimelineItem
                    ): Boolean = when {
                        oldItem is NormalCellItem && newItem is NormalCellItem ->
                            oldItem.areItemsTheSame(newItem)
                        oldItem is QuestionFreeCellItem && newItem is QuestionFreeCellItem ->
                            oldItem.areItemsTheSame(newItem)
                        oldItem is QuestionSelectionCellItem && newItem is QuestionSelectionCellItem ->
                            oldItem.areItemsTheSame(newItem)
                        else -> false
                    }

                    override fun areContentsTheSame(
                        oldItem: TimelineItem,
                        newItem: TimelineItem
                    ): Boolean = when {
                        oldItem is NormalCellItem && newItem is NormalCellItem ->
                            oldItem.areContentsTheSame(newItem)
                        oldItem is QuestionFreeCellItem && newItem is QuestionFreeCellItem ->
                            oldItem.areContentsTheSame(newItem)
                        oldItem is QuestionSelectionCellItem && newItem is QuestionSelectionCellItem ->
                            oldItem.areContentsTheSame(newItem)
                        else -> false
                    }
                }
        }

        data class NormalCellItem(
            override var timelinePost: Timeline.TimelinePost,
            private val clickToDetail: () -> Unit,
            private val clickLikePost: (ViewDataBinding) -> Unit,
            private val clickPlayPostVideo: () -> Unit,
            private val clickOpenPreview: () -> Unit
        ) : TimelineItem(TimelineViewType.NormalCell, timelinePost) {

            /**
             * Identity includes liked and likesCount, so a like change makes the diff treat the
             * row as removed and inserted rather than changed.
             */
            fun areItemsTheSame(newItem: NormalCellItem): Boolean =
                timelinePost.id == newItem.timelinePost.id &&
                    timelinePost.liked == newItem.timelinePost.liked &&
                    timelinePost.likesCount == newItem.timelinePost.likesCount

            /**
             * Relies on the post's own equality; the click lambdas play no part.
             */
            fun areContentsTheSame(newItem: NormalCellItem): Boolean = timelinePost == newItem.timelinePost

            fun openDetail() = clickToDetail()

            fun like(binding: ViewDataBinding) = clickLikePost(binding)

            fun openPreview() = clickOpenPreview()

            fun playVideo() = clickPlayPostVideo()

            // The names fragment_timeline_recycler_view_item_cell binds its taps to.
            fun onImageClicked() = openPreview()

            fun onVideoClicked() = playVideo()

            fun onLikeClicked(binding: ViewDataBinding) = like(binding)

            fun onCommentClicked() = openDetail()
        }

        data class QuestionFreeCellItem(
            override var timelinePost: Timeline.TimelinePost,
            private val clickToDetail: () -> Unit,
            private val clickLikePost: (ViewDataBinding) -> Unit,
            private val clickSendFreeText: (String) -> Unit,
            private val clickPlayPostVideo: () -> Unit,
            private val clickOpenPreview: () -> Unit
        ) : TimelineItem(TimelineViewType.QuestionFreeCell, timelinePost) {

            /**
             * Starts from the saved free answer, or empty when there is none. updateComment
             * replaces it, with null turned into empty, and sendFreeText sends the current value.
             */
            var freeText: String = timelinePost.anket?.freeAnswerContent ?: ""

            fun areItemsTheSame(newItem: QuestionFreeCellItem): Boolean =
                timelinePost.id == newItem.timelinePost.id &&
                    timelinePost.liked == newItem.timelinePost.liked &&
                    timelinePost.likesCount == newItem.timelinePost.likesCount

            fun areContentsTheSame(newItem: QuestionFreeCellItem): Boolean = timelinePost == newItem.timelinePost

            fun openDetail() {
                clickToDetail()
            }

            fun like(binding: ViewDataBinding) {
                clickLikePost(binding)
            }

            fun openPreview() = clickOpenPreview()

            fun playVideo() = clickPlayPostVideo()

            fun sendFreeText() {
                clickSendFreeText(freeText)
            }

            // The names fragment_timeline_recycler_view_item_question_free_cell binds to.
            fun getCommentText(): String = freeText

            fun updateComment(text: String?) {
                freeText = text ?: ""
            }

            override fun updateCommentsCount() = openPreview()

            fun onLikeClick() = playVideo()

            fun onCommentClick() = sendFreeText()

            fun onPhotoClick(binding: ViewDataBinding) = like(binding)

            fun onMoreClick() = openDetail()
        }

        data class QuestionSelectionCellItem(
            override var timelinePost: Timeline.TimelinePost,
            private val clickToDetail: () -> Unit,
            private val clickLikePost: (ViewDataBinding) -> Unit,
            private val clickVoteQuestionOption: (Int) -> Unit,
            private val clickPlayPostVideo: () -> Unit,
            private val clickOpenPreview: () -> Unit
        ) : TimelineItem(TimelineViewType.QuestionSelectionCell, timelinePost) {

            fun areItemsTheSame(newItem: QuestionSelectionCellItem): Boolean =
                timelinePost.id == newItem.timelinePost.id &&
                    timelinePost.liked == newItem.timelinePost.liked &&
                    timelinePost.likesCount == newItem.timelinePost.likesCount

            fun areContentsTheSame(newItem: QuestionSelectionCellItem): Boolean = timelinePost == newItem.timelinePost

            fun openDetail() {
                clickToDetail()
            }

            fun like(binding: ViewDataBinding) {
                clickLikePost(binding)
            }

            fun openPreview() = clickOpenPreview()

            fun playVideo() = clickPlayPostVideo()

            fun vote(id: Int) {
                clickVoteQuestionOption(id)
            }

            // The names fragment_timeline_recycler_view_item_question_select_cell binds to; an
            // option is tapped by its place in the list of answers.
            fun onOptionClick(index: Int) {
                // An index outside the answers, or a missing anket, does nothing. Example: index 1
                // with answer ids [11, 12] votes 12.
                timelinePost.anket?.answers?.getOrNull(index)?.let { vote(it.id) }
            }

            fun onMenuClick() = openPreview()

            fun onLikeClick() = playVideo()

            fun onReplyClick(binding: ViewDataBinding) = like(binding)

            fun onViewClick() = openDetail()
        }
    }

    /**
     * FIRST and LAST are the paging directions that are checked against duplicates; NORMAL is the
     * only type that sets both paging flags.
     */
    enum class LoadType {
        LAST,
        FIRST,
        NORMAL
    }

    /**
     * Not a data class, so plain equality is by identity. The diff callback instead compares by
     * movie id for identity and by Movie equality for contents.
     */
    class MovieItem(val movie: Movie, private val click: () -> Unit) : ViewTypeItem {

        fun containsSameId(newItem: MovieItem) : Boolean {
            return movie.id == newItem.movie.id
        }

        fun containsSameContent(newItem: MovieItem) : Boolean {
            return movie == newItem.movie
        }

        override val viewType: MovieViewType
            get() = MovieViewType.Cell

        fun onClick() {
            click()
        }

        enum class MovieViewType { Cell }

        companion object {
            fun diffCallback(): DiffUtil.ItemCallback<MovieItem> =
                object : DiffUtil.ItemCallback<MovieItem>() {
                    override fun areItemsTheSame(
                        oldItem: MovieItem,
                        newItem: MovieItem
                    ): Boolean = oldItem.containsSameId(newItem)

                    override fun areContentsTheSame(
                        oldItem: MovieItem,
                        newItem: MovieItem
                    ): Boolean = oldItem.containsSameContent(newItem)
                }
        }
    }

    /**
     * Photo counterpart of MovieItem, with the same identity rules: by photo id for the diff, and
     * by object otherwise.
     */
    class PhotoItem(val photo: Photo, private val click: () -> Unit) : ViewTypeItem {

        fun containsSameId(newItem: PhotoItem) : Boolean {
            return photo.id == newItem.photo.id
        }

        fun containsSameContent(newItem: PhotoItem) : Boolean {
            return photo == newItem.photo
        }

        override val viewType: PhotoViewType
            get() = PhotoViewType.Cell

        fun onClick() {
            click()
        }

        enum class PhotoViewType { Cell }

        companion object {
            fun diffCallback(): DiffUtil.ItemCallback<PhotoItem> =
                object : DiffUtil.ItemCallback<PhotoItem>() {
                    override fun areItemsTheSame(
                        oldItem: PhotoItem,
                        newItem: PhotoItem
                    ): Boolean = oldItem.containsSameId(newItem)

                    override fun areContentsTheSame(
                        oldItem: PhotoItem,
                        newItem: PhotoItem
                    ): Boolean = oldItem.containsSameContent(newItem)
                }
        }
    }
}
