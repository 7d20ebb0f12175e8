/*
 * Backs a bulletin-board search screen. search() clears the cached results, then starts two paged
 * requests: one by comment that fills pinnedItems, and one for threads that fills threadItems.
 * Each request wraps its rows in clickable item classes and publishes them through LiveData. A
 * first response shows at most five rows plus a has-more flag; later responses show every
 * accumulated row, and the page offset advances by 100. Clicking a result emits it on a relay and
 * saves its keyword to a per-user recent list, which reloads keyWorkItems and fires
 * refreshSubject; the comment preview is built once, in onFirstStart, from artistComment.
 */
package com.talsania.mooos.app_basic.view.bbs.search

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.util.acceptDefault
import app.facade.BbsUseCase
import adapter.ViewTypeItem
import android.util.Log
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.app_basic.entity.StatusSearch
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.BbsRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Each result list is held twice: a mutable backing list that grows across pages, and a LiveData
 * that receives a copy or a prefix of it, so observers never hold the backing list itself.
 */
class BbsSearchViewModel : BaseViewModel() {
    /**
     * Set to EMPTY for a blank keyword and to DOING when a search starts; nothing in this class
     * sets any other value.
     */
    private val status = MutableLiveData(StatusSearch.EMPTY)
    private val _keyWordBbsLiveData = MutableLiveData("")
    private val keyWorkItems = MutableLiveData<List<KeyWorkItem>>(emptyList())
    private val initEventSubject: PublishRelay<Any> = PublishRelay.create()
    /**
     * Non-null only while a thread request is in flight; the success callback nulls it, and
     * isThreadSearchDone treats null or disposed as done.
     */
    private var threadSearchDisposable: Disposable? = null
    private val threadList = MutableLiveData<List<ViewTypeItem>>(emptyList())
    private var pinnedSearchDisposable: Disposable? = null
    private val pinnedThreadList = MutableLiveData<List<ViewTypeItem>>(emptyList())

    private val commentPreview = MutableLiveData<List<ViewTypeItem>>(emptyList())
    private val pinnedSearchEmpty = SingleLiveData<Boolean>()
    private val threadSearchEmpty = SingleLiveData<Boolean>()

    private var searchKeyWord: String? = null
    /**
     * Offset sent with the next thread request; clearData resets it to 0, and it grows by 100 each
     * time a response reports more items.
     */
    private var threadPage = 0
    /**
     * False until the first thread response arrives; it decides whether the list shows a five-row
     * preview or every cached row.
     */
    private var threadsLoaded = false
    /**
     * Mirrors the last response's hasMoreItems; when threadsLoaded is true and more than five rows
     * are cached, a false value lets searchThreads reuse the cache without a request.
     */
    private var threadHasMore = false
    private var pinnedPage = 0
    private var pinnedsLoaded = false
    private var pinnedHasMore = false

    /**
     * Backing lists that accumulate rows across pages; only clearData empties them.
     */
    private val pinnedItems = mutableListOf<ViewTypeItem>()
    private val threadItems = mutableListOf<ViewTypeItem>()

    private val commentItems = mutableListOf<ViewTypeItem>()
    private var artistComment: BbsSearchArtistComment? = null
    private val keyWorkClick: PublishRelay<BbsRepository.KeyWorkBbs> = PublishRelay.create()
    private val pinnedThreadClick: PublishRelay<BbsThreadItem> = PublishRelay.create()
    private val threadClick: PublishRelay<BbsThreadItem> = PublishRelay.create()
    private val commentHasMore = SingleLiveData<Boolean>()
    private val commentNoNickname = MutableLiveData(false)
    private val commentClick: PublishRelay<CommentArtist> = PublishRelay.create()
    /**
     * View-facing has-more flags, separate from the private pinnedHasMore and threadHasMore. After
     * a first response of 8 rows with no further page, the view flag is true because three rows
     * are hidden, while the private flag is false.
     */
    private val pinnedHasMoreState = SingleLiveData<Boolean>()
    private val threadHasMoreState = SingleLiveData<Boolean>()

    private val pinnedTotal = SingleLiveData<Int>()
    private val pinnedLoaded: PublishRelay<Unit> = PublishRelay.create()
    private val refreshSubject: PublishRelay<Unit> = PublishRelay.create()
    private val threadTotal = SingleLiveData<Int>()
    private val threadLoaded: PublishRelay<Unit> = PublishRelay.create()

