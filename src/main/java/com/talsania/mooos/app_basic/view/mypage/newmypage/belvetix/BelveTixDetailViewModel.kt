/*
 * Backs the ticket detail screen, holding the loaded detail and the id of the selected event item
 * in two LiveData values. Every derived stream rebuilds from both of those sources whenever either
 * changes: two cell lists whose names are cut to 6 and 12 characters, and a Boolean flag for the
 * selected item. A tap on a cell only changes the selection. onItemClick sends a tap to one of
 * three relays, depending on the item's state. loadDetail must run before reload or the retry
 * action do anything, because those reuse the id that loadDetail stores.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import com.jakewharton.rxrelay3.PublishRelay
import app.animation.ListItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.EventQr
import com.talsania.mooos.app_basic.entity.BelveTix
import com.talsania.mooos.app_basic.entity.BelveTixDetail
import com.talsania.mooos.app_basic.entity.BelveTixEventItem
import com.talsania.mooos.app_basic.entity.SubscriptionProduct
import com.talsania.mooos.core.base.BaseViewModel
import app.util.acceptDefault
import app.ui.ellipsize
import app.facade.AccountFacade
import app.facade.CustomerFacade
import app.subscription.SubscriptionViewModel
import facade.StampRallyFacade
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Turns the raw status value into the Status enum through Status.from, so the status checks below
 * compare enum values.
 */
internal val BelveTixEventItem.statusEnum get() = BelveTixEventItem.Status.from(status)
internal val BelveTixEventItem.scanTypeEnum get() = getScanTypeEnum()

class BelveTixDetailViewModel : BaseViewModel() {

    class EventItemCell(
        val item: BelveTixEventItem,
        val displayName: String,
        val selected: Boolean,
        private val onClick: (BelveTixEventItem) -> Unit
    ) : ListItem {

        enum class EventItemViewType {
            Cell
        }

        override fun getViewType(): EventItemViewType = EventItemViewType.Cell

        val isSelected: Boolean get() = selected

        fun performClick() {
            onClick(item)
        }

        companion object {
            private class EventItemDiffCallback : DiffUtil.ItemCallback<EventItemCell>() {
                /**
                 * Rows count as the same entry when their item ids match, so a reload that keeps
                 * the ids updates the rows in place.
                 */
                override fun areItemsTheSame(oldItem: EventItemCell, newItem: EventItemCell): Boolean =
                    oldItem.item.id == newItem.item.id

                /**
                 * The onClick lambda is not compared, so two cells that differ only in their
                 * handler count as equal.
                 */
                override fun areContentsTheSame(oldItem: EventItemCell, newItem: EventItemCell): Boolean =
                    oldItem.item == newItem.item &&
                        oldItem.selected == newItem.selected &&
                        oldItem.displayName == newItem.displayName
            }

            fun createDiffCallback(): DiffUtil.ItemCallback<EventItemCell> =
                EventItemDiffCallback()

            /**
             * Each read builds a new callback instance.
             */
            val itemCallback: DiffUtil.ItemCallback<EventItemCell> get() = createDiffCallback()
        }
    }

    // This is set by loadDetail and read by reload, and it stays null until the first load.
    private var belveTixId: Int? = null
    private val detail = MutableLiveData<BelveTixDetail?>(null)
    private val selectedEventId = MutableLiveData<String?>(null)

    // True when the selected item is already obtained and still in progress
    private fun updateInProgressFlag(mediator: MediatorLiveData<Boolean>) {
        // With no detail or no matching selection this falls through to false.
        val orig = detail.value?.items.orEmpty()
        val selectedId = selectedEventId.value
        val selected = orig.firstOrNull { it.id == selectedId }
        val isInProgress = selected != null && selected.statusEnum == BelveTixEventItem.Status.OBTAINED && selected.isInProgress
        mediator.value = isInProgress
    }

