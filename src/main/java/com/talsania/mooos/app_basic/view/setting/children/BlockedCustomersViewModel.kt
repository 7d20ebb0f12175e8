/*
 * Loads the blocked-customer list through AccountFacade and exposes it as LiveData of row items.
 * Each row pushes its own customer into unblockRequests when its unblock button is tapped. Loading
 * runs on every lifecycle start and on refresh. A successful unblockCustomer call re-fetches the
 * list and emits on unblockedEvents.
 */
package com.talsania.mooos.app_basic.view.setting.children

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.animation.ListItem
import app.facade.AccountFacade
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.core.base.BaseViewModel

class BlockedCustomersViewModel : BaseViewModel() {
    /**
     * Starts as an empty list, so observers get a value before the first load finishes.
     */
    private val itemsData = MutableLiveData<List<BlockedCustomerItem>>(emptyList())
    val unblockRequests: PublishRelay<Customer> = PublishRelay.create()
    val unblockedEvents: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Reset to false only inside the load's subscribe handler, so it clears only when a load emits
     * a result.
     */
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    val items: LiveData<List<BlockedCustomerItem>>
        get() = itemsData

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadCustomers()
    }

    fun loadCustomers() {
        // Each emission replaces the whole item list. Each item's click lambda captures its own
        // customer, so a tap emits that exact Customer on unblockRequests.
        AccountFacade.getBlockedCustomers().setLoading().handleError().subscribe {
            isRefreshing.value = false
            itemsData.value = it.map { blockedCustomer ->
                BlockedCustomerItem(blockedCustomer) { unblockRequests.accept(blockedCustomer) }
            }
        }
    }

    fun onRefresh() {
        loadCustomers()
    }

    fun unblockCustomer(customerId: String) {
        AccountFacade.unblockCustomer(customerId).setLoading().handleError()
            .subscribe {
                // The list is fetched again rather than edited locally, so the rows come from the
                // fetched result and not from a local removal.
                loadCustomers()
                unblockedEvents.acceptDefault()
            }
    }

    /**
     * List row for one blocked customer. blockedCustomer is a var, so the diff compares whatever
     * customer the item holds at diff time.
     */
    class BlockedCustomerItem(var blockedCustomer: Customer, private val clickUnBlock: () -> Unit) : ListItem {

        override fun getViewType(): ViewType = ViewType.Cell

        fun onUnblockClick() {
            clickUnBlock()
        }

        /**
         * Compares only the customer ids, so a customer whose other details changed still matches.
         */
        fun hasSameId(newItem: BlockedCustomerItem): Boolean =
            blockedCustomer.id == newItem.blockedCustomer.id

        /**
         * Relies on Customer's equals, so what counts as a content change depends on that type.
         */
        fun hasSameContent(newItem: BlockedCustomerItem): Boolean =
            blockedCustomer == newItem.blockedCustomer

        enum class ViewType {
            Cell
        }

        companion object {
            /** The callback BindingAdapter takes (its items are typed Any). */
            @Suppress("UNCHECKED_CAST")
            fun diffCallback() = createDiffCallback() as DiffUtil.ItemCallback<Any>

            /**
             * Builds a fresh callback on each call. The cast in diffCallback works because generic
             * types are erased at runtime.
             */
            fun createDiffCallback(): DiffUtil.ItemCallback<BlockedCustomerItem> =
                object : DiffUtil.ItemCallback<BlockedCustomerItem>() {

                    override fun areItemsTheSame(oldItem: BlockedCustomerItem, newItem: BlockedCustomerItem) =
                        oldItem.hasSameContent(newItem)

                    override fun areContentsTheSame(oldItem: BlockedCustomerItem, newItem: BlockedCustomerItem) =
                        oldItem.hasSameId(newItem)
                }
        }
    }

}
