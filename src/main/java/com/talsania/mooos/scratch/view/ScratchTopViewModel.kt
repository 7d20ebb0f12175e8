/*
 * Loads scratch events with an optional policy when onFirstStart runs, wraps each event in a list
 * row whose click feeds onScratchItemClickRelay, and publishes the rows through items. A
 * scratchIdFromNotification set beforehand is matched against the events. The match is emitted for
 * opening at once when no policy comes back, and otherwise only after acceptPolicy succeeds.
 * Refresh reloads the events alone.
 */
package com.talsania.mooos.scratch.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import com.jakewharton.rxrelay3.PublishRelay
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.scratch.usecase.ScratchUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy

class ScratchTopViewModel : BaseViewModel() {
    private val _items = MutableLiveData(emptyList<ListItem>())
    val items: LiveData<List<ListItem>>
        get() = _items

    val onScratchPolicyRequired = PublishRelay.create<Policy>()
    val onAcceptScratchPolicySuccess = PublishRelay.create<Unit>()
    val isRefreshing = MutableLiveData(false)
    val isEmptyItem = MutableLiveData(false)
    val isShowInfoScratch = MutableLiveData(false)
    val isScratchDisabled = MutableLiveData(false)
    val onScratchItemClickRelay = PublishRelay.create<ScratchEvent>()
    val onOpenScratchFromNotification = PublishRelay.create<ScratchEvent>()
    val isErrorScratchEventDetail = PublishRelay.create<Unit>()

    /**
     * Must be set before onFirstStart runs to have any effect, because it is read only inside the
     * first load's result.
     */
    var scratchIdFromNotification: Int? = null
    /**
     * Stays null unless the notification id matches a loaded event. While it is non-null, it
     * suppresses the delayed empty and info flag updates in both loads.
     */
    var scratchNeedOpen: ScratchEvent? = null

    override fun onFirstStart() {
        super.onFirstStart()
        fetchScratchAndPolicy()
    }

    private fun fetchScratchAndPolicy() {
        disposedBySelf(ScratchUseCase.fetchScratchEventsAndPolicy().setLoading().handleError().subscribeBy {
            scratchIdFromNotification?.let { notificationId ->
                scratchNeedOpen = it.scratchIncluded?.events?.find { scratchItem ->
                    scratchItem.id == notificationId
                }
            }
            // An id was given but no loaded event has it, which includes a response with no events
            // at all.
            if (scratchIdFromNotification != null && scratchNeedOpen == null) {
                isErrorScratchEventDetail.acceptDefault()
            }
            (it.policy?.value as? Policy)?.let { policy ->
                onScratchPolicyRequired.accept(policy)
            } ?: kotlin.run {
                scratchNeedOpen?.run { onOpenScratchFromNotification.accept(this) }
            }
            val items = arrayListOf<ListItem>()
            it.scratchIncluded?.events?.forEach { event ->
                items.add(ListItem(event) { onScratchItemClickRelay.accept(event) })
            }
            _items.value = items
            if (scratchNeedOpen == null)
                // The flags are posted 500 ms later on the main thread. A null events list sets
                // both flags to null rather than to true or false.
                Handler(Looper.getMainLooper()).postDelayed({
                    isEmptyItem.value = it.scratchIncluded?.events?.isEmpty()
                    isShowInfoScratch.value = it.scratchIncluded?.events?.isNotEmpty()
                }, 500)
        })
    }

    /**
     * Reloads the events without the policy or notification matching, but scratchNeedOpen from the
     * first load still gates the delayed flags.
     */
    private fun fetchScratch() {
        disposedBySelf(ScratchUseCase.fetchScratchEvents().setLoading().handleError().subscribeBy {
            val items = arrayListOf<ListItem>()
            it.events?.forEach { event ->
                items.add(ListItem(event) { onScratchItemClickRelay.accept(event) })
            }
            _items.value = items
            if (scratchNeedOpen == null)
                Handler(Looper.getMainLooper()).postDelayed({
                    isEmptyItem.value = it.events?.isEmpty()
                    isShowInfoScratch.value = it.events?.isNotEmpty()
                }, 500)
        })
    }

    /**
     * On success it signals the screen through onAcceptScratchPolicySuccess before opening any
     * notification event that was held back.
     */
    fun acceptPolicy(policy: Policy) {
        disposedBySelf(ScratchUseCase.acceptPolicy(policy).setLoading().handleError().subscribeBy {
            onAcceptScratchPolicySuccess.acceptDefault()
            scratchNeedOpen?.run { onOpenScratchFromNotification.accept(this) }
        })
    }

    /**
     * isRefreshing is cleared right away, before the reload result arrives, so the indicator does
     * not wait for the reload.
     */
    fun onRefresh() {
        fetchScratch()
        isRefreshing.value = false
    }

    class ListItem(
        val item: ScratchEvent,
        val click: ((ScratchEvent) -> Unit)
    ) : ViewTypeItem {
        enum class ViewType {
            Cell
        }

        /**
         * Rows match by event id, so a changed event with the same id counts as the same row, and
         * contents are compared by ScratchEvent equality.
         */
        fun areItemsTheSame(newItem: ListItem): Boolean {
            return item.id == newItem.item.id
        }

        fun areContentsTheSame(newItem: ListItem): Boolean {
            return item == newItem.item
        }

        override val viewType = ViewType.Cell

        fun onClick(event: ScratchEvent) {
            click(event)
        }

        companion object {
            /**
             * A new callback object is created on every read.
             */
            val diff
                get() = object : DiffUtil.ItemCallback<ListItem>() {
                    override fun areItemsTheSame(
                        oldItem: ListItem, newItem: ListItem
                    ): Boolean {
                        return oldItem.areItemsTheSame(newItem)
                    }

                    override fun areContentsTheSame(
                        oldItem: ListItem, newItem: ListItem
                    ): Boolean {
                        return oldItem.areContentsTheSame(newItem)
                    }
                }
        }
    }
}
