/*
 * Manages the coin-purchase screen's state: it loads the balance, lists coin products sorted by
 * price and works out the paid and free coin texts after a chosen price is spent. Each
 * CoinProductItem built by setProducts gets buyCoin as its click handler, so performClick pushes
 * the product into purchaseSubject. showBuyDialog snapshots the balance into currentBalance. On a
 * later first start with purchaseSuccess not false, updateCoinTexts recomputes the texts from that
 * snapshot and selectedPrice. Every LiveData write uses setValue.
 */
package com.talsania.mooos.app_basic.view.buycoin

import io.reactivex.rxjava3.kotlin.subscribeBy
import adapter.ViewTypeItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.repository.CoinRepository
import app.util.formatThousands

class BuyCoinViewModel : BaseViewModel() {

    private val mutableBalanceLiveData = MutableLiveData<CoinBalance>()
    /**
     * Starts as an empty list, but setProducts writes null when it is given null products.
     */
    private val mutableCoinList = MutableLiveData<List<CoinProductItem>?>(emptyList())
    /**
     * Snapshot read by updateCoinTexts; set in showBuyDialog and cleared before every refetch in
     * onFirstStart.
     */
    var currentBalance :CoinBalance? = null
    /**
     * Only the first element is read, and it must be a Number or the cast in updateCoinTexts
     * throws.
     */
    var selectedPrice : Pair<*, *>? = null

    val balanceLiveData: LiveData<CoinBalance> get() = mutableBalanceLiveData
    val listCoin: LiveData<List<CoinProductItem>?> get() = mutableCoinList
    val buyClickSubject = SingleLiveData<Boolean>()
    val purchaseSubject: PublishRelay<CoinProduct> = PublishRelay.create()
    /**
     * Only an exact false triggers a refetch; both true and null take the updateCoinTexts path.
     */
    var purchaseSuccess : Boolean? = false

    private val mutablePaidCoinsText = MutableLiveData<String>("")
    val paidCoinsText: LiveData<String>
        get() = mutablePaidCoinsText

    private val mutableFreeCoinsText = MutableLiveData<String>("")
    val freeCoinsText: LiveData<String>
        get() = mutableFreeCoinsText

    private val mutableButtonEnabled = MutableLiveData<Boolean>(false)
    val buttonEnabled: LiveData<Boolean>
        get() = mutableButtonEnabled

    /**
     * Either reloads the balance from the repository or only recomputes the texts from the stored
     * snapshot, depending on purchaseSuccess.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        if(purchaseSuccess == false)  {
            currentBalance = null
            fetchCoinBalance()
        } else {
            updateCoinTexts()
        }
    }

    fun buyCoin(coinProduct: CoinProduct) {
        purchaseSubject.accept(coinProduct)
    }

    /**
     * Each emitted balance replaces the balance LiveData and both coin texts in one step; the
     * subscription is tied to this view model's disposal.
     */
    fun fetchCoinBalance() {
        CoinRepository.fetchCoinBalance()
            .setLoading()
            .handleError()
            .subscribeBy {
                mutableBalanceLiveData.setValue(it)
                mutablePaidCoinsText.setValue(it.paidCoinsString())
                mutableFreeCoinsText.setValue(it.freeCoinsString())
            }
            .disposedBySelf()
    }

    fun hideBuyDialog() {
        buyClickSubject.setValue(false)
    }

    /**
     * The snapshot is taken before the dialog signal, so later balance updates do not change the
     * numbers updateCoinTexts uses.
     */
    fun showBuyDialog() {
        currentBalance = balanceLiveData.value
        buyClickSubject.setValue(true)
    }

    /**
     * A null balance is ignored, and the coin texts are left unchanged either way.
     */
    fun postBalance(balance: CoinBalance?) {
        balance?.let {
            mutableBalanceLiveData.setValue(it)
        }
    }

    /**
     * Wraps each product with buyCoin as its click action, then sorts ascending by price; null
     * input publishes a null list.
     */
    fun setProducts(products: List<CoinProduct>?) {
        val coinProductItems = products?.map {
            CoinProductItem(it, ::buyCoin)
        }?.sortedWith(PriceComparator())
        mutableCoinList.setValue(coinProductItems)
    }

