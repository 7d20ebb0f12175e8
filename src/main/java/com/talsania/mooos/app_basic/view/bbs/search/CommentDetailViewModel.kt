/*
 * Drives a forum search screen: it keeps a per-user history of search keywords, runs two paged
 * searches (thread titles and comment bodies) and shows a short list of artist comments.
 * submitSearch clears all search state and starts both searches; each result handler appends the
 * page to its accumulator list, publishes either the first five rows or all of them, updates the
 * show-more and total signals, and posts a delayed empty-state update. Row wrappers carry click
 * closures that push the thread to a relay and save the keyword to history. setArtistCommentsValue
 * must be called before onFirstStart, or the artist list stays empty.
 */
package com.talsania.mooos.app_basic.view.bbs.search

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import com.jakewharton.rxrelay3.PublishRelay
import android.util.Log
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.BbsThreadSearch
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.app_basic.entity.StatusSearch
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.BbsRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import app.facade.BbsService
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.acceptUnit
import app.ui.removeLastOrNull

class CommentDetailViewModel : BaseRxViewModel() {

    /**
     * In-flight search requests. A result handler sets its field to null, and cancelRequests
     * disposes both and sets them to null.
     */
    private var threadSearchDisposable: Disposable? = null
    private var keyWordSearchDisposable: Disposable? = null
    /**
     * Runs the delayed empty-state updates. clearData removes every pending callback, so a
     * previous search's update cannot land after a new search starts.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Offset sent as the page argument. It is null before the first page and grows by the number
     * of threads in each page that reports more items, e.g. null then 20 then 40.
     */
    private var threadSearchCount: Int? = null
    /**
     * Becomes true after the first result arrives. From then on, every page is shown in full
     * instead of the first five rows.
     */
    private var threadListExpanded: Boolean = false
    /**
     * Mirrors whether the last thread result reported more items. searchThreads uses it to decide
     * between a local expand and a network fetch.
     */
    private var threadListHasMore: Boolean = false
    private var keyWordSearchCount: Int? = null
    private var keyWordListExpanded: Boolean = false
    private var keyWordListHasMore: Boolean = false

    private val _searchStatus = MutableLiveData(StatusSearch.EMPTY)
    val searchStatus: LiveData<StatusSearch> get() = _searchStatus
    private val queryText = MutableLiveData("")
    private val _keyWorkItems = MutableLiveData<List<KeyWorkItem>>(emptyList())
    val keyWorkItems: LiveData<List<KeyWorkItem>> get() = _keyWorkItems
    private val _keyWordSearchItems = MutableLiveData<List<KeyWordThreadItem>>(emptyList())
    val keyWordSearchItems: LiveData<List<KeyWordThreadItem>> get() = _keyWordSearchItems
    private val _threadSearchItems = MutableLiveData<List<SearchThreadItem>>(emptyList())
    val threadSearchItems: LiveData<List<SearchThreadItem>> get() = _threadSearchItems
    private val _artistCommentItems = MutableLiveData<List<ArtistCommentItem>>(emptyList())
    val artistCommentItems: LiveData<List<ArtistCommentItem>> get() = _artistCommentItems
    val threadSearchEmpty = SingleLiveData<Boolean>()
    val keyWordSearchEmpty = SingleLiveData<Boolean>()
    /**
     * Accumulators holding every row received since the last clearData. The LiveData fields
     * publish either these lists or the first five rows of them.
     */
    private val keyWordSearchResults = ArrayList<KeyWordThreadItem>()
    private val threadSearchResults = ArrayList<SearchThreadItem>()
    private val artistCommentResults = ArrayList<ArtistCommentItem>()
    val keyWorkClickRelay = PublishRelay.create<BbsRepository.KeyWorkBbs>()
    val keyWordItemClickRelay = PublishRelay.create<BbsThreadItem>()
    val threadItemClickRelay = PublishRelay.create<BbsThreadItem>()
    /**
     * True when six or more artist comments exist, i.e. more than the five that are shown.
     */
    val artistListLong = SingleLiveData<Boolean>()
    /**
     * True when there is no artist comment data, or when the data has a null artist nickname.
     */
    val artistNicknameHidden = MutableLiveData(false)
    val artistClickRelay = PublishRelay.create<CommentArtist>()
    val keyWordListShowMore = SingleLiveData<Boolean>()
    val threadListShowMore = SingleLiveData<Boolean>()
    val keyWordTotal = SingleLiveData<Int>()
    val keyWordRefreshSignal = PublishRelay.create<Unit>()
    val keyWorkListChangedSignal = PublishRelay.create<Unit>()
    val threadTotal = SingleLiveData<Int>()
    val threadRefreshSignal = PublishRelay.create<Unit>()
    /**
     * Carries the page number given to loadPageAndNotify or loadPageWithIndex once its follow or
     * unfollow call succeeds.
     */
    val pageChangeSignal = PublishRelay.create<Int>()

