/*
 * Backs a bulletin-board thread list screen. On each start it fetches the first page together with
 * the policy rules, and separately fetches an artist comment. Refresh, follow and unfollow reload
 * the first page, while load-more requests further pages by offset. Every response goes through
 * applyLoadedThreads, which puts followed threads first as pinned and the others after them, wraps
 * each in a ThreadItem and publishes the rows through items. That method also keeps listQuestions,
 * nextOffset and noticeMessageLite in step, and selectItemById and the click handlers rely on
 * those values.
 */
package com.talsania.mooos.app_basic.view.bbs

import adapter.ViewTypeItem
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import com.talsania.mooos.app_basic.entity.BbsThread
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.DataRestriction
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.core.domain.entity.Policy
import extension.acceptUnit
import extension.now
import extension.unescapeNewlines
import app.billing.DateFormatter
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.facade.BbsService

class BbsThreadViewModel : BaseRxViewModel() {
    /**
     * Null until the first response is applied; after that, true only when the last response had a
     * non-empty others list.
     */
    var hasOthers: Boolean? = null
        private set
    /**
     * Stops a second load-more from starting while one is in flight; doFinally clears it on
     * success and on error.
     */
    private var isLoadingMore = false
    /**
     * Set to true after any first-page load and never set back to false in this class.
     */
    var isFullyLoaded = false
    /**
     * Null means the first page; it advances only by the number of others threads received.
     */
    private var nextOffset: Int? = null
    var isTranslationEnabled = false
    val threadClicked: PublishRelay<BbsThreadItem> = PublishRelay.create()
    val newThreadItem: SingleLiveData<BbsThreadItem> = SingleLiveData()
    val isLoading: PublishRelay<Boolean> = PublishRelay.create()
    val refreshItem: PublishRelay<Unit> = PublishRelay.create()
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _items: MutableLiveData<List<ThreadItem>> = MutableLiveData(emptyList())
    val items: LiveData<List<ThreadItem>>
        get() = _items
    val title: ObservableField<String?> = ObservableField("")
    val middleOfList: PublishRelay<Unit> = PublishRelay.create()
    val artistComment: MutableLiveData<BbsSearchArtistComment?> = MutableLiveData(null)
    val isRestrictionRemoved: SingleLiveData<Boolean> = SingleLiveData()
    val endingDate: PublishRelay<String?> = PublishRelay.create()
    val endingDateTime: PublishRelay<String?> = PublishRelay.create()
    val showReport: PublishRelay<Unit?> = PublishRelay.create()

    /**
     * Holds the same rows last published to items, so load-more can skip duplicates and
     * selectItemById can look rows up by id.
     */
    private val listQuestions: MutableList<ThreadItem> = mutableListOf()
    val policyAccepted: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Lite-plan notice text from the latest response, emitted whenever a restricted thread is
     * opened.
     */
    private var noticeMessageLite: String = ""

    /**
     * Runs on every start, so returning to the screen reloads the rules, the first page and the
     * artist comment.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadBbsRule()
        loadBbsArtistComment()
    }

    fun notifyMiddleOfList() {
        acceptUnit(middleOfList)
    }

    /**
     * refreshItem is emitted before the fetch; isRefreshing returns to false only when
     * applyLoadedThreads runs on success.
     */
    fun onRefresh() {
        acceptUnit(refreshItem)
        getBbsThreads()
    }

