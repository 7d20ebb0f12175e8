/*
 * Holds the state of a selectable list of bulletin-board threads for a RecyclerView screen.
 * loadThreads fetches a page from BbsService, and applyThreadResult turns followed and other
 * threads into ThreadRowItem rows that are pushed to items as a fresh list copy. Row clicks go
 * through toggleSelection, which rebuilds the clicked row and keeps selectedIds, selectedCount and
 * emptyText in step. applySelectionAction then calls markThreadsAsRead and either clears the list
 * or drops the selected rows. ThreadRowItem carries the DiffUtil rules the adapter uses to apply
 * these updates.
 */
package com.talsania.mooos.app_basic.view.bbs.read

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import app.facade.BbsService
import app.resources.R
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.BbsThread
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class ThreadListViewModel : BaseRxViewModel() {
    /**
     * Count of rows whose item is selected. It is recounted from rowItems on each toggle and reset
     * to 0 after a clear or removal, and emitScrollState and applySelectionAction branch on it
     * being zero.
     */
    private var selectedCount = 0
    /**
     * Every itemsData update gets an ArrayList copy of this list, never the list itself.
     */
    private var rowItems: MutableList<ThreadRowItem> = mutableListOf()
    /**
     * Null until the first response arrives; after that, true only when the latest response had a
     * non-empty others list.
     */
    var hasOthers: Boolean? = null
        private set

    private val itemsData = MutableLiveData<List<ThreadRowItem>>(listOf())
    private val hasMoreData = MutableLiveData<Boolean>(false)
    val items: LiveData<List<ThreadRowItem>>
        get() = itemsData
    val emptyText = MutableLiveData<String>()

    /**
     * Kept across reloads so applyThreadResult can mark returning rows as selected again; this set
     * is what markThreadsAsRead receives.
     */
    private val selectedIds = mutableSetOf<Int>()
    private var nextCursor: Int? = null
    private var isLoadingMore = false
    /**
     * Makes the empty-text choice in applyThreadResult happen only once, on the first result.
     */
    private var initialized = false

    val scrollToTopSubject = PublishRelay.create<Boolean>()
    val updateSubject = PublishRelay.create<Unit>()
    val tempMessages = SingleLiveData<Unit>()
    val message = PublishRelay.create<String>()

    override fun onFirstStart() {
        super.onFirstStart()
        loadThreads()
    }

    fun emitScrollState() {
        // Emits true only when nothing is selected.
        scrollToTopSubject.accept(selectedCount == 0)
    }

    fun applySelectionAction() {
        when {
            selectedCount == 0 -> deleteSelected()
            else -> hideSelected()
        }
    }

    fun loadThreads(reloadData: Boolean = false) {
        // A plain load restarts from the first page and clears the rows; reloadData = true appends
        // the next page at nextCursor, and is dropped while one is still in flight.
        if (!reloadData) {
            nextCursor = null
        } else {
            if (isLoadingMore) return
            isLoadingMore = true
        }

        // nextCursor is null for a plain load. handleError and doFinally both reset isLoadingMore,
        // so a failed or finished append lets the next one through.
        BbsService.fetchBbsThreads(nextCursor, true)
            .setLoading()
            .handleError {
                if (reloadData) isLoadingMore = false
                ignoreError(it)
            }
            .doFinally { if (reloadData) isLoadingMore = false }
            .subscribeBy { response -> applyThreadResult(reloadData, response) }
            .disposedBySelf()
    }

    private fun applyThreadResult(reloadData: Boolean, response: BbsThread) {
        if (!reloadData) {
            rowItems.clear()
        }

        val threads: MutableList<BbsThreadItem> = mutableListOf()

        // Followed threads come first and are pinned. Both groups take the response-wide
        // topic-creation flag and get isSelected back from selectedIds.
        response.followings?.forEach { following ->
            if (selectedIds.contains(following.id)) { following.isSelected = true }
            following.isPinned = true
            following.isDisableTopicCreation = response.isDisableTopicCreation
            threads.add(following)
        }
        response.others?.forEach { following ->
            if (selectedIds.contains(following.id)) { following.isSelected = true }
            following.isPinned = false
            following.isDisableTopicCreation = response.isDisableTopicCreation
            threads.add(following)
        }
        // Each row's click closure captures its own item and passes only its id on to
        // toggleSelection.
        rowItems.addAll(threads.map { item -> ThreadRowItem(item) {
            onItemClick(item)
        }})
        if (!initialized) {
            initialized = true
            // A first result with no rows leaves the text blank; otherwise the select-threads
            // prompt is shown.
            emptyText.value = when {
                rowItems.isEmpty() -> ""
                else -> MOOOSApplication.getAppInstance().getString(R.string.bbs_read_select_threads)
            }
        }
        itemsData.value = ArrayList(rowItems)
        hasMoreData.value = false
        hasOthers = !response.others.isNullOrEmpty()

        if (hasOthers == true) {
            // The cursor counts only others, not followings. For example, null plus 20 others
            // gives 20, and a later page with 15 more gives 35.
            nextCursor = (nextCursor ?: 0) + (response.others?.size ?: 0)
        }
    }

    // region selection

    private fun onItemClick(item: BbsThreadItem) {
        toggleSelection(item.id)
    }

    private fun toggleSelection(id: Int?) {
        // Rows are matched by id; an id that is not in the list does nothing.
        val index = rowItems.indexOfFirst { it.bbsItem.id == id }
        if (index == -1) return

        val oldItem = rowItems[index]
        // A copied item and a new row are built instead of changing the row in place, so the old
        // and new rows differ for DiffUtil's content check.
        val newBbsItem = oldItem.bbsItem.copy(isSelected = !oldItem.bbsItem.isSelected)
        val newItem = oldItem.copyWith(newBbsItem = newBbsItem)

        val newList = rowItems.toMutableList()
        newList[index] = newItem

        if (newBbsItem.isSelected) {
            id?.let { selectedIds.add(it) }
        } else {
            id?.let { selectedIds.remove(it) }
        }

        rowItems = newList
        itemsData.value = ArrayList(newList)
        // Counted from the rows, so selected ids that are no longer in the list do not add to the
        // count.
        selectedCount = rowItems.count { it.bbsItem.isSelected }
        // With zero selected the prompt is shown; with 3 selected, the count string is formatted
        // with 3.
        emptyText.value = if (selectedCount <= 0) MOOOSApplication.getAppInstance()
            .getString(R.string.bbs_read_select_threads)
        else MOOOSApplication.getAppInstance().getString(R.string.bbs_read_selected_count, selectedCount)
    }

    // endregion

    // region Selection actions

    // Used when nothing is selected; the whole list is cleared on success.
    private fun deleteSelected() {
        BbsService.markThreadsAsRead(selectedIds.toList())
            .setLoading()
            .handleError()
            .subscribeBy {
                clearItems()
            }.disposedBySelf()
    }

    /**
     * Resets the rows and the count but leaves selectedIds as they are; tempMessages gets a
     * one-shot null value.
     */
    private fun clearItems() {
        rowItems.clear()
        selectedCount = 0
        itemsData.value = ArrayList(rowItems)
        tempMessages.value = null
    }

    private fun hideSelected() {
        // With no ids there is nothing to send, so no request is made.
        if (selectedIds.isEmpty()) return

        BbsService.markThreadsAsRead(selectedIds.toList())
            .setLoading()
            .handleError()
            .subscribeBy {
                removeSelectedItems()
            }.disposedBySelf()
    }

    private fun removeSelectedItems() {
        // The id and count reset and the prompt only happen when a row was actually removed; items
        // is republished either way.
        if (rowItems.removeAll { selectedIds.contains(it.bbsItem.id) }) {
            selectedIds.clear()
            selectedCount = 0
            emptyText.value = MOOOSApplication.getAppInstance().getString(R.string.bbs_read_select_threads)
        }
        itemsData.value = ArrayList(rowItems)
    }

    // endregion

    private fun ignoreError(it: Throwable) {
    }

    /**
     * A list row that wraps one thread item and its click action; the Cell view type is its only
     * one.
     */
    class ThreadRowItem(val bbsItem: BbsThreadItem, private val click: () -> Unit) : ViewTypeItem {

        override val viewType: ViewType
            get() = ViewType.Cell

        enum class ViewType {
            Cell
        }

        /**
         * Checks whether createdAt is set, not its value, so changes to other fields do not count
         * as new content.
         */
        fun sameContent(oldItem: ThreadRowItem, newItem: ThreadRowItem): Boolean {
            return oldItem.bbsItem.isSelected == newItem.bbsItem.isSelected &&
                    (oldItem.bbsItem.createdAt == null) == (newItem.bbsItem.createdAt == null) &&
                    oldItem.bbsItem.isPinned == newItem.bbsItem.isPinned &&
                    oldItem.bbsItem.isTranslate == newItem.bbsItem.isTranslate
        }

        /**
         * DiffUtil identity is the thread id alone.
         */
        fun sameId(oldItem: ThreadRowItem, newItem: ThreadRowItem): Boolean {
            return oldItem.bbsItem.id == newItem.bbsItem.id
        }

        fun onClick() {
            click()
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<ThreadRowItem> {
                return ThreadDiffCallback()
            }

            /**
             * Calls the old row's helpers, which read only the two rows passed in and not the row
             * they are called on.
             */
            private class ThreadDiffCallback : DiffUtil.ItemCallback<ThreadRowItem>() {
                override fun areItemsTheSame(
                    oldItem: ThreadRowItem,
                    newItem: ThreadRowItem
                ): Boolean {
                    return oldItem.sameId(oldItem, newItem)
                }

                override fun areContentsTheSame(
                    oldItem: ThreadRowItem,
                    newItem: ThreadRowItem
                ): Boolean {
                    return oldItem.sameContent(oldItem, newItem)
                }

                override fun getChangePayload(
                    oldItem: ThreadRowItem,
                    newItem: ThreadRowItem
                ): Any? {
                    // Only a change in selection goes into the payload, under the selected key;
                    // null is returned when there is nothing to send.
                    val diff = Bundle()

                    if (oldItem.bbsItem.isSelected != newItem.bbsItem.isSelected) {
                        diff.putBoolean("selected", newItem.bbsItem.isSelected)
                    }

                    if (diff.size() == 0) {
                        return null
                    }
                    return diff
                }
            }
        }

        /**
         * The click closure is reused. It still holds the first item, but it only passes that
         * item's id on, and copy keeps the id.
         */
        fun copyWith(newBbsItem: BbsThreadItem) = ThreadRowItem(newBbsItem, click)
    }
}