    private val eventItems: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(detail) { updateInProgressFlag(this) }
        addSource(selectedEventId) {updateInProgressFlag(this) }
    }

    // Every cell gets onEventItemClick as its handler, so tapping a cell updates selectedEventId.
    // That change feeds back into the sources, and the list is rebuilt with the new selected flag.
    private fun buildCells(mediator: MediatorLiveData<List<EventItemCell>>, maxLength: Int) {
        val orig = detail.value?.items.orEmpty()
        val selectedId = selectedEventId.value
        mediator.value = orig.map { item ->
            EventItemCell(
                item,
                item.name.ellipsize(maxLength),
                item.id == selectedId,
                ::onEventItemClick
            )
        }
    }

    private fun buildCellList(maxLength: Int): LiveData<List<EventItemCell>> = MediatorLiveData<List<EventItemCell>>().apply {
        addSource(detail) { buildCells(this, maxLength) }
        addSource(selectedEventId) { buildCells(this, maxLength) }
    }

    private val shortEventItems = buildCellList(maxLength = 6)
    private val longEventItems = buildCellList(maxLength = 12)

    private val paidMemberOnlySignal = PublishRelay.create<Unit>()
    private val permissionMessageSignal = PublishRelay.create<String>()
    private val refreshSignal = PublishRelay.create<Unit>()
    private val eventItemSelectedSignal = PublishRelay.create<BelveTixEventItem>()
    private val qrLoadedSignal = PublishRelay.create<EventQr>()
    private val endedSignal = PublishRelay.create<Unit>()

    private fun onEventItemClick(item: BelveTixEventItem) {
        selectedEventId.value = item.id
    }

    private fun onDetailLoaded(autoPick: Boolean, detail: BelveTixDetail) {
        loading.value = false
        // Only the first load from loadDetail with autoPick set can fire this, because reload
        // never passes autoPick and it defaults to false.
        if (autoPick && detail.statusEnum == BelveTix.Status.ENDED) {
            endedSignal.acceptDefault()
        }
        this.detail.value = detail
        // Keep the current selection if it is still listed, else pick the focused or the first item
        var selected = selectedEventId.value
        // For example, with the selection "b" and items a, b, the selection stays b. If the items
        // become a and c with c focused, the selection moves to c. If none is focused it moves to
        // a, and with no items it becomes null.
        if (selected != null && detail.items.none { it.id == selected }) selected = null
        if (selected == null) {
            selected = detail.items.firstOrNull { it.isFocus }?.id ?: detail.items.firstOrNull()?.id
        }
        selectedEventId.value = selected
    }

    private fun onDetailError(error: Throwable) {
        loading.value = false
    }

    private val loading = MutableLiveData(false)

    private val retryAction: () -> Unit = { retryLoad() }

    // This turns on this view model's own loading flag and passes showLoading = false to reload.
    // onDetailLoaded or onDetailError clears the flag again.
    private fun retryLoad() {
        loading.value = true
        reload(showLoading = false)
    }

    private fun onQrLoaded(list: List<EventQr>) {
        // Only the first QR is emitted, and an empty list emits nothing.
        list.firstOrNull()?.also { qrLoadedSignal.accept(it) }
    }

    fun loadDetail(id: Int, autoPick: Boolean = false, showLoading: Boolean = true) {
        belveTixId = id
        StampRallyFacade.instance.fetchDetail(id)
            .setLoading(showLoading)
            .handleError { onDetailError(it) }
            .subscribeBy { onDetailLoaded(autoPick, it) }
            .disposedBySelf()
    }

    fun reload(showLoading: Boolean = true) {
        belveTixId?.let { loadDetail(it, showLoading = showLoading) }
    }

    /** The plans the paid-member prompt's plan dialog lists, shortest period first. */
    var subscriptionProducts: List<SubscriptionViewModel.SubscriptionItem>? = null
    // This is the first plan after sorting. It stays null until the plans arrive, and also when
    // the list is empty.
    var subscriptionProductSmallest: SubscriptionProduct? = null

    override fun onFirstStart() {
        super.onFirstStart()
        AccountFacade.getSubscriptionProducts()
            .handleError()
            .subscribeBy { plans ->
                val sorted = plans.subscriptionProducts.sortedWith(SubscriptionViewModel.PeriodComparator())
                subscriptionProducts = sorted.map { SubscriptionViewModel.SubscriptionItem(it) }
                subscriptionProductSmallest = sorted.firstOrNull()
            }
            .disposedBySelf()
    }

    fun loadEventQr(organId: String?, type: String?, uuid: String?) {
        CustomerFacade.receiveQrEvent(organId, type, uuid, "stamp")
            .setLoading()
            .handleError()
            .subscribeBy { onQrLoaded(it) }
            .disposedBySelf()
    }

    fun onItemClick(item: BelveTixEventItem?) {
        // Null items and items not IN_PROGRESS are ignored.
        if (item == null || item.statusEnum != BelveTixEventItem.Status.IN_PROGRESS) return

        when {
            // The paid-member check runs first. An item that is both paid-only and unusable
            // therefore emits only the paid-member signal.
            item.paidMemberOnly -> paidMemberOnlySignal.accept(Unit)
            // If no detail is loaded yet, an empty message is sent.
            !item.canUse -> permissionMessageSignal.accept(detail.value?.permissionRequiredMessage.orEmpty())
            else -> eventItemSelectedSignal.accept(item)
        }
    }

    fun getDetail(): LiveData<BelveTixDetail?> = detail
    fun getSelectedEventId(): LiveData<String?> = selectedEventId

    fun getShortEventItems(): LiveData<List<EventItemCell>> = shortEventItems
    fun getLongEventItems(): LiveData<List<EventItemCell>> = longEventItems

    fun getPaidMemberOnlySignal() = paidMemberOnlySignal
    fun getPermissionMessageSignal() = permissionMessageSignal
    fun getRefreshSignal() = refreshSignal
    fun getEventItemSelectedSignal() = eventItemSelectedSignal
    fun getQrLoadedSignal() = qrLoadedSignal
    fun getRetryAction(): () -> Unit = retryAction
    fun getEventItems(): LiveData<Boolean> = eventItems
    fun getEndedSignal() = endedSignal
    fun getLoading(): LiveData<Boolean> = loading
}
