/*
 * Holds the paged list of gift products for a shop list screen and exposes it as LiveData for a
 * RecyclerView. loadProducts fetches one page through ShopFacade, wraps each gift in a GiftItem2
 * whose click is forwarded to clickSubject, and then either replaces the list or appends to it.
 * The first load runs when the view model first starts. Later appends depend on currentPage and
 * hasMoreItems, which only a successful response updates.
 */
package com.talsania.mooos.app_basic.view.shop.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.BaseViewModel
import app.facade.ShopFacade
import adapter.ViewTypeItem
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.acceptDefault

/**
 * ViewModel for Shop Gift List Fragment
 */
class GiftListViewModel : BaseViewModel() {

    private val products = MutableLiveData<List<GiftItem2>>(emptyList())
    /**
     * Last page received. The response handler is the only place that changes it, so an append
     * that gets no response asks for the same page next time.
     */
    private var currentPage = 1
    var categoryType: String? = null
    /**
     * Copied from the last response, and a missing value counts as false.
     */
    var hasMoreItems: Boolean = false

    val productList: LiveData<List<GiftItem2>> get() = products

    val clickSubject = PublishRelay.create<ShopProduct.Gift>()
    val loadMoreSubject = PublishRelay.create<Unit>()

    override fun onFirstStart() {
        super.onFirstStart()
        loadProducts()
    }

    /**
     * A fresh load requests page 1. An append requests the page after the current one. The page
     * counter is updated only when the response arrives.
     */
    fun loadProducts(isAppending: Boolean = false, callback: (() -> Unit)? = null) {
        // Example: with currentPage 3, an append asks for page 4 and a fresh load asks for page 1.
        val page = if (!isAppending) {
            1
        } else {
            currentPage + 1
        }
        ShopFacade.getGifts(page, categoryType)
            .setLoading()
            .handleError()
            .subscribeBy {
                currentPage = page
                hasMoreItems = it.hasMoreItems ?: false
                val items = mutableListOf<GiftItem2>()
                it.items?.let { list ->
                    list.map { gift ->
                        items.add(
                            GiftItem2(gift) {
                                clickSubject.accept(gift)
                            }
                        )
                    }
                }
                // A fresh load runs the callback, then sets the new list, then emits on
                // loadMoreSubject. An append copies the current list and adds the new page at the
                // end, so observers get a new list object to diff.
                if (!isAppending) {
                    callback?.invoke()
                    products.value = items
                    loadMoreSubject.acceptDefault()
                } else {
                    val currentItems = products.value?.toMutableList() ?: mutableListOf()
                    val newItems = currentItems + items
                    products.value = newItems
                }
            }
    }

    class GiftItem2(
        var item: ShopProduct.Gift,
        private val click: (ShopProduct.Gift) -> Unit
    ) : ViewTypeItem {
        enum class ViewType {
            Cell
        }

        override val viewType: ViewType
            get() = ViewType.Cell

        /**
         * Passes the given gift to the click handler
         */
        fun onClick(gift: ShopProduct.Gift) {
            click(gift)
        }

        /**
         * Content counts as unchanged when the ids match and both gifts either have or lack a
         * publicStartAt. Changes to other fields do not cause a rebind.
         */
        fun isContentTheSame(newItem: GiftItem2): Boolean {
            return item.id == newItem.item.id &&
                    (item.publicStartAt == null) == (newItem.item.publicStartAt == null)
        }

        /**
         * Identity rests on ShopProduct.Gift's own equals over the whole object.
         */
        fun isItemTheSame(newItem: GiftItem2): Boolean {
            return item == newItem.item
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<GiftItem2> {
                return object : DiffUtil.ItemCallback<GiftItem2>() {
                    override fun areItemsTheSame(
                        oldItem: GiftItem2,
                        newItem: GiftItem2
                    ): Boolean {
                        return oldItem.isItemTheSame(newItem)
                    }

                    override fun areContentsTheSame(
                        oldItem: GiftItem2,
                        newItem: GiftItem2
                    ): Boolean {
                        return oldItem.isContentTheSame(newItem)
                    }
                }
            }
        }
    }
}