    /**
     * Read once by onFirstStart, so it has to be set before then.
     */
    var artistComments: BbsSearchArtistComment? = null
        private set
    var currentKeyWord: String? = null
        private set

    /**
     * Loads the history and the artist list on the first start only.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        loadKeyWorkHistory()
        loadArtistComments()
    }

    private fun loadArtistComments() {
        // Wraps each comment in a row whose click pushes it to artistClickRelay, and appends the
        // rows to artistCommentResults. At most five rows are published: with 7 comments, 5 rows
        // are shown and artistListLong becomes true.
        artistComments?.let { data ->
            val artistComments = ArrayList<CommentArtist>()
            data.comments.orEmpty().forEach { comment ->
                artistComments.add(comment)
            }

            val newArtistItems = ArrayList<ArtistCommentItem>()
            artistComments.forEach { comment ->
                newArtistItems.add(ArtistCommentItem(comment) {
                    emitArtistClick(comment)
                })

            }
            artistCommentResults.addAll(newArtistItems)
            artistNicknameHidden.value = data.artistNickname == null
            artistListLong.value = (artistCommentResults.size >= 6)
            _artistCommentItems.value = artistCommentResults.take(minOf(5, artistCommentResults.size))
        } ?: run {
            artistNicknameHidden.value = true
        }
    }

    private fun emitArtistClick(comment: CommentArtist) {
        artistClickRelay.accept(comment)
    }

    /**
     * Reads the stored history of all users and keeps only the current user's entries. Each kept
     * entry becomes a row with click and remove closures. postValue lets this run off the main
     * thread, and an empty store publishes an empty list before the early return.
     */
    private fun loadKeyWorkHistory() {
        val items = BbsService
            .getKeyWorkBbsList()
            .takeIf { it.isNotEmpty() }
            ?.filter { it.userId == AuthRepository.userId }
            ?: run {
                _keyWorkItems.postValue(emptyList())
                return
            }

        val keyworks = ArrayList<KeyWorkItem>()

        items.forEach { item ->
            keyworks.add(
                KeyWorkItem(item, click = {
                    emitKeyWorkClick(item)
                }, remove = {
                    removeKeyWorkItem(item)
                })
            )
        }
        _keyWorkItems.postValue(keyworks)
    }


    private fun emitKeyWorkClick(bbsItem: BbsRepository.KeyWorkBbs) {
        keyWorkClickRelay.accept(bbsItem)
    }

    /**
     * Removal goes through removeKeyWork, which rewrites storage and reloads the history.
     */
    private fun removeKeyWorkItem(bbsItem: BbsRepository.KeyWorkBbs) {
        removeKeyWork(bbsItem)
    }