    private val pageSelect: PublishRelay<Int> = PublishRelay.create()
    /**
     * Delivers the delayed empty-result flags on the main thread; clearData drops anything still
     * pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Resets both result lists to page 0 and publishes empty lists and false empty flags. It uses
     * setValue, which LiveData allows only on the main thread, so callers such as search must run
     * there. Removing handler callbacks stops a 500 ms empty flag queued by the previous search
     * from firing against the new one.
     */
    private fun clearData() {
        threadItems.clear()
        pinnedItems.clear()
        threadPage = 0
        pinnedPage = 0
        threadsLoaded = false
        pinnedsLoaded = false
        pinnedHasMore = false
        threadHasMore = false
        threadList.setValue(threadItems.toList())
        pinnedThreadList.setValue(pinnedItems.toList())
        pinnedSearchEmpty.setValue(false)
        threadSearchEmpty.setValue(false)
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Wraps each comment of artistComment in a CommentItem whose click emits on commentClick, then
     * shows at most five as a preview. With 7 comments the preview holds 5 and commentHasMore is
     * true; with 5 it holds 5 and the flag is false. A null artistComment only sets
     * commentNoNickname to true.
     */
    private fun buildCommentList() {
        artistComment?.let { item ->
            val comments = mutableListOf<CommentArtist>()
            // A null comment list counts as empty; the nickname and preview values are still
            // published.
            item.comments?.let { comments.addAll(it) }

            comments.forEach {
                commentItems.add(CommentItem(it) {
                    commentClick.accept(it)
                })
            }

            commentNoNickname.setValue(item.artistNickname == null)
            commentHasMore.setValue(commentItems.size >= 6)
            commentPreview.setValue(commentItems.take(commentItems.size.coerceAtMost(5)))
        } ?: run {
            commentNoNickname.setValue(true)
        }
    }

    /**
     * Reads the stored keyword list, which holds entries of every user, keeps only the signed-in
     * user's entries and wraps each with click and remove actions. It publishes with postValue, so
     * it may run off the main thread.
     */
    private fun loadKeyWorkItems() {
        val items = BbsUseCase.getKeyWorkBbsList()
        if (items.isNotEmpty()) {
            // This local list shadows the field, so the field is reached through this.
            val keyWorkItems = mutableListOf<KeyWorkItem>()
            items.filter { it.userId == AuthRepository.userId }.forEach {
                keyWorkItems += KeyWorkItem(it, { keyWorkClick.accept(it) }, { removeKeyWork(it) })
            }
            this.keyWorkItems.postValue(keyWorkItems)
        } else {
            keyWorkItems.postValue(emptyList())
        }
    }

    /**
     * A thread row of the pinned search results.
     */
    class ThreadItem(val bbsItem: BbsThreadItem, private val click: () -> Unit) : ViewTypeItem {

        /**
         * Treats two rows as showing the same content when id and isPinned match and both or
         * neither have createdAt; the createdAt value itself is not compared.
         */
        fun isContentSame(newItem: ThreadItem) =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null) &&
                bbsItem.isPinned == newItem.bbsItem.isPinned

        /**
         * Row identity for DiffUtil is whatever BbsThreadItem equality compares, so a change in
         * any compared field makes DiffUtil see a different row rather than an updated one.
         */
        fun isItemSame(newItem: ThreadItem) = bbsItem == newItem.bbsItem
        val thread: BbsThreadItem get() = bbsItem

        override val viewType get() = ViewType.Cell

        fun onClick() {
            click()
        }

        enum class ViewType {
            Cell
        }

        companion object {
            /**
             * Adapters of these rows diff with isItemSame for identity and isContentSame for
             * redraws.
             */
            fun createDiffCallback(): DiffUtil.ItemCallback<ThreadItem> =
                object : DiffUtil.ItemCallback<ThreadItem>() {
                    override fun areItemsTheSame(oldItem: ThreadItem, newItem: ThreadItem) =
                        oldItem.isItemSame(newItem)

                    override fun areContentsTheSame(oldItem: ThreadItem, newItem: ThreadItem) =
                        oldItem.isContentSame(newItem)
                }
        }
    }

