/*
 * Loads gifts page by page through the shop facade and exposes them as LiveData of list items,
 * each wrapping a gift and forwarding its clicks to giftClicks. A plain load fetches page 1 and
 * replaces the list, while a load-more fetches the next page and appends it. The page number and
 * hasMoreItems change only inside the success callback, so a failed request leaves paging where it
 * was. Whatever filter was last set is sent with each later request.
 */
package com.talsania.mooos.app_basic.view.shop.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.BaseViewModel
import app.util.acceptDefault
import adapter.ViewTypeItem
import app.facade.ShopFacade

class GiftsViewModel : BaseViewModel() {

    private var filter: String? = null
    private var page = 1
    var hasMoreItems = false
        private set
    val giftClicks: PublishRelay<ShopProduct.Gift> = PublishRelay.create()
    val loadMoreSignal: PublishRelay<Unit> = PublishRelay.create()

    private val gifts =
        MutableLiveData(emptyList<GiftItem2>())
    val giftsState: LiveData<List<GiftItem2>>
        get() = gifts

    fun loadGifts(isLoadMore: Boolean = false, onCompletion: (() -> Unit)? = null) {
        // For example, once page 3 has loaded, a load-more asks for page 4, while a plain load
        // always asks for page 1.
        val requestedPage = if (!isLoadMore) 1 else page + 1
        ShopFacade.getGifts(requestedPage, filter)
            .setLoading().handleError()
            .subscribe {
                page = requestedPage
                // A null flag in the response is treated the same as false.
                hasMoreItems = it.hasMoreItems == true

                val newGiftsState = mutableListOf<GiftItem2>()

                it.items?.forEach { gift ->
                    newGiftsState.add(GiftItem2(gift) {
                        giftClicks.accept(gift)
                    })
                }

                // onCompletion runs only for a first-page load, before the new list is published;
                // after that, loadMoreSignal emits.
                if (!isLoadMore) {
                    onCompletion?.invoke()
                    gifts.value = newGiftsState
                    loadMoreSignal.acceptDefault()
                } else {
                    // Appending does no deduplication, so a gift returned on two pages appears
                    // twice.
                    val currentItems = gifts.value ?: emptyList()
                    val updatedItems =
                        currentItems + newGiftsState
                    gifts.value = updatedItems
                }
            }
    }

    fun setFilter(filter: String?) {
        this.filter = filter
    }

    override fun onFirstStart() {
        super.onFirstStart()
        loadGifts(false)
    }

    class GiftItem2(gift: ShopProduct.Gift, private val onClick: (ShopProduct.Gift) -> Unit) :
        ViewTypeItem {
        /**
         * Mutable, so the wrapped gift can be swapped without creating a new item.
         */
        var gift = gift

        override val viewType: ViewType
            get() = ViewType.Cell

        enum class ViewType {
            Cell
        }

        /**
         * Items match when the ids are equal and both gifts either have a publicStartAt or both
         * lack one. For example, the same id with a publicStartAt on only one side does not match.
         */
        fun isSameItem(newItem: GiftItem2) =
            this.gift.id == newItem.gift.id && (this.gift.publicStartAt == null) ==
                    (newItem.gift.publicStartAt == null)

        fun hasSameContent(newItem: GiftItem2) = this.gift == newItem.gift

        companion object {
            fun diffCallback(): DiffUtil.ItemCallback<GiftItem2> =
                object : DiffUtil.ItemCallback<GiftItem2>() {
                    override fun areItemsTheSame(
                        old: GiftItem2,
                        new: GiftItem2
                    ): Boolean =
                        old.hasSameContent(new)

                    override fun areContentsTheSame(
                        old: GiftItem2,
                        new: GiftItem2
                    ): Boolean =
                        old.isSameItem(new)
                }
        }
    }
}
