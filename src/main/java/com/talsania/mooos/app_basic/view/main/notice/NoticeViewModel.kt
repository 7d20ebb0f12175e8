/*
 * Holds the notice list and loads it in pages through CustomerUseCase.fetchNotices, keeping a
 * private working list and publishing a fresh copy of it to the items LiveData after each change.
 * A request either resets the offset to 0 and replaces the list, or appends at the current offset;
 * the offset moves forward by 20 only while the response reports more items. Each item's click
 * emits its Notice on a relay for the screen to observe, and read events replace the matching
 * item. It also loads MyPage data and the notice categories, with an all-categories entry added
 * first.
 */
package com.talsania.mooos.app_basic.view.main.notice

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.Notice
import com.talsania.mooos.core.base.BaseViewModel
import java.util.Date
import app.facade.CustomerSelfUseCase
import app.facade.CustomerUseCase

open class NoticeViewModel : BaseViewModel() {
    /**
     * Offset for the next page request: 0 after a reset, then plus 20 after each page that reports
     * more items.
     */
    private var pageOffset = 0
    /**
     * When set, each fetched page emits on readStateSubject whether it contains this id.
     */
    private var lastNoticeId: Int? = null
    /**
     * Null until the first response; callers test == true.
     */
    private var hasMoreItems: Boolean? = null
    private var lastPosition = 0
    private val noticeClicks = PublishRelay.create<Notice>()
    private val refreshing = MutableLiveData(false)
    private val items = MutableLiveData<List<NoticeItem>>(emptyList())
    private val hasUnreadState = MutableLiveData<Boolean>()
    private val readStateSubject = PublishRelay.create<Boolean>()
    private val myPage = MutableLiveData<MyPage>()
    private val categoryList = MutableLiveData<List<Categories>>()
    /**
     * The same list instance is published on categoryList and returned by getCategoryItems; it is
     * cleared and refilled on each load, so repeated loads do not duplicate entries.
     */
    private var categoryItems = mutableListOf<Categories>()
    /**
     * Working list behind items; items always receives a new copy, so observers get a new list
     * instance.
     */
    private val notices = mutableListOf<NoticeItem>()

    fun getPageOffset(): Int {
        return pageOffset
    }

    fun getCategoryList(): LiveData<List<Categories>> {
        return categoryList
    }

    fun getMyPage(): LiveData<MyPage> {
        return myPage
    }

    fun getLastNoticeId(): Int? {
        return lastNoticeId
    }

    fun getNoticeClicks(): PublishRelay<Notice> {
        return noticeClicks
    }

    fun getReadStateSubject(): PublishRelay<Boolean> {
        return readStateSubject
    }

    fun markNoticeRead(id: Int?, readAt: Date?) {
        // A null id is ignored. The matching item is replaced by a new one holding a copy of its
        // Notice with readAt set, so the list's differ sees the change; the list is republished
        // even when no notice matches.
        id?.let {
            // Example: items with ids 3, 5, 7 and markNoticeRead(5, t) give 3, a new item for 5
            // with readAt t, then 7; an unknown id leaves every item as it was.
            val notice = notices.find { it.getNotice().id == id }?.let { item ->
                val read = item.getNotice().copy(readAt = readAt)
                // The new item keeps isChecked and clickable, and its click emits the updated
                // Notice.
                NoticeItem(read, item.isChecked, item.clickable) {
                    noticeClicks.accept(read)
                }
            }
            val newList = notices.map {
                if (it.getNotice().id == id) {
                    notice ?: it
                } else {
                    it
                }
            }
            notices.clear()
            notices.addAll(newList)
            items.value = notices.toMutableList()
        }
    }

    fun setLastPosition(position: Int) {
        this.lastPosition = position
    }

    fun setHasMoreItems(hasMoreItems: Boolean?) {
        this.hasMoreItems = hasMoreItems
    }

    fun setPageOffset(pageOffset: Int) {
        this.pageOffset = pageOffset
    }

