/*
 * Loads the data for a subscription and coin screen. Once `onFirstStart` runs, four independent
 * requests run. The user page, coin balance and coin product list go into LiveData for observers.
 * Subscription products are sorted by period and stored in plain properties, wrapped as
 * `SubscriptionItem`s whose DiffUtil callback compares products by equality and by id. Results can
 * arrive in any order, and nothing here chains one request on another.
 */
package app.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.SubscriptionProduct
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import app.facade.AccountFacade
import com.talsania.mooos.app_basic.repository.CoinRepository
import app.facade.CustomerSelfUseCase
import app.facade.ShopFacade
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import com.jakewharton.rxrelay3.PublishRelay
import adapter.ViewTypeItem

abstract class SubscriptionViewModel : BaseViewModel() {

    /**
     * None of these relays emit anywhere in this class; `onPurchaseClick` returns `userSubject`
     * itself rather than emitting on it.
     */
    val productSubject = PublishRelay.create<Unit>()
    val userSubject = PublishRelay.create<Unit>()
    val balanceSubject = PublishRelay.create<Boolean>()

    /** The purchase area's click. */
    fun onPurchaseClick() = userSubject

    /**
     * Three accessors share this one SingleLiveData: the public mutable field, the protected alias
     * that `loadCoinBalance` writes through, and the read-only `coinBalance`.
     */
    val balanceViewState = SingleLiveData<CoinBalance>()
    protected val coinBalanceState: SingleLiveData<CoinBalance> get() = balanceViewState
    val coinBalance: LiveData<CoinBalance> get() = balanceViewState
    /**
     * Seeded with an empty list, so observers get an empty list before `fetchCoinProducts`
     * succeeds.
     */
    private val _listCoin = MutableLiveData<List<Any>>(emptyList())
    val listCoin: LiveData<List<Any>> get() = _listCoin
    /**
     * Stays null until `fetchSubscriptionProduct` succeeds, and it is not observable, so readers
     * must check it after that load.
     */
    var subscriptionProducts: List<SubscriptionItem>? = null
    var subscriptionProductSmallest: SubscriptionProduct? = null

    private val _myPage = MutableLiveData<MyPage>()
    val myPage: LiveData<MyPage> get() = _myPage

    /**
     * Products are sorted ascending by period, for example periods 12, 1, 6 become 1, 6, 12. The
     * smallest is then the first element, or null when the list is empty. Unlike the other loads,
     * this one does not call `setLoading`.
     */
    private fun fetchSubscriptionProduct() {
        AccountFacade
            .getSubscriptionProducts()
            .handleError()
            .subscribeBy(onSuccess = {
                val items = mutableListOf<SubscriptionItem>()
                val sortedProducts = it.subscriptionProducts.sortedWith(PeriodComparator())
                sortedProducts.mapTo(items) { product -> SubscriptionItem(product) }
                subscriptionProducts = items
                subscriptionProductSmallest = sortedProducts.firstOrNull()
            })
            .disposedBySelf()
    }

    private fun fetchUserData() {
        CustomerSelfUseCase
            .fetchMyPage()
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = {
                _myPage.value = it
            })
            .disposedBySelf()
    }

    /**
     * `compareValues` orders null before any non-null value, so a product with a null period would
     * sort first.
     */
    class PeriodComparator : Comparator<SubscriptionProduct> {
        override fun compare(o1: SubscriptionProduct, o2: SubscriptionProduct): Int {
            return compareValues(o1.period, o2.period)
        }
    }

    class SubscriptionItem(val product: SubscriptionProduct) : ViewTypeItem {

        override val viewType = ViewType.Cell

        enum class ViewType { Cell }

        companion object SubscriptionItemCompanion {
            fun getDiffCallback(): DiffUtil.ItemCallback<SubscriptionItem> {
                return SubscriptionItemDiffCallback()
            }

            class SubscriptionItemDiffCallback : DiffUtil.ItemCallback<SubscriptionItem>() {
                override fun areItemsTheSame(
                    oldItem: SubscriptionItem,
                    newItem: SubscriptionItem
                ): Boolean {
                    return oldItem.isItemSame(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: SubscriptionItem,
                    newItem: SubscriptionItem
                ): Boolean {
                    return oldItem.isContentSame(newItem)
                }
            }
        }

        /**
         * Ids must match, and both names must be null or both non-null. A name changing from
         * "Gold" to "Premium" under the same id still counts as the same contents.
         */
        fun isContentSame(newItem: SubscriptionItem): Boolean {
            return product.id == newItem.product.id &&
                    (product.name == null) == (newItem.product.name == null)
        }

        /**
         * Identity depends entirely on `SubscriptionProduct.equals`.
         */
        fun isItemSame(newItem: SubscriptionItem): Boolean {
            return product == newItem.product
        }
    }

    fun fetchCoinProducts() {
        CoinRepository.fetchCoinProducts()
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = {
                _listCoin.value = it
            })
            .disposedBySelf()
    }

    /**
     * The four loads start in this order but run concurrently.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        fetchUserData()
        loadCoinBalance()
        fetchCoinProducts()
        fetchSubscriptionProduct()
    }

    fun loadCoinBalance() {
        ShopFacade
            .getCoinBalance()
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = { coin ->
                coinBalanceState.postValue(coin)
            })
            .disposedBySelf()
    }
}