    /**
     * History row. Its click and remove actions are closures supplied by loadKeyWorkHistory.
     */
    class KeyWorkItem(val item: BbsRepository.KeyWorkBbs, private val click: () -> Unit, private val remove: () -> Unit) :
        ViewTypeItem {

        override val viewType get() = KeyWorkViewType.Cell

        enum class KeyWorkViewType {
            Cell
        }

        /**
         * Compares only the keyword text, so entries with the same text count as equal content.
         */
        fun hasSameKeyWork(newItem: KeyWorkItem) =
            item.keyWork == newItem.item.keyWork

        /**
         * Identity uses the stored entry's equals.
         */
        fun isSameItem(newItem: KeyWorkItem) = item == newItem.item

        fun onClick() {
            click()
        }

        fun onRemove() {
            remove()
        }

        companion object {
            /**
             * The DiffUtil callback treats rows as the same entry by equals and as unchanged
             * content when their keyword text matches.
             */
            fun createDiffCallback(): DiffUtil.ItemCallback<KeyWorkItem> =
                object : DiffUtil.ItemCallback<KeyWorkItem>() {
                    override fun areItemsTheSame(oldItem: KeyWorkItem, newItem: KeyWorkItem): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    override fun areContentsTheSame(oldItem: KeyWorkItem, newItem: KeyWorkItem): Boolean {
                        return oldItem.hasSameKeyWork(newItem)
                    }
                }
        }
    }

    /**
     * Artist comment row whose click closure is supplied by loadArtistComments.
     */
    class ArtistCommentItem(private val bbsItem: CommentArtist, private val click: () -> Unit) :
        ViewTypeItem {

        val item get() = bbsItem

        override val viewType get() = ArtistCommentViewType.Cell

        enum class ArtistCommentViewType {
            Cell
        }

        /**
         * Checks only whether createdAt is null on both sides, not the dates themselves. Two
         * comments with id 3 and different non-null dates therefore count as unchanged.
         */
        fun hasSameIdAndDate(newItem: ArtistCommentItem) =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null)

        fun isSameItem(newItem: ArtistCommentItem) = bbsItem == newItem.bbsItem