    fun setLastNoticeId(lastNoticeId: Int?) {
        this.lastNoticeId = lastNoticeId
    }

    fun getItems(): LiveData<List<NoticeItem>> {
        return items
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun loadMyPage() {
        val disposable = CustomerSelfUseCase.fetchMyPage().setLoading().handleError()
            .subscribe({
                myPage.value = it
            })
        disposable.disposedBySelf()
    }

    fun loadCategories() {
        val disposable = CustomerUseCase.fetchNoticeCategories().setLoading().handleError()
            .subscribe({ categoryListData ->
                var allCategories = mutableListOf<Categories>()
                // The all-categories entry goes first, before the fetched categories.
                allCategories.add(Categories(name = getString(R.string.all_categories)))
                allCategories.addAll(categoryListData)
                categoryItems.clear()
                categoryItems.addAll(allCategories)
                categoryList.value = categoryItems
            })
        disposable.disposedBySelf()
    }

    /** Loads the first page again (app.databinding.RefreshListBinding's pull to refresh). */
    val retryAction: () -> Unit = { fetchNotices() }

    fun fetchNotices(categories: Categories? = null, loadMore: Boolean = false) {
        if (!loadMore) {
            pageOffset = 0
        }
        val disposable = CustomerUseCase.fetchNotices(categories?.id, pageOffset).setLoading().handleError()
            .subscribe({
                // The old list is cleared only once the new page arrives, so it stays shown while
                // a refresh loads.
                if (!loadMore) notices.clear()
                hasUnreadState.value = it.hasUnread ?: false
                isRefreshing().value = false
                val newItems = it.notices.map { notice ->
                    NoticeItem(notice) {
                        noticeClicks.accept(notice)
                    }
                }
                notices.addAll(newItems)
                // Only the current page is checked; inside any, it is the page's notice, not the
                // response.
                lastNoticeId?.let { lastNoti ->
                    readStateSubject.accept(it.notices.any { it.id == lastNoti })
                }
                items.value = notices.toMutableList()
                setHasMoreItems(it.hasMoreItems)
                // Example: offset 0 and a page reporting more items make it 20, and the next
                // load-more requests 20 and moves it to 40; a false or null flag keeps it.
                if (getHasMoreItems() == true) {
                    // Move the offset forward by one page of 20 notices
                    setPageOffset(getPageOffset() + 20)
                }
            })
        disposable.disposedBySelf()
    }

    fun getCategoryItems(): MutableList<Categories> {
        return categoryItems
    }

    fun getLastPosition(): Int {
        return lastPosition
    }

    fun getHasMoreItems(): Boolean? {
        return hasMoreItems
    }

    fun getHasUnreadState(): LiveData<Boolean> {
        return hasUnreadState
    }

    class NoticeItem(
        private val notice: Notice,
        val isChecked: Boolean = false,
        val clickable: Boolean = true,
        private val click: () -> Unit
    ) : ViewTypeItem {
        enum class NoticeViewType {
            Cell
        }

        override val viewType: NoticeViewType
            get() = NoticeViewType.Cell

        fun getNotice(): Notice {
            return notice
        }

        fun onClick() {
            click()
        }

        /**
         * Compares only the id and whether readAt is null, so changes to other fields, or a readAt
         * change between two dates, are not seen as content changes.
         */
        fun isContentSame(otherItem: NoticeItem): Boolean {
            return notice.id == otherItem.notice.id && (notice.readAt == null) == (otherItem.notice.readAt == null)
        }

        /**
         * Uses the Notice's equals, so a notice copied with a new readAt counts as a different
         * item to the differ.
         */
        fun isSameNotice(otherItem: NoticeItem): Boolean {
            return notice == otherItem.notice
        }

        companion object {
            fun getDiffCallback() = object : DiffUtil.ItemCallback<NoticeItem>() {
                override fun areItemsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean {
                    return oldItem.isSameNotice(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: NoticeItem,
                    newItem: NoticeItem
                ): Boolean {
                    return oldItem.isContentSame(newItem)
                }
            }
        }
    }
}