    /**
     * Returns early when no price is selected; with no currentBalance, the free text is set to
     * null.
     */
    private fun updateCoinTexts() {
        val price = selectedPrice ?: return
        val selectedPriceInt = (price.first as Number).toInt()
        val paidCoinsInt = currentBalance?.paidCoins
        //When user has some paid coins
        if(paidCoinsInt != 0 && paidCoinsInt != null) {
            val paidCoinsTextInt = currentBalance?.paidCoins?.minus(selectedPriceInt)
            // Example: 300 paid coins and price 300 give paid "0" with the free text unchanged;
            // the button state is not touched.
            if (paidCoinsTextInt == 0) {
                mutablePaidCoinsText.setValue("0")
                mutableFreeCoinsText.setValue(currentBalance?.freeCoinsString())
            } else {
                // Example: 500 paid and price 300 leave 200, shown formatted, while the free count
                // stays as is.
                if (paidCoinsTextInt != null &&
                    paidCoinsTextInt in 1..Int.MAX_VALUE) {
                    mutablePaidCoinsText.setValue(paidCoinsTextInt.formatThousands())
                    mutableFreeCoinsText.setValue(currentBalance?.freeCoins?.formatThousands())
                } else {
                    // Reached on a shortfall: paid 100, price 300 gives -200, so paid shows 0 and
                    // free 1000 becomes 800.
                    var paidCoinsTextValue = currentBalance?.paidCoins?.formatThousands()
                    if (paidCoinsTextInt != null && paidCoinsTextInt < 0) {
                        paidCoinsTextValue = 0.formatThousands()
                    }
                    mutablePaidCoinsText.setValue(paidCoinsTextValue)
                    val freeCoinsTextValue = currentBalance?.freeCoins?.plus(paidCoinsTextInt ?: 0)
                    mutableFreeCoinsText.setValue(freeCoinsTextValue?.formatThousands())

                    mutableButtonEnabled.setValue(true)
                }
            }
        } else {
                //User should use free coins if not have enough paid coins
                val freeCoinsTextValue = currentBalance?.freeCoins?.minus(selectedPriceInt)
                // Example: no paid coins, free 1000 and price 300 show free 700 and paid "0".
                mutablePaidCoinsText.setValue("0")
                mutableFreeCoinsText.setValue(freeCoinsTextValue?.formatThousands())
                mutableButtonEnabled.setValue(true)
            }
        }

    /**
     * Orders items ascending by product price using compareValues.
     */
    private class PriceComparator : Comparator<CoinProductItem> {

        override fun compare(item1: CoinProductItem, item2: CoinProductItem): Int {
            val price1 = item1.product.price
            val price2 = item2.product.price
            return compareValues(price1, price2)
        }
    }

    /**
     * List row wrapping a product; identity is the product id and content is product equality,
     * which DiffUtil uses to choose between moves and rebinds.
     */
    class CoinProductItem(
        val product: CoinProduct,
        private val onClick: (CoinProduct) -> Unit
    ) : ViewTypeItem {

        enum class ViewType {
            Cell;
        }

        companion object {
            fun diffCallback(): DiffUtil.ItemCallback<CoinProductItem> {
                return ItemDiffCallback()
            }

            private class ItemDiffCallback : DiffUtil.ItemCallback<CoinProductItem>() {
                override fun areContentsTheSame(
                    oldItem: CoinProductItem,
                    newItem: CoinProductItem
                ): Boolean {
                    return oldItem.hasSameContent(newItem)
                }

                override fun areItemsTheSame(
                    oldItem: CoinProductItem,
                    newItem: CoinProductItem
                ): Boolean {
                    return oldItem.hasSameId(newItem)
                }
            }
        }

        override val viewType: ViewType
            get() = ViewType.Cell

        fun hasSameContent(newItem: CoinProductItem): Boolean {
            return this.product == newItem.product
        }

        fun hasSameId(newItem: CoinProductItem): Boolean {
            return this.product.id == newItem.product.id
        }

        /**
         * Invokes the handler given at construction, which setProducts sets to buyCoin.
         */
        fun performClick() {
            onClick(product)
        }
    }
}
