/*
 * Holds a paged notice list with multi-selection and marks notices as read through
 * CustomerService: the selected ones, or the whole category when nothing is selected. loadPage
 * fetches from the current offset, and handleResult either replaces or appends the items and
 * publishes a copy to items. handleResult also advances offset while more pages exist. Tapping an
 * item toggles its id in selectedIds, and every item is then rebuilt so its checked flag matches.
 * After marking succeeds, onDeleteSuccess drops the marked items, moves the offset back by their
 * count, and loads another page if the list emptied while more remain.
 */
package com.talsania.mooos.app_basic.view.main.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.CustomerService
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.app_basic.entity.Notice
import com.talsania.mooos.app_basic.entity.NoticeData
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

@Suppress("detekt.TooManyFunctions")
class NoticeListViewModel : BaseRxViewModel() {
    private var category: Categories? = null

    private val noticeItems = mutableListOf<NoticeViewModel.NoticeItem>()
    private val selectedIds = mutableSetOf<Int>()
    private val mutableItems = MutableLiveData<List<NoticeViewModel.NoticeItem>>(emptyList())
    val items: LiveData<List<NoticeViewModel.NoticeItem>> = mutableItems
    private val selectedCount = MutableLiveData(0)

    /**
     * Null means fetch from the start. It grows only while the server reports more items.
     */
    private var offset: Int? = null
    private var hasMoreItems: Boolean? = null

    fun getHasMoreItems(): Boolean? = hasMoreItems
    val selectedCountLiveData: LiveData<Int> get() = selectedCount

    private fun handleResult(append: Boolean, onSuccess: (() -> Unit)?, ret: NoticeData) {
        if (!append) {
            noticeItems.clear()
        }
        noticeItems.addAll(ret.notices.map(::toItem))
        mutableItems.value = noticeItems.toList()

        hasMoreItems = ret.hasMoreItems ?: false
        if (hasMoreItems == true) {
            // Example: starting from null, a page of 20 notices with more remaining sets offset to
            // 20; a final page leaves offset unchanged.
            offset = (offset ?: 0) + ret.notices.size
        }
        onSuccess?.invoke()
    }

    private fun onDeleteSuccess(
        onMarkedSuccessfully: (() -> Unit),
        isEmptyReadNotices: Boolean,
        onComplete: (Boolean) -> Unit,
        selectedIds: List<Int>
    ) {
        onMarkedSuccessfully.invoke()

        if (isEmptyReadNotices.not()) {
            this.selectedIds.clear()
            selectedCount.value = 0

            // Counted against the ids captured when the request began, held in the parameter that
            // shadows the field just cleared.
            val noticesMarkedAsReadCount = noticeItems.count { selectedIds.contains(it.getNotice().id) }
            noticeItems.removeAll { selectedIds.contains(it.getNotice().id) }

            mutableItems.value = noticeItems.toList()

            if (noticesMarkedAsReadCount > 0 && hasMoreItems == true) {
                // Removing items shifts the remaining server notices forward. With offset 20 and 3
                // marked, the next fetch starts at 17, and the offset never drops below 0.
                offset = (offset?.minus(noticesMarkedAsReadCount) ?: 0).coerceAtLeast(0)
            }

            if (noticeItems.isEmpty() && hasMoreItems == true) {
                loadPage(true, true, {
                    onComplete.invoke(noticeItems.isEmpty() && hasMoreItems != true)
                }, {
                    onComplete.invoke(true)
                })
            } else {
                // onComplete receives true only when the list is empty and no more pages exist.
                onComplete.invoke(noticeItems.isEmpty() && hasMoreItems != true)
            }
        } else {
            // With nothing selected, the whole category was marked. Completion then reports true
            // and the list is left unchanged.
            onComplete.invoke(true)
        }
    }

    private fun onLoadError(onError: (() -> Unit)?, e: Throwable) {
        onError?.invoke()
    }

    private fun toggleSelection(notice: Notice) {
        // add returns false for an id that is already present, which turns the tap into a
        // deselect.
        if (!selectedIds.add(notice.id)) {
            selectedIds.remove(notice.id)
        }
        selectedCount.value = selectedIds.size
        refreshItems()
    }

    private fun refreshItems() {
        val updatedItems = noticeItems.map { item ->
            toItem(item.getNotice())
        }
        noticeItems.clear()
        noticeItems.addAll(updatedItems)
        mutableItems.value = updatedItems
    }

    private fun toItem(notice: Notice) = NoticeViewModel.NoticeItem(
        notice = notice,
        isChecked = selectedIds.contains(notice.id),
        clickable = true
    ) { toggleSelection(notice) }

    fun markAsRead(onMarkedSuccessfully: (() -> Unit), onComplete: (Boolean) -> Unit) {
        val selectedIdsNow = selectedIds.toList()
        val isEmptyReadNotice = selectedIdsNow.isEmpty()
        // Sends the selected ids when there are any and the category id otherwise, so at most one
        // of the two arguments is non-null.
        CustomerService.markNoticesAsRead(
                this.selectedIds.toList().takeIf { it.isNotEmpty() },
                category?.id.takeIf { this.selectedIds.toList().isEmpty() }
            ).setLoading()
                .handleError()
                .subscribeBy(
                    onSuccess = {
                        onDeleteSuccess(onMarkedSuccessfully, isEmptyReadNotice, onComplete, selectedIdsNow)
                    }
                ).disposedBySelf()
    }

    fun reload() {
        loadPage(false, true)
    }

    fun setCategory(category: Categories?) {
        this.category = category
    }

    fun loadPage(
        append: Boolean = false,
        showLoading: Boolean = true,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // A non-append load restarts from the first page. An append keeps the offset left by the
        // previous page.
        if (append.not()) {
            offset = null
        }
        CustomerService.fetchNotices(category?.id, offset, true)
                .setLoading(showLoading)
                .handleError {
                    onLoadError(onError, it)
                }
                .subscribeBy(
                    onSuccess = {
                        handleResult(append, onSuccess, it)
                    }
                ).disposedBySelf()
    }
}