    /**
     * When emptyText is true, endingDateTime is always emitted, as an empty string if formatting
     * returns null. When it is false, a missing end_at signals that the restriction was lifted.
     */
    fun loadDataRestriction(emptyText: Boolean) {
        disposedBySelf(
            BbsService.getRestriction()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    if (emptyText) {
                        endingDateTime.accept(
                            DateFormatter.formatDateTime(
                                it.end_at
                            ) ?: ""
                        )
                    } else {
                        if (it.end_at != null) {
                            endingDate.accept(
                                DateFormatter.formatDateTime(
                                    it.end_at
                                ) ?: ""
                            )
                        } else {
                            isRestrictionRemoved.postValue(true)
                        }
                    }
                })
        )
    }

    /**
     * Follows the thread, then reloads the first page so the thread comes back in the pinned
     * section.
     */
    fun setPinnedItemRead(itemId: Int) {
        disposedBySelf(
            BbsService.followBbsThread(itemId)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = { getBbsThreads() })
        )
    }

    /**
     * Mirror of setPinnedItemRead: after an unfollow the reload lists the thread among the others.
     */
    fun setPinnedItemUnread(itemId: Int) {
        disposedBySelf(
            BbsService.unfollowBbsThread(itemId)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    getBbsThreads()
                })
        )
    }


    /**
     * Resets paging and fetches the first page with the policies. The preselected thread is opened
     * only if no policy came back or it is already accepted. On error, creating a topic is
     * disabled.
     */
    private fun loadBbsRule() {
        nextOffset = null
        disposedBySelf(
            BbsService
                .fetchBbsThreadsWithPolicies(offset = null)
                .setLoading()
                .handleError {
                    createNewDisabled.value = true
                }
                .subscribeBy(onSuccess = {
                    val policy = it.policyRules?.value
                    _policyRules.setValue(policy)

                    it.bbsThread?.let { thread ->
                        // Only open the preselected thread once the rules are accepted (or there are none).
                        applyLoadedThreads(thread, isLoadMore = false, policy == null || policy.isBbsRuleAccepted)
                    }
                })
        )
    }

    /**
     * A first-page call resets the offset to null. A load-more call keeps the offset and is
     * dropped while another load-more is pending.
     */
    fun getBbsThreads(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            if (isLoadingMore) return
            isLoadingMore = true
        } else {
            nextOffset = null
        }
        disposedBySelf(
            BbsService.fetchBbsThreads(offset = nextOffset)
                .setLoading()
                .handleError {
                    createNewDisabled.value = true
                }
                .doFinally {
                    if (isLoadMore) isLoadingMore = false
                }
                .subscribeBy(onSuccess = {
                    applyLoadedThreads(it, isLoadMore, false)
                })
        )
    }

    /**
     * Marks each thread pinned or not and copies the translation and creation flags onto it. These
     * fields are changed in place on the objects the service returned.
     */
    private fun applyLoadedThreads(
        data: BbsThread,
        isLoadMore: Boolean,
        selectItem: Boolean,
    ) {
        // A missing flag counts as enabled creation.
        createNewDisabled.value = data.isDisableTopicCreation ?: false

        val itemsToDisplay =
            mutableListOf<BbsThreadItem>().apply {
                data.followings?.let { list ->
                    list.forEach {
                        it.isPinned = true
                        it.isTranslate = isTranslationEnabled
                        it.isDisableTopicCreation = data.isDisableTopicCreation
                        add(it)
                    }
                }

                data.others?.let { list ->
                    list.forEach {
                        it.isPinned = false
                        it.isTranslate = isTranslationEnabled
                        it.isDisableTopicCreation = data.isDisableTopicCreation
                        add(it)
                    }
                }
            }
        noticeMessageLite = data.litePlanLimitedText.orEmpty().unescapeNewlines()

        // On load-more, ids already listed are filtered out. For example, listed ids {1,2,3} plus
        // a page with [3,4] gives only 4 appended. Followed threads in later pages are filtered
        // the same way.
        val async =
            if (isLoadMore) {
                // Append only the threads that are not already listed.
                val existIds = listQuestions.mapNotNull { it.bbsItem.id }.toSet()
                val newQuestion = itemsToDisplay.filter { it.id !in existIds }

                listQuestions + newQuestion.map { ThreadItem(it) { onItemClicked(it) } }
            } else {
                itemsToDisplay.map { ThreadItem(it) { onItemClicked(it) } }
            }

        if (!isLoadMore) {
            isFullyLoaded = true
        }

        // listQuestions is replaced before items is published, so lookups always see the displayed
        // list. setValue means this callback must run on the main thread.
        listQuestions.clear()
        listQuestions.addAll(async)
        _items.value = async
        isRefreshing.value = false

        hasOthers = data.others?.isNotEmpty() == true

        // Only others count toward the offset. For example, null plus 20 gives 20, and a next page
        // of 15 gives 35. An empty page leaves the offset unchanged.
        if (hasOthers == true) {
            nextOffset = (nextOffset ?: 0) + (data.others?.size ?: 0)
        }

        if (selectItem) {
            selectItemById()
        }
    }

    /**
     * Does nothing when selectedId is null or not in the list. A lite-plan-restricted thread emits
     * the notice instead of setting onClickItem.
     */
    fun selectItemById() {
        val itemId = selectedId ?: return

        listQuestions.find { it.bbsItem.id == itemId }?.also { item ->
            isLitePlanRestricted = item.bbsItem.isLimitedLitePlan ?: false
            if (isLitePlanRestricted == true) {
                showLitePlanRestriction.accept(noticeMessageLite)
                return
            }

            onClickItem.value = item.bbsItem
        }
    }

    /**
     * Resets the preselection and the edit drafts so the next load opens nothing.
     */
    fun clearPopup() {
        selectedId = null
        editTitle = null
        editDetail = null
        isLitePlanRestricted = false
        onClickItem.value = null
    }

    /**
     * Restricted threads show the lite-plan notice instead of opening.
     */
    private fun onItemClicked(item: BbsThreadItem) {
        if (item.isLimitedLitePlan == true) {
            showLitePlanRestriction.accept(noticeMessageLite)
        } else {
            threadClicked.accept(item)
        }
    }

    /**
     * On success a local copy with acceptedAt set to now is posted rather than refetching the
     * rules.
     */
    fun acceptPolicy(policy: Policy) {
        disposedBySelf(
            BbsService
                .acceptPolicyRules(policy)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    val newPolicy = policy.copy(acceptedAt = now())
                    _policyRules.postValue(newPolicy)
                })
        )
    }

    /**
     * isLoading reports the outcome: true on success, together with the created thread, and false
     * on error.
     */
    fun requestCreateNewDiscussion(title: String, description: String) {
        disposedBySelf(
            BbsService
                .createBbsThread(title, description)
                .setLoading()
                .handleError {
                    isLoading.accept(false)
                }
                .subscribeBy(onSuccess = {
                    isLoading.accept(true)
                    newThreadItem.postValue(it)
                })
        )
    }

    private fun loadBbsArtistComment() {
        disposedBySelf(
            BbsService.getBbsArtistComment(null)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    artistComment.setValue(it)
                })
        )
    }

    /**
     * The flag is flipped before the rows are rebuilt. Each new ThreadItem snapshots the updated
     * isTranslate, so shouldUpdate reports a change and the adapter rebinds every row.
     * listQuestions itself is not replaced here.
     */
    fun sendTranslationMessage() {
        viewModelScope.launch {
            isTranslationEnabled = !isTranslationEnabled
            val result = withContext(Dispatchers.IO) {
                _items.value?.map {
                    it.bbsItem.isTranslate = isTranslationEnabled
                    ThreadItem(it.bbsItem) { onItemClicked(it.bbsItem) }
                }
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    _items.value = result.toMutableList()
                    acceptUnit(policyAccepted)
                }
            }
        }
    }

    /**
     * One adapter row; click runs the handler captured when the row was built.
     */
    class ThreadItem(
        val bbsItem: BbsThreadItem,
        private val click: () -> Unit,
    ) : ViewTypeItem {
        /**
         * Snapshot taken at construction. bbsItem is a shared, mutable object, so comparing
         * snapshots is how a translation toggle is detected.
         */
        private val translated = bbsItem.isTranslate

        override val viewType: ViewType
            get() = ViewType.Cell

        enum class ViewType {
            Cell,
        }

        fun onClick() {
            click.invoke()
        }

        /**
         * Contents count as unchanged only when id, createdAt presence, pinned state, translation
         * snapshot and unread count all match.
         */
        fun shouldUpdate(newItem: ThreadItem): Boolean =
            bbsItem.id == newItem.bbsItem.id &&
                (bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null) &&
                bbsItem.isPinned == newItem.bbsItem.isPinned &&
                translated == newItem.translated &&
                bbsItem.unreadCommentsCount == newItem.bbsItem.unreadCommentsCount

        /**
         * Row identity uses BbsThreadItem equality rather than the id alone.
         */
        fun areTheSame(newItem: ThreadItem): Boolean = this.bbsItem == newItem.bbsItem

        companion object {
            /**
             * Adapts areTheSame and shouldUpdate to DiffUtil.
             */
            fun diffCallback(): DiffUtil.ItemCallback<ThreadItem> =
                object : DiffUtil.ItemCallback<ThreadItem>() {
                    override fun areItemsTheSame(
                        oldItem: ThreadItem,
                        newItem: ThreadItem,
                    ): Boolean = oldItem.areTheSame(newItem)

                    override fun areContentsTheSame(
                        oldItem: ThreadItem,
                        newItem: ThreadItem,
                    ): Boolean = oldItem.shouldUpdate(newItem)
                }
        }
    }

    /**
     * Has no initial value until the first rules response or an acceptance.
     */
    private val _policyRules: MutableLiveData<Policy?> = MutableLiveData()
    val policyRules: LiveData<Policy?>
        get() = _policyRules

    val reportClicked: PublishRelay<Unit?> = PublishRelay.create()
    /**
     * Set from outside, read by selectItemById after the initial load, and cleared by clearPopup.
     */
    var selectedId: Int? = null
    var editTitle: String? = null
    /**
     * Records whether the last preselected thread was lite-plan restricted.
     */
    var isLitePlanRestricted: Boolean? = false
        private set
    val onClickItem: SingleLiveData<BbsThreadItem?> = SingleLiveData()
    var editDetail: String? = null
    val showLitePlanRestriction: PublishRelay<String?> = PublishRelay.create()
    /**
     * Set to true on fetch errors; otherwise taken from each response.
     */
    val createNewDisabled: SingleLiveData<Boolean> = SingleLiveData()
}
