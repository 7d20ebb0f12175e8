/*
 * Fetches subscription products once, when the view model is created, and exposes them two ways:
 * as list items and as a single leading product. applyProducts sorts the fetched products by
 * period and posts both values. ProductItem wraps each product for the list and gives DiffUtil its
 * item and content checks.
 */
package app.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.animation.ListItem
import app.facade.SettingFacade
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SubscriptionProduct
import com.talsania.mooos.app_basic.entity.SubscriptionProducts
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class SubscriptionViewModel : BaseRxViewModel() {
    /**
     * Starts as an empty list, so observers have something to show before the fetch finishes.
     */
    private val _productItems = MutableLiveData<List<ProductItem>>(emptyList())
    val productItems: LiveData<List<ProductItem>> get() = _productItems

    /**
     * Stays null until the first result arrives, and is null again if that result is empty.
     */
    private val _sortedProducts = MutableLiveData<SubscriptionProduct?>(null)
    val sortedProducts: LiveData<SubscriptionProduct?> get() = _sortedProducts

    init { loadProducts() }

    private fun loadProducts() {
        SettingFacade
            .fetchProducts()
            .handleError()
            // subscribe with the result callback only
            .subscribeBy { applyProducts(it) }
            .disposedBySelf()
    }

    /**
     * Sorts by period in the direction set by AppDisplayConfig, e.g. periods 12, 1, 6 become 1, 6, 12
     * ascending or 12, 6, 1 descending.
     */
    private fun applyProducts(result: SubscriptionProducts) {
        // Both sorts are stable, so products with equal periods keep their fetched order.
        val subscriptionProducts = result.subscriptionProducts.let {
            if (AppDisplayConfig.fonts.isDescending)
                it.sortedByDescending { product -> product.period }
            else it.sortedBy { product -> product.period }
        }
        // postValue allows this to run off the main thread; if several posts come quickly,
        // observers may see only the latest.
        _productItems.postValue(subscriptionProducts.map { ProductItem(it) })
        // This is the smallest period when ascending and the largest when descending, e.g. 1 or 12
        // for periods 12, 1, 6.
        _sortedProducts.postValue(subscriptionProducts.firstOrNull())
    }

    class ProductItem(val product: SubscriptionProduct) : ListItem {
        enum class ViewType { Cell }

        override fun getViewType() = ViewType.Cell

        fun isItemSame(newItem: ProductItem): Boolean {
            // Identity depends on SubscriptionProduct's equals, not just its id.
            return product == newItem.product
        }

        fun isContentSame(newItem: ProductItem): Boolean {
            // Same id plus matching name nullness counts as unchanged. For example, names "A" and
            // "B" with the same id give true, so a text-only rename does not rebind the row.
            return product.id == newItem.product.id &&
                    (product.name == null) == (newItem.product.name == null)
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<ProductItem> {
                // Builds a new callback each time it is called.
                return ProductDiffCallback()
            }

            private class ProductDiffCallback : DiffUtil.ItemCallback<ProductItem>() {
                override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
                    return oldItem.isItemSame(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: ProductItem,
                    newItem: ProductItem
                ): Boolean {
                    return oldItem.isContentSame(newItem)
                }
            }
        }
    }
}