        fun onClick() {
            click()
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<ArtistCommentItem> =
                object : DiffUtil.ItemCallback<ArtistCommentItem>() {
                    override fun areItemsTheSame(
                        oldItem: ArtistCommentItem,
                        newItem: ArtistCommentItem
                    ): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    override fun areContentsTheSame(
                        oldItem: ArtistCommentItem,
                        newItem: ArtistCommentItem
                    ): Boolean {
                        return oldItem.hasSameIdAndDate(newItem)
                    }
                }
        }
    }

    /**
     * Title-search row. Its content check adds isPinned to the id and the createdAt null check.
     */
    class SearchThreadItem(private val bbsItem: BbsThreadItem, private val click: () -> Unit) : ViewTypeItem {

        val item get() = bbsItem

        override val viewType get() = SearchThreadViewType.Cell

        enum class SearchThreadViewType {
            Cell
        }

        fun hasSameIdDatePinned(newItem: SearchThreadItem) =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null) &&
                bbsItem.isPinned == newItem.bbsItem.isPinned

        fun isSameItem(newItem: SearchThreadItem) = bbsItem == newItem.bbsItem

        fun onClick() {
            click()
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<SearchThreadItem> =
                object : DiffUtil.ItemCallback<SearchThreadItem>() {
                    override fun areItemsTheSame(oldItem: SearchThreadItem, newItem: SearchThreadItem): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    override fun areContentsTheSame(oldItem: SearchThreadItem, newItem: SearchThreadItem): Boolean {
                        return oldItem.hasSameIdDatePinned(newItem)
                    }
                }
        }
    }

    /**
     * Comment-search row. Its content check also compares lastCommentContent, so a new last
     * comment redraws the row.
     */
    class KeyWordThreadItem(private val bbsItem: BbsThreadItem, private val click: () -> Unit) : ViewTypeItem {

        val item get() = bbsItem

        override val viewType get() = KeyWordThreadViewType.Cell

        enum class KeyWordThreadViewType {
            Cell
        }

        fun hasSameIdDatePinnedComment(newItem: KeyWordThreadItem) =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null) &&
                bbsItem.isPinned == newItem.bbsItem.isPinned &&
                bbsItem.lastCommentContent == newItem.bbsItem.lastCommentContent

        fun isSameItem(newItem: KeyWordThreadItem) = bbsItem == newItem.bbsItem

        fun onClick() {
            click()
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<KeyWordThreadItem> =
                object : DiffUtil.ItemCallback<KeyWordThreadItem>() {
                    override fun areItemsTheSame(oldItem: KeyWordThreadItem, newItem: KeyWordThreadItem): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    override fun areContentsTheSame(oldItem: KeyWordThreadItem, newItem: KeyWordThreadItem): Boolean {
                        return oldItem.hasSameIdDatePinnedComment(newItem)
                    }
                }
        }
    }


    fun searchThreads(keyWord: String?) {
        // When every page is already loaded and more than five rows are stored, this works as the
        // show-more action. It publishes all stored rows without a network call, e.g. after a
        // single page of 8 results.
        if (threadListExpanded && threadSearchResults.size > 5 && threadListHasMore.not()) {
            _threadSearchItems.value = threadSearchResults
            threadListShowMore.value = false
            threadRefreshSignal.acceptUnit()
            return
        } else if (!isThreadSearchDisposed()) {
            threadSearchDisposable?.dispose()
        }
        // The keyword is trimmed, and a null keyword is sent as an empty title.
        threadSearchDisposable = BbsService.fetchBbsThreadsV2(title = keyWord.orEmpty().trim(), page = threadSearchCount)
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = {
                handleThreadSearchResult(keyWord, it)
            }).disposedBySelf()
    }

    /**
     * The response is ignored: after a successful follow call, currentPage is emitted on
     * pageChangeSignal.
     */
    fun loadPageAndNotify(followedPage: Int, currentPage: Int) {
        BbsService
            .followBbsThread(followedPage)
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = {
                emitCurrentPage(currentPage, it)
            })
            .disposedBySelf()
    }

    /**
     * Same pattern as loadPageAndNotify, but with the unfollow call, and unfollowedPage is
     * emitted.
     */
    fun loadPageWithIndex(pageIndex: Int, unfollowedPage: Int) {
        BbsService
            .unfollowBbsThread(pageIndex)
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = {
                emitTargetPage(unfollowedPage, it)
            })
            .disposedBySelf()
    }

    /**
     * Setting the fields to null makes isKeyWordSearchDisposed and isThreadSearchDisposed return
     * true. Follow and unfollow requests and pending handler posts are not affected.
     */
    fun cancelRequests() {
        keyWordSearchDisposable?.dispose()
        keyWordSearchDisposable = null
        threadSearchDisposable?.dispose()
        threadSearchDisposable = null

    }

    /**
     * Uses setValue, so it must run on the main thread. It resets offsets and flags so the next
     * search starts again from its first page, showing five rows.
     */
    private fun clearData() {
        keyWordSearchResults.clear()
        threadSearchResults.clear()
        keyWordSearchCount = null
        threadSearchCount = null
        keyWordListExpanded = false
        keyWordListHasMore = false
        threadListExpanded = false
        threadListHasMore = false
        _keyWordSearchItems.value = keyWordSearchResults
        _threadSearchItems.value = threadSearchResults
        threadSearchEmpty.value = false
        keyWordSearchEmpty.value = false
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Drops every stored entry equal to the given one, whatever user it belongs to, then
     * republishes the history.
     */
    fun removeKeyWork(keyWorkBbs: BbsRepository.KeyWorkBbs) {
        val keyWorkData = BbsService.getKeyWorkBbsList()
        val filteredKeyWorbData = keyWorkData.filter { it != keyWorkBbs }
        BbsService.setKeyWorkBbsList(filteredKeyWorbData)
        loadKeyWorkHistory()
    }

    /**
     * A null keyword is ignored. A blank string after trimming is still saved.
     */
    fun saveKeyWork(keyWork: String?) {
        keyWork?.let { text ->
            val keyWorkBbs = BbsRepository.KeyWorkBbs(AuthRepository.userId, text.trim())
            val keyWorkData = BbsService.getKeyWorkBbsList()
            val keyWorkList = keyWorkData.filter { it.userId == AuthRepository.userId }

            // The new keyword goes first; once the user has 20 entries the last one is dropped
            val keyWorkBbsList = when {
                keyWorkList.size < 20 -> keyWorkList.filter { it.keyWork != keyWorkBbs.keyWork }.toMutableList()
                    .also {
                        it.add(0, keyWorkBbs)
                    }
                else -> keyWorkList.filter { it.keyWork != keyWorkBbs.keyWork }.toMutableList()
                    .also {
                        it.add(0, keyWorkBbs)
                        if (it.size > 20) it.removeLastOrNull()
                    }
            }
            // Other users' entries are kept and placed before this user's list.
            val correctData = keyWorkData.filter { it.userId != AuthRepository.userId }
            val finalBbsList = correctData.plus(keyWorkBbsList)
            BbsService.setKeyWorkBbsList(finalBbsList)
            synchronized(keyWork) {
                // The history is posted with postValue while the signal fires at once, so
                // subscribers can see the signal before the new list is delivered.
                loadKeyWorkHistory()
                keyWorkListChangedSignal.accept(Unit)
            }
        }
    }

    /**
     * Clears every search list before checking the keyword. A blank keyword sets EMPTY without a
     * request and leaves currentKeyWord unchanged; otherwise both searches start together. Only
     * EMPTY and DOING are posted here.
     */
    fun submitSearch(keyword: String?) =
        synchronized(this) {
            clearData()
            if (keyword.isNullOrBlank()) {
                _searchStatus.postValue(StatusSearch.EMPTY)
            } else {
                _searchStatus.postValue(StatusSearch.DOING)
                setCurrentKeyWordValue(keyword)
                searchKeyWords(keyword)
                searchThreads(keyword)
            }
        }

    /**
     * Stamps each thread with the keyword and the result's topic-creation flag before wrapping it.
     * A null keyword becomes the text "null" through toString.
     */
    private fun handleThreadSearchResult(keyWord: String?, result: BbsThreadSearch) {
        val searchThreads = ArrayList<BbsThreadItem>()
        result.threads.orEmpty().forEach { item ->
            searchThreads.add(item)
        }

        val newThreadItems = ArrayList<SearchThreadItem>()
        searchThreads.forEach { item ->
            item.keyWork = keyWord.toString()
            item.isDisableTopicCreation = result.isDisableTopicCreation
            newThreadItems.add(SearchThreadItem(item) {
                handleThreadItemClick(item)
            })
        }
        threadSearchResults.addAll(newThreadItems)

        // Any hasMoreItems value other than true is handled as the last page.
        when (result.hasMoreItems) {
            true -> {
                // Example: a first page of 20 threads moves the offset from null to 20, and the
                // next call requests page 20.
                threadSearchCount = (threadSearchCount ?: 0) + searchThreads.size
                // Before the first result only five rows are shown. Afterwards the whole
                // accumulated list is shown.
                val itemsToShow = if (threadListExpanded) threadSearchResults.size else 5

                _threadSearchItems.value = threadSearchResults.take(itemsToShow)
                threadListShowMore.value = true
                threadListHasMore = true
                threadListExpanded = true
            }

            else -> {
                val itemsToShow = if (threadListExpanded) threadSearchResults.size else 5
                _threadSearchItems.value = threadSearchResults.take(itemsToShow)
                // On the first page, show-more is offered only when more than five rows arrived.
                // After expanding, it is hidden because everything is visible.
                threadListShowMore.value = when (threadListExpanded) {
                    true -> false
                    false -> threadSearchResults.size > 5
                }
                threadListHasMore = false
                threadListExpanded = true
            }
        }

        // A null total is published as 0.
        threadTotal.value = result.total ?: 0
        threadRefreshSignal.acceptUnit()
        // The empty flag is set half a second later on the main thread, and a null total counts as
        // not empty. The delayed call is cancelled by clearData.
        mainHandler.postDelayed({
            updateThreadEmptyState(result)
        }, 500L)
        // Marks the request as finished, so isThreadSearchDisposed returns true.
        threadSearchDisposable = null
    }

    /**
     * Emits the click first, then saves the keyword that was stamped on the thread as history.
     */
    private fun handleThreadItemClick(item: BbsThreadItem) {
        threadItemClickRelay.accept(item)
        saveKeyWork(item.keyWork.orEmpty().trim())
    }


    /**
     * Same flow as searchThreads, but searches comment bodies and uses the keyword offset and
     * flags.
     */
    fun searchKeyWords(item: String?) {
        if (keyWordListExpanded && keyWordSearchResults.size > 5 && keyWordListHasMore.not()) {
            _keyWordSearchItems.value = keyWordSearchResults
            keyWordListShowMore.value = false
            keyWordRefreshSignal.acceptUnit()
            return
        } else if (!isKeyWordSearchDisposed()) {
            keyWordSearchDisposable?.dispose()
        }

        keyWordSearchDisposable =
            BbsService.fetchSearchByComment(body = item.orEmpty().trim(), page = keyWordSearchCount)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = { result ->
                    handleKeyWordSearchResult(item, result)
                }).disposedBySelf()
    }

    fun setCurrentKeyWordValue(it: String?) {
        currentKeyWord = it
    }

    fun setArtistCommentsValue(it: BbsSearchArtistComment?) {
        artistComments = it
    }

    private fun handleKeyWordSearchResult(item: String?, result: BbsThreadSearch) {
        val searchItems = ArrayList<BbsThreadItem>()
        result.threads.orEmpty().forEach { item ->
            searchItems.add(item)
        }

        val newKeyWordItems = ArrayList<KeyWordThreadItem>()
        searchItems.forEach { keyWordItem ->
            keyWordItem.keyWork = item.toString()
            keyWordItem.isDisableTopicCreation = result.isDisableTopicCreation
            newKeyWordItems.add(
                KeyWordThreadItem(keyWordItem) {
                    handleKeyWordItemClick(keyWordItem)
                }
            )
        }
        keyWordSearchResults.addAll(newKeyWordItems)
        when (result.hasMoreItems) {
            true -> {
                // The offset grows by the page size, as in the thread search.
                keyWordSearchCount = (keyWordSearchCount ?: 0) + searchItems.size
                // minOf gives the same rows as take(5) alone, since take stops at the list size.
                val itemsToShow = if (keyWordListExpanded) keyWordSearchResults.size else minOf(5, keyWordSearchResults.size)

                _keyWordSearchItems.value = keyWordSearchResults.take(itemsToShow)
                keyWordListShowMore.value = true
                keyWordListHasMore = true
                keyWordListExpanded = true
            }

            else -> {
                val itemsToShow = if (keyWordListExpanded) keyWordSearchResults.size else minOf(5, keyWordSearchResults.size)
                _keyWordSearchItems.value = keyWordSearchResults.take(itemsToShow)
                keyWordListShowMore.value = when (keyWordListExpanded) {
                    true -> false
                    false -> keyWordSearchResults.size > 5
                }
                keyWordListHasMore = false
                keyWordListExpanded = true
            }
        }
        keyWordTotal.value = result.total ?: 0
        keyWordRefreshSignal.acceptUnit()
        // Half a second later on the main thread. clearData cancels it.
        mainHandler.postDelayed({
            updateKeyWordEmptyState(result)
        }, 500L)
        // Marks the request as finished, so isKeyWordSearchDisposed returns true.
        keyWordSearchDisposable = null

    }

    private fun handleKeyWordItemClick(item: BbsThreadItem) {
        keyWordItemClickRelay.accept(item)
        saveKeyWork(item.keyWork.orEmpty().trim())
    }

    private fun updateKeyWordEmptyState(it: BbsThreadSearch?) {
        // A null result or a null total counts as not empty. Only an explicit total of 0 shows the
        // empty state.
        keyWordSearchEmpty.value = it?.total == 0
    }

    private fun updateThreadEmptyState(it: BbsThreadSearch?) {
        threadSearchEmpty.value = it?.total == 0
    }


    /**
     * The response is ignored, and only the page number is emitted.
     */
    private fun emitCurrentPage(pageNumber: Int, result: Any?) {
        pageChangeSignal.accept(pageNumber)
    }

    private fun emitTargetPage(pageNumber: Int, result: Any?) {
        pageChangeSignal.accept(pageNumber)
    }

    fun isKeyWordSearchDisposed(): Boolean {
        // A null disposable, meaning never started or already finished, counts as disposed.
        return keyWordSearchDisposable?.isDisposed ?: true
    }

    fun isThreadSearchDisposed(): Boolean {
        return threadSearchDisposable?.isDisposed ?: true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Logs whether the status is still EMPTY on each start.
        Log.d("TAG", "onStart: ${searchStatus.value == StatusSearch.EMPTY}")

    }

}