    /**
     * A thread row of the thread search results, also compared by its last comment.
     */
    class ThreadSummaryItem(
        val bbsItem: BbsThreadItem, private val click: () -> Unit
    ) : ViewTypeItem {

        /**
         * Same test as ThreadItem.isContentSame plus lastCommentContent, so a thread whose latest
         * comment text changes is redrawn.
         */
        fun isContentSame(newItem: ThreadSummaryItem) =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null) &&
                bbsItem.isPinned == newItem.bbsItem.isPinned &&
                bbsItem.lastCommentContent == newItem.bbsItem.lastCommentContent

        fun isItemSame(newItem: ThreadSummaryItem) = bbsItem == newItem.bbsItem
        val thread: BbsThreadItem get() = bbsItem
        override val viewType get() = ViewType.Cell

        fun onClick() {
            click()
        }

        enum class ViewType {
            Cell
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<ThreadSummaryItem> =
                object : DiffUtil.ItemCallback<ThreadSummaryItem>() {
                    override fun areItemsTheSame(oldItem: ThreadSummaryItem, newItem: ThreadSummaryItem) =
                        oldItem.isItemSame(newItem)

                    override fun areContentsTheSame(oldItem: ThreadSummaryItem, newItem: ThreadSummaryItem) =
                        oldItem.isContentSame(newItem)
                }
        }
    }

    /**
     * A saved search keyword that can be clicked or removed.
     */
    class KeyWorkItem(val item: BbsRepository.KeyWorkBbs,
                      private val click: () -> Unit, private val remove: () -> Unit) : ViewTypeItem {

        /**
         * Rows count as unchanged when the keyword text matches, whatever user id they carry.
         */
        fun isContentSame(newItem: KeyWorkItem) =
            item.keyWork == newItem.item.keyWork

        fun isItemSame(newItem: KeyWorkItem) = item == newItem.item

        override val viewType get() = ViewType.Cell
        fun onClick() {
            click()
        }

        fun onRemove() {
            remove()
        }

        enum class ViewType {
            Cell
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<KeyWorkItem> =
                object : DiffUtil.ItemCallback<KeyWorkItem>() {
                    override fun areItemsTheSame(oldItem: KeyWorkItem, newItem: KeyWorkItem) =
                        oldItem.isItemSame(newItem)

                    override fun areContentsTheSame(oldItem: KeyWorkItem, newItem: KeyWorkItem) =
                        oldItem.isContentSame(newItem)
                }
        }
    }

    /**
     * A comment row of the artist comment preview; its click action emits the comment on
     * commentClick.
     */
    class CommentItem(
        val bbsItem: CommentArtist, private val click: () -> Unit
    ) : ViewTypeItem {

        /**
         * Compares only id and whether createdAt is present, so a change in comment text alone
         * does not mark the row changed.
         */
        fun isContentSame(newItem: CommentItem) =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null)

        fun isItemSame(newItem: CommentItem) = bbsItem == newItem.bbsItem
        val comment: CommentArtist get() = bbsItem
        override val viewType get() = ViewType.Cell

        fun onClick() {
            click()
        }

        enum class ViewType {
            Cell
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<CommentItem> =
                object : DiffUtil.ItemCallback<CommentItem>() {
                    override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem) =
                        oldItem.isItemSame(newItem)

                    override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem) =
                        oldItem.isContentSame(newItem)
                }
        }
    }

    fun getArtistComment(): BbsSearchArtistComment? {
        return artistComment
    }

    fun getPageSelect(): PublishRelay<Int> {
        return pageSelect
    }

    fun getPinnedHasMore(): SingleLiveData<Boolean> {
        return pinnedHasMoreState
    }

    fun getThreadHasMore(): SingleLiveData<Boolean> {
        return threadHasMoreState
    }

    fun getPinnedList(): LiveData<List<ViewTypeItem>> {
        return pinnedThreadList
    }

    fun getCommentPreview(): LiveData<List<ViewTypeItem>> {
        return commentPreview
    }

    fun getKeyWorkItems(): LiveData<List<KeyWorkItem>> {
        return keyWorkItems
    }

    fun getThreadList(): LiveData<List<ViewTypeItem>> {
        return threadList
    }

    fun getSearchKeyWord(): String? {
        return searchKeyWord
    }

    fun getThreadPage(): Int {
        return threadPage
    }

    fun getPinnedPage(): Int {
        return pinnedPage
    }

    fun getCommentHasMore(): SingleLiveData<Boolean> {
        return commentHasMore
    }

    fun getPinnedLoaded(): PublishRelay<Unit> {
        return pinnedLoaded
    }

    fun getThreadLoaded(): PublishRelay<Unit> {
        return threadLoaded
    }

    fun getCommentClick(): PublishRelay<CommentArtist> {
        return commentClick
    }

    fun getThreadClick(): PublishRelay<BbsThreadItem> {
        return threadClick
    }

    fun getKeyWorkClick(): PublishRelay<BbsRepository.KeyWorkBbs> {
        return keyWorkClick
    }

    fun getPinnedThreadClick(): PublishRelay<BbsThreadItem> {
        return pinnedThreadClick
    }

    fun getRefreshSubject(): PublishRelay<Unit> {
        return refreshSubject
    }

    fun getStatus(): LiveData<StatusSearch> {
        return status
    }

    fun getPinnedSearchEmpty(): SingleLiveData<Boolean> {
        return pinnedSearchEmpty
    }

    fun getThreadSearchEmpty(): SingleLiveData<Boolean> {
        return threadSearchEmpty
    }

    fun isPinnedLoaded(): Boolean {
        return pinnedsLoaded
    }

    fun isThreadsLoaded(): Boolean {
        return threadsLoaded
    }

    fun getCommentNoNickname(): MutableLiveData<Boolean> {
        return commentNoNickname
    }

    fun getPinnedTotal(): SingleLiveData<Int> {
        return pinnedTotal
    }

    fun getThreadTotal(): SingleLiveData<Int> {
        return threadTotal
    }

    /**
     * True when no pinned request is pending: the field is null before any search, after
     * cancelSearches and after the success callback, or the subscription is disposed.
     */
    fun isPinnedSearchDone(): Boolean {
        return pinnedSearchDisposable?.isDisposed ?: true
    }

    fun isThreadSearchDone(): Boolean {
        return threadSearchDisposable?.isDisposed ?: true
    }

    /**
     * Only stops the callbacks; the lists, totals, cached items and page counters keep whatever
     * they held.
     */
    fun cancelSearches() {
        pinnedSearchDisposable?.dispose()
        pinnedSearchDisposable = null
        threadSearchDisposable?.dispose()
        threadSearchDisposable = null
    }

    /**
     * Resets all results and starts the pinned and thread searches for a non-blank keyword.
     */
    @Synchronized
    fun search(keyword: String?) {
        // Runs first even for a blank keyword, so clearing the search field empties both result
        // lists.
        clearData()

        if (keyword == null || keyword.isBlank()) {
            status.postValue(StatusSearch.EMPTY)
            return
        }

        // Pinned and thread requests start together; each replaces its own earlier subscription,
        // and their responses may arrive in either order.
        status.postValue(StatusSearch.DOING)
        setSearchKeyWord(keyword)
        searchPinned(keyword)
        searchThreads(keyword)
    }

    /**
     * Removes a keyword from the saved keyword list
     */
    fun removeKeyWork(keyWorkBbs: BbsRepository.KeyWorkBbs) {
        // Drops every stored entry equal to the given one, across all users, then reloads the
        // current user's list.
        val items = BbsUseCase.getKeyWorkBbsList().filter { it != keyWorkBbs }
        BbsUseCase.setKeyWorkBbsList(items)
        loadKeyWorkItems()
    }

    /**
     * Moves the keyword to the front of the current user's saved keywords; once 20 are stored,
     * the last one is dropped.
     */
    fun saveKeyWork(keyWork: String?) {
        // A null keyword changes nothing; otherwise the text is trimmed before comparing and
        // storing.
        if (keyWork != null) {
            val newItem = BbsRepository.KeyWorkBbs(AuthRepository.userId, keyWork.trim())
            val items = BbsUseCase.getKeyWorkBbsList()
            val current = items.filter { it.userId == AuthRepository.userId }
            // Removing an equal keyword first moves it to the front instead of duplicating it.
            // With 20 stored and a new keyword, the list reaches 21 and the last entry is removed;
            // with 20 stored and a repeated keyword, it stays at 20. Below 20 the result holds at
            // most 20, so no trim is needed.
            val updates =
                if (current.size < 20) {
                    val r = current.filter {
                        it.keyWork != newItem.keyWork
                    }.toMutableList() // mutable copy
                    r.add(0, newItem)
                    r
                } else {
                    val r = current.filter {
                        it.keyWork != newItem.keyWork
                    }.toMutableList() // mutable copy
                    r.add(0, newItem)
                    if (r.size > 20) r.removeLast()
                    r
                }
            // Other users' entries come first and the current user's updated block after, so each
            // user's own order is kept.
            val allItems = items.filter { it.userId != AuthRepository.userId } + updates
            BbsUseCase.setKeyWorkBbsList(allItems)

            // Reloading posts the new keyword rows, and refreshSubject then tells observers to
            // refresh.
            synchronized(keyWork) {
                loadKeyWorkItems()
                refreshSubject.accept(Unit)
            }
        }
    }

    fun setArtistComment(artistComment: BbsSearchArtistComment?) {
        this.artistComment = artistComment
    }

    fun setPinnedLoaded(pinnedLoaded: Boolean) {
        this.pinnedsLoaded = pinnedLoaded
    }

    fun setThreadsLoaded(threadsLoaded: Boolean) {
        this.threadsLoaded = threadsLoaded
    }

    fun setThreadHasMore(threadHasMore: Boolean) {
        this.threadHasMore = threadHasMore
    }

    fun setSearchKeyWord(searchKeyWord: String?) {
        this.searchKeyWord = searchKeyWord
    }

    fun setThreadPage(threadPage: Int) {
        this.threadPage = threadPage
    }

    fun setPinnedPage(pinnedPage: Int) {
        this.pinnedPage = pinnedPage
    }

    fun setPinnedHasMore(pinnedHasMore: Boolean) {
        this.pinnedHasMore = pinnedHasMore
    }

    fun loadPinnedPage(pinnedId: Int, position: Int) {
        // Calls BbsUseCase.unfollowBbsThread for the id, and only a successful result emits
        // position on pageSelect.
        disposedBySelf(
            BbsUseCase.unfollowBbsThread(pinnedId)
                .setLoading().handleError().subscribeBy {
                getPageSelect().accept(position)
            }
        )
    }

    /**
     * Loads the saved keywords and builds the comment preview once; artistComment must already be
     * set for comments to appear.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        loadKeyWorkItems()
        buildCommentList()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.d("TAG", "onStart: ${getStatus().value == StatusSearch.EMPTY}")
    }


    fun searchThreads(keyword: String?) {
        // Results are complete and already cached: show all of them again
        if (threadsLoaded && threadItems.size > 5 && !threadHasMore) {
            // For example, 8 cached rows from a single page: the first response showed 5, and this
            // call shows all 8 without a request.
            threadList.setValue(threadItems.toList())
            threadHasMoreState.setValue(false)
            threadLoaded.acceptDefault()
            return
        }

        // An unfinished previous thread request is disposed so that its results cannot be appended
        // after this one's.
        if (!isThreadSearchDone()) {
            threadSearchDisposable?.dispose()
        }

        // A null keyword is sent as an empty string; threadPage is the offset kept from the last
        // response.
        threadSearchDisposable = disposedBySelf(BbsUseCase
            .fetchBbsThreadsV2((keyword ?: "").trim(), threadPage)
            .setLoading().handleError().subscribeBy { ret ->
                val items = mutableListOf<BbsThreadItem>()
                ret.threads?.let { items.addAll(it) }

                threadItems.apply {
                    // Each thread remembers the search keyword, which its click later saves to the
                    // keyword list.
                    items.forEach {
                        it.keyWork = keyword.toString()
                        it.isDisableTopicCreation = ret.isDisableTopicCreation
                        // A click both emits the thread on threadClick and saves its keyword,
                        // which reloads keyWorkItems and fires refreshSubject.
                        add(ThreadSummaryItem(it) {
                            getThreadClick().accept(it)
                            saveKeyWork((it.keyWork ?: "").trim())
                        })
                    }
                }

                if (ret.hasMoreItems == true) {
                    setThreadPage(getThreadPage() + 100)

                    // Only a preview of 5 items until the first page has been loaded
                    val item = if (isThreadsLoaded()) threadItems.size else 5
                    // A first response of 30 rows with more to come shows 5; after a second
                    // response adds 30, all 60 are shown.
                    threadList.setValue(threadItems.take(item))
                    getThreadHasMore().setValue(true)
                    setThreadHasMore(true)
                    setThreadsLoaded(true)
                } else {
                    // Without more pages, a first response of 8 rows shows 5 and sets the view
                    // flag to true because 3 are hidden; a later response shows every row and
                    // clears the flag.
                    val item = if (!isThreadsLoaded()) 5 else threadItems.size
                    threadList.setValue(threadItems.take(item))
                    getThreadHasMore().setValue(if (!isThreadsLoaded()) threadItems.size > 5 else false)
                    setThreadHasMore(false)
                    setThreadsLoaded(true)
                }

                // A missing total is published as 0.
                getThreadTotal().setValue(ret.total ?: 0)

                getThreadLoaded().acceptDefault()


                // The empty flag follows the list by 500 ms on the main thread and is true only
                // when total is exactly 0, not when it is missing; clearData cancels it if a new
                // search starts first.
                mainHandler.postDelayed({
                    getThreadSearchEmpty().setValue(ret.total == 0)
                }, 500)
                // Marks the request finished so isThreadSearchDone returns true.
                threadSearchDisposable = null
            })
    }

    /**
     * Pinned counterpart of searchThreads: it fetches by comment with fetchSearchByComment into
     * pinnedItems as ThreadItem rows, with the same paging, preview and caching rules.
     */
    fun searchPinned(keyword: String?) {
        // Results are complete and already cached: show all of them again
        if (pinnedsLoaded && pinnedItems.size > 5 && !pinnedHasMore) {
            pinnedThreadList.setValue(pinnedItems.toList())
            pinnedHasMoreState.setValue(false)
            pinnedLoaded.acceptDefault()
            return
        }

        if (!isPinnedSearchDone()) {
            pinnedSearchDisposable?.dispose()
        }

        val searchKeyword = (keyword ?: "").trim()
        pinnedSearchDisposable = disposedBySelf(
            BbsUseCase.fetchSearchByComment(searchKeyword, pinnedPage).setLoading().handleError().subscribeBy { ret ->
            val items = mutableListOf<BbsThreadItem>().apply {
                ret.threads?.let { addAll(it) }
            }

            pinnedItems.apply {
                items.forEach {
                    it.keyWork = keyword.toString()
                    it.isDisableTopicCreation = ret.isDisableTopicCreation
                    add(ThreadItem(it) {
                        getPinnedThreadClick().accept(it)
                        saveKeyWork((it.keyWork ?: "").trim())
                    })
                }
            }

            if (ret.hasMoreItems == true) {
                setPinnedPage(getPinnedPage() + 100)
                // Taking pinnedItems.size.coerceAtMost(5) gives the same prefix as take(5) does in
                // searchThreads.
                pinnedThreadList.setValue(
                    pinnedItems.take(
                        if (!isPinnedLoaded()) pinnedItems.size.coerceAtMost(5) else pinnedItems.size
                    )
                )
                getPinnedHasMore().setValue(true)
                setPinnedHasMore(true)
                setPinnedLoaded(true)
            } else {
                pinnedThreadList.setValue(
                    pinnedItems.take(
                        if (!isPinnedLoaded()) pinnedItems.size.coerceAtMost(5) else pinnedItems.size
                    )
                )
                getPinnedHasMore().setValue(if (!isPinnedLoaded()) pinnedItems.size > 5 else false)
                setPinnedHasMore(false)
                setPinnedLoaded(true)
            }
            getPinnedTotal().setValue(ret.total ?: 0)

            getPinnedLoaded().acceptDefault()


            // Same 500 ms delayed empty flag as the thread search, true only for a total of
            // exactly 0.
            mainHandler.postDelayed({
                getPinnedSearchEmpty().setValue(ret.total == 0)
            }, 500)
            pinnedSearchDisposable = null
        })
    }

    fun loadThreadPage(threadId: Int, position: Int) {
        // Calls BbsUseCase.followBbsThread for the id and emits position on pageSelect only after
        // it succeeds.
        disposedBySelf(
            BbsUseCase.followBbsThread(threadId)
                .setLoading().handleError().subscribeBy {
                getPageSelect().accept(position)
            }
        )
    }

    companion object

}
