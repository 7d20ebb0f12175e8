/*
 * A gift picker panel for a live stream that shows the viewer's gifts in two horizontal lists,
 * MINI and PREMIER, and switches to a single-gift send/buy panel once a gift is tapped. Assigning
 * items filters and splits the gifts into ListItem wrappers, sorts them by the current SortType
 * and submits them to two lazily built ItemListAdapters. Those adapters exist only after both
 * viewModel and viewLifecycleOwner are set, because their first use dereferences both with !!. The
 * selectedItem and sendingCount setters share the job of redrawing the send panel: the owned
 * amount, shown minus the gifts sent so far, and whether the send and buy buttons are enabled.
 * Button clicks go out through listener, which must be assigned before any click.
 */
package com.talsania.mooos.live_streaming.control.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.loadImagePlain
import app.binding.LiveGiftBinding
import app.binding.list.ItemListAdapter
import adapter.ViewTypeItem
import app.ids.ResourceDrawables
import app.ids.ResourceIds
import app.ids.ResourceLayouts
import app.util.formatThousands
import coin.GiftItemListener
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.control.TextViewSecondary700

/**
 * Takes a non-null AttributeSet, the two-argument form that layout inflation calls.
 */
class LiveGiftItemView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayoutCompat(
    context,
    attrs,
) {
    /**
     * Each of these view properties runs findViewById on every read, so it works only after the
     * inflate call in init has added the child views.
     */
    private val btnBuy: AppCompatImageButton
        get() = findViewById(ResourceIds.btnBuy)

    private val btnClose: AppCompatImageButton
        get() = findViewById(ResourceIds.btnClose)

    private val btnCloseBuy: AppCompatImageButton
        get() = findViewById(ResourceIds.btnCloseBuy)

    private val btnFilter: AppCompatImageButton
        get() = findViewById(ResourceIds.btnFilter)

    private val btnSend: AppCompatImageButton
        get() = findViewById(ResourceIds.btnSend)

    private val btnSort: AppCompatImageButton
        get() = findViewById(ResourceIds.btnSort)

    private val imageViewBuyGiftIcon: AppCompatImageView
        get() = findViewById(ResourceIds.imageViewBuyGiftIcon)

    private val linearLayoutBuyGift: LinearLayoutCompat
        get() = findViewById(ResourceIds.linearLayoutBuyGift)

    private val linearLayoutGiftList: LinearLayoutCompat
        get() = findViewById(ResourceIds.linearLayoutGiftList)

    private val recyclerViewMini: RecyclerView
        get() = findViewById(ResourceIds.recyclerViewMini)

    private val recyclerViewPremium: RecyclerView
        get() = findViewById(ResourceIds.recyclerViewPremium)

    private val textViewAmount: TextViewSecondary700
        get() = findViewById(ResourceIds.textViewAmount)

    /**
     * A click on any of the buttons wired in init reads this, so leaving it unset makes the first
     * click throw UninitializedPropertyAccessException.
     */
    lateinit var listener: GiftItemListener

    init {
        // Inflates the layout with this view as parent; every view getter below depends on it, so
        // it has to run before the click wiring.
        LayoutInflater.from(context).inflate(ResourceLayouts.liveGiftItemView, this)

        // The panel starts in list mode; the selectedItem setter is what toggles the two panels
        // after this.
        linearLayoutBuyGift.setVisibility(View.GONE)

        btnClose.setOnClickListener(this::onCloseClick)
        btnFilter.setOnClickListener(this::onFilterClick)
        btnSort.setOnClickListener(this::onSortClick)
        btnSend.setOnClickListener(this::onSendClick)
        btnBuy.setOnClickListener(this::onBuyClick)
        btnCloseBuy.setOnClickListener(this::onCloseBuyClick)
    }

    private fun onCloseClick(
        @Suppress("UNUSED_PARAMETER")
        view: View,
    ) {
        this.listener.onInputSwitched(this, null)
    }

    private fun onFilterClick(
        @Suppress("UNUSED_PARAMETER")
        view: View,
    ) {
        // The giftCategory setter then swaps which recycler view is visible and changes the filter
        // icon; both lists are already built, so nothing is re-sorted here.
        this.giftCategory = this.giftCategory.next()
    }

    private fun onSortClick(
        @Suppress("UNUSED_PARAMETER")
        view: View,
    ) {
        // Moves to the next sort order and lets the sortType setter re-sort and resubmit both
        // lists.
        this.sortType = this.sortType.next()
    }

    private fun onSendClick(
        @Suppress("UNUSED_PARAMETER")
        view: View,
    ) {
        // Raising the count makes its setter lower the displayed amount and disable sending once
        // the count reaches ownedAmount. With ownedAmount 3, three clicks show ×0 and grey out the
        // send button. The next line needs a selected gift.
        this.sendingCount++
        this.listener.sendGift(this.selectedItem!!)
    }

    private fun onBuyClick(
        @Suppress("UNUSED_PARAMETER")
        view: View,
    ) {
        // Writes the pending sends into the shared GiftItem before opening the buy view, so
        // ownedAmount 5 with two sends becomes 3. Assigning the item again re-runs the
        // selectedItem setter, which redraws the panel from the new amount and resets the count.
        this.selectedItem = this.selectedItem?.also {
            it.ownedAmount -= this.sendingCount
        }
        this.sendingCount = 0
        this.listener.showGiftBuyView(this.selectedItem!!)
    }

    private fun onCloseBuyClick(
        @Suppress("UNUSED_PARAMETER")
        view: View,
    ) {
        // Setting null runs the setter, which shows the gift list again and hides the buy panel.
        this.selectedItem = null
    }

    /**
     * Whenever this is set, the setter resets the pending send count and shows exactly one of the
     * two panels. For a non-null gift it also loads the icon, shows the owned amount and enables
     * or dims the send and buy buttons.
     */
    private var selectedItem: GiftItem? = null
        set(value) {
            field = value
            // This runs before the text is set below because the sendingCount setter also writes
            // textViewAmount. Doing it in this order lets ownedAmountDisplayValue overwrite that
            // text.
            this.sendingCount = 0
            this.linearLayoutGiftList.setVisibility(if (field == null) View.VISIBLE else View.GONE)
            this.linearLayoutBuyGift.setVisibility(if (field != null) View.VISIBLE else View.GONE)
            field?.also { item ->
                this.imageViewBuyGiftIcon.loadImagePlain(item.thumbnailUrl)
                this.textViewAmount.text = item.ownedAmountDisplayValue
                this.btnSend.also {
                    // Disabled buttons are drawn at 60% opacity, and the same rule is applied
                    // wherever these buttons are enabled or disabled.
                    it.setEnabled(item.ownedAmount > 0)
                    it.setAlpha(if (it.isEnabled()) 1.0f else 0.6f)
                }
                this.btnBuy.also {
                    it.setEnabled(item.canBuy)
                    it.setAlpha(if (it.isEnabled()) 1.0f else 0.6f)
                }
            }
        }

    /**
     * Counts sends made from the current panel that are not yet taken off ownedAmount. Its setter
     * redraws the panel only while a gift is selected.
     */
    private var sendingCount = 0
        set(value) {
            field = value
            this.selectedItem?.also { item ->
                // Shows the amount that remains after the gifts being sent.
                this.textViewAmount.text = "\u00d7${(item.ownedAmount - field).formatThousands()}"
                this.btnSend.also {
                    it.setEnabled(item.ownedAmount - field > 0)
                    it.setAlpha(if (it.isEnabled()) 1.0f else 0.6f)
                }
            }
        }

    /**
     * It is built on first use, and that first use throws if viewModel or viewLifecycleOwner is
     * still null. Because the items and sortType setters also reach it through refreshAdapters,
     * items must not be assigned before both are set.
     */
    private val miniAdapter by lazy {
        ItemListAdapter(
            this.viewModel!!,
            this.viewLifecycleOwner!!,
            { parent, viewType ->
                LiveGiftBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false,
                )
            },
            ListItem.createDiffCallback(),
        ).also {
            // Any change reported by the adapter, whether a full change, insert, move, remove or
            // update, scrolls the mini list back to its first position so a re-sort starts at the
            // front.
            it.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        this@LiveGiftItemView.recyclerViewMini.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeChanged(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewMini.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeChanged(
                        positionStart: Int,
                        itemCount: Int,
                        payload: Any?,
                    ) {
                        this@LiveGiftItemView.recyclerViewMini.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeInserted(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewMini.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeMoved(
                        fromPosition: Int,
                        toPosition: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewMini.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeRemoved(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewMini.smoothScrollToPosition(0)
                    }
                },
            )
        }
    }

    private val premiumAdapter by lazy {
        ItemListAdapter(
            this.viewModel!!,
            this.viewLifecycleOwner!!,
            { parent, viewType ->
                LiveGiftBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false,
                )
            },
            ListItem.createDiffCallback(),
        ).also {
            // Same scroll-to-start behaviour as the mini adapter, applied to the premium list.
            it.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        this@LiveGiftItemView.recyclerViewPremium.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeChanged(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewPremium.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeChanged(
                        positionStart: Int,
                        itemCount: Int,
                        payload: Any?,
                    ) {
                        this@LiveGiftItemView.recyclerViewPremium.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeInserted(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewPremium.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeMoved(
                        fromPosition: Int,
                        toPosition: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewPremium.smoothScrollToPosition(0)
                    }

                    override fun onItemRangeRemoved(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        this@LiveGiftItemView.recyclerViewPremium.smoothScrollToPosition(0)
                    }
                },
            )
        }
    }

    /**
     * Either this or viewLifecycleOwner may be set first; initRecyclerViews returns early until
     * both are non-null. Setting either one again re-runs the recycler view setup.
     */
    var viewModel: BaseViewModel? = null
        set(value) {
            field = value
            this.initRecyclerViews()
        }

    var viewLifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            this.initRecyclerViews()
        }

    /**
     * The setter rebuilds both lists from the new gifts and resubmits them sorted by the current
     * sortType.
     */
    var items = emptyList<GiftItem>()
        set(value) {
            field = value
            // Keeps a gift only if it is owned or can be bought, so a gift with ownedAmount 0 and
            // canBuy false is left out of both lists.
            val items = field.filter { it.ownedAmount > 0 || it.canBuy }
            // A gift whose category is neither MINI nor PREMIER ends up in neither list. Each
            // wrapper's click handler selects its own GiftItem instance.
            this.miniListItems =
                items.filter { it.giftCategoryValue == GiftItem.Category.MINI }.map { item ->
                    ListItem(item) {
                        this.selectedItem = item
                    }
                }
            this.premiumListItems =
                items.filter { it.giftCategoryValue == GiftItem.Category.PREMIER }.map { item ->
                    ListItem(item) {
                        this.selectedItem = item
                    }
                }
            this.refreshAdapters()
        }

    // Unless clearSelected is set, selects the current item again from the items list.
    fun reselectItem(clearSelected: Boolean = true) {
        val currentItem = this.selectedItem
        // With clearSelected false, the same id is looked up in the current items, so the panel
        // picks up the refreshed GiftItem after items is replaced. If that id is gone, the
        // selection becomes null. Either way, the setter resets the pending count.
        this.selectedItem =
            if (!clearSelected) this.items.firstOrNull { item -> item.id == currentItem?.id } else null
    }

    fun resetSendingCount() {
        this.sendingCount = 0
    }

    /**
     * The initializer does not run this setter; initRecyclerViews sets the matching startup
     * visibility by itself. Any other category value leaves the views unchanged.
     */
    private var giftCategory = GiftItem.Category.MINI
        set(value) {
            field = value
            when (field) {
                GiftItem.Category.MINI -> {
                    this.recyclerViewMini.setVisibility(View.VISIBLE)
                    this.recyclerViewPremium.setVisibility(View.GONE)
                    this.btnFilter.setImageResource(ResourceDrawables.icFilterMini)
                }

                GiftItem.Category.PREMIER -> {
                    this.recyclerViewMini.setVisibility(View.GONE)
                    this.recyclerViewPremium.setVisibility(View.VISIBLE)
                    this.btnFilter.setImageResource(ResourceDrawables.icFilterPremier)
                }

                else -> {}
            }
        }

    /**
     * Changing the sort type updates the sort icon and re-sorts both lists.
     */
    private var sortType = SortType.NEW
        set(value) {
            field = value
            when (field) {
                SortType.NEW -> btnSort.setImageResource(ResourceDrawables.icSortNew)
                SortType.HISTORY -> btnSort.setImageResource(ResourceDrawables.icSortHistory)
                SortType.AMOUNT -> btnSort.setImageResource(ResourceDrawables.icSortAmount)
                SortType.PRICE -> btnSort.setImageResource(ResourceDrawables.icSortPrice)
            }
            this.refreshAdapters()
        }

    /**
     * These raw lists hold the filtered wrappers in input order, and the sorted copies are what
     * gets submitted to the adapters.
     */
    private var miniListItems = emptyList<ListItem>()
    private var premiumListItems = emptyList<ListItem>()
    private var sortedMiniItems = emptyList<ListItem>()
    private var sortedPremiumItems = emptyList<ListItem>()

    /**
     * Each recycler view is a horizontal list with item animations turned off.
     */
    private fun initRecyclerViews() {
        if (this.viewModel == null) return
        if (this.viewLifecycleOwner == null) return
        this.recyclerViewMini.also { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()).also { it.setOrientation(LinearLayoutManager.HORIZONTAL) })
            recyclerView.setAdapter(this.miniAdapter)
            // The mini list is visible and the premium list is hidden here, matching the MINI
            // default of giftCategory, whose setter has not run yet.
            recyclerView.setVisibility(View.VISIBLE)
            recyclerView.itemAnimator = null
        }

        this.recyclerViewPremium.also { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()).also { it.setOrientation(LinearLayoutManager.HORIZONTAL) })
            recyclerView.adapter = this.premiumAdapter
            recyclerView.setVisibility(View.GONE)
            recyclerView.itemAnimator = null
        }
    }

    /**
     * Every sort order is descending. sortedWith is stable, so gifts that tie keep their filtered
     * input order.
     */
    private fun refreshAdapters() {
        when (this.sortType) {
            SortType.NEW -> {
                // NEW puts higher ids first, so ids 7, 3 and 9 are shown as 9, 7 and 3.
                this.sortedMiniItems = this.miniListItems.sortedWith { a, b ->
                    compareValues(b.item.id, a.item.id)
                }
                this.sortedPremiumItems = this.premiumListItems.sortedWith { a, b ->
                    compareValues(b.item.id, a.item.id)
                }
            }

            // HISTORY puts the most recent latestUsageTime first, AMOUNT the largest ownedAmount
            // and PRICE the highest price.
            SortType.HISTORY -> {
                this.sortedMiniItems = this.miniListItems.sortedWith { a, b ->
                    compareValues(b.item.latestUsageTime, a.item.latestUsageTime)
                }
                this.sortedPremiumItems = this.premiumListItems.sortedWith { a, b ->
                    compareValues(b.item.latestUsageTime, a.item.latestUsageTime)
                }
            }

            SortType.AMOUNT -> {
                this.sortedMiniItems = this.miniListItems.sortedWith { a, b ->
                    compareValues(b.item.ownedAmount, a.item.ownedAmount)
                }
                this.sortedPremiumItems = this.premiumListItems.sortedWith { a, b ->
                    compareValues(b.item.ownedAmount, a.item.ownedAmount)
                }
            }

            SortType.PRICE -> {
                this.sortedMiniItems = this.miniListItems.sortedWith { a, b ->
                    compareValues(b.item.price, a.item.price)
                }
                this.sortedPremiumItems = this.premiumListItems.sortedWith { a, b ->
                    compareValues(b.item.price, a.item.price)
                }
            }
        }
        // Submitting goes through the DiffUtil callback from ListItem, and the resulting change
        // notifications trigger the scroll-to-start observers.
        this.miniAdapter.submitList(this.sortedMiniItems)
        this.premiumAdapter.submitList(this.sortedPremiumItems)
    }

    /**
     * Wraps a gift together with the action to run when its cell is tapped; it has one view type,
     * Cell.
     */
    data class ListItem(
        val item: GiftItem,
        val onClickHandler: () -> Unit,
    ) : ViewTypeItem {
        override val viewType: ListItemViewType = ListItemViewType.Cell

        enum class ListItemViewType {
            Cell,
        }

        fun onClick() {
            this.onClickHandler()
        }

        companion object {
            /**
             * DiffUtil compares only the wrapped gift, by giftItemId in one check and by full
             * GiftItem equality in the other, and never looks at the click lambda.
             */
            fun createDiffCallback() =
                object : DiffUtil.ItemCallback<ListItem>() {
                    private fun compareGiftIds(
                        oldItem: ListItem,
                        newItem: ListItem,
                    ): Boolean {
                        return oldItem.item.giftItemId == newItem.item.giftItemId
                    }

                    private fun compareGiftItems(
                        oldItem: ListItem,
                        newItem: ListItem,
                    ): Boolean {
                        return oldItem.item == newItem.item
                    }

                    override fun areContentsTheSame(
                        oldItem: ListItem,
                        newItem: ListItem,
                    ) = this.compareGiftIds(oldItem, newItem)

                    override fun areItemsTheSame(
                        oldItem: ListItem,
                        newItem: ListItem,
                    ) = this.compareGiftItems(oldItem, newItem)
                }
        }
    }

    enum class SortType {
        NEW,
        HISTORY,
        AMOUNT,
        PRICE,
        ;

        /**
         * The sort button steps through the orders in a loop: NEW, HISTORY, AMOUNT, PRICE, then
         * back to NEW.
         */
        fun next(): SortType =
            when (this) {
                NEW -> HISTORY
                HISTORY -> AMOUNT
                AMOUNT -> PRICE
                PRICE -> NEW
            }
    }
}
