package com.talsania.mooos.app_basic.view.buycoin

import P5.g
import X5.p_2
import adapter.BaseItemInfoBinding
import androidx.lifecycle.C_2
import androidx.lifecycle.E_2
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2
import repository.CoinRepository
import util.formatThousands

class BuyCoinViewModel : BaseViewModel() {

    private val mutableBalanceLiveData = E_2<CoinBalance>()
    private val mutableCoinList = E_2<List<CoinProductItem>?>(emptyList())
    var currentBalance :CoinBalance? = null
    var selectedPrice : p_2<*, *>? = null

    val balanceLiveData: C_2<CoinBalance> get() = mutableBalanceLiveData
    val listCoin: C_2<List<CoinProductItem>?> get() = mutableCoinList
    val buyClickSubject = SingleLiveData<Boolean>()
    val purchaseSubject: a_2<CoinProduct> = a_2.K()
    var purchaseSuccess : Boolean? = false

    private val mutablePaidCoinsText = E_2<String>("")
    val paidCoinsText: C_2<String>
        get() = mutablePaidCoinsText

    private val mutableFreeCoinsText = E_2<String>("")
    val freeCoinsText: C_2<String>
        get() = mutableFreeCoinsText

    private val mutableButtonEnabled = E_2<Boolean>(false)
    val buttonEnabled: C_2<Boolean>
        get() = mutableButtonEnabled

    override fun onFirstStart() {
        super.onFirstStart()
        // Only an explicit false refetches the balance; true or null keeps the held balance and
        // recomputes the texts against selectedPrice.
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

    fun fetchCoinBalance() {
        CoinRepository.getCoinBalance()
            .setLoading()
            .handleError()
            .g {
                mutableBalanceLiveData.n(it)
                mutablePaidCoinsText.n(it.paidCoinsString())
                mutableFreeCoinsText.n(it.freeCoinsString())
            }
            .disposedBySelf()
    }

    fun hideBuyDialog() {
        buyClickSubject.n(false)
    }

    fun showBuyDialog() {
        // updateCoinTexts reads only currentBalance, so the balance is captured here before the
        // dialog flag is raised.
        currentBalance = balanceLiveData.f()
        buyClickSubject.n(true)
    }

    fun postBalance(balance: CoinBalance?) {
        balance?.let {
            mutableBalanceLiveData.n(it)
        }
    }

    fun setProducts(products: List<CoinProduct>?) {
        // A null product list yields a null list, not an empty one. Items are sorted by ascending
        // price, and each click calls buyCoin.
        val coinProductItems = products?.map {
            CoinProductItem(it, ::buyCoin)
        }?.sortedWith(PriceComparator())
        mutableCoinList.n(coinProductItems)
    }

    private fun updateCoinTexts() {
        // Without a selected price, the texts keep their previous values. The price is cast to
        // Number and truncated to Int, so 99.9 counts as 99.
        val price = selectedPrice ?: return
        val selectedPriceInt = (price.c() as Number).toInt()
        val paidCoinsInt = currentBalance?.paidCoins
        //When user has some paid coins
        if(paidCoinsInt != 0 && paidCoinsInt != null) {
            // Paid coins left after the price. Paid 500 with price 300 leaves 200, and free coins
            // show as they are. Paid 300 leaves exactly 0.
            val paidCoinsTextInt = currentBalance?.paidCoins?.minus(selectedPriceInt)
            if (paidCoinsTextInt == 0) {
                mutablePaidCoinsText.n("0")
                mutableFreeCoinsText.n(currentBalance?.freeCoinsString())
            } else {
                if (paidCoinsTextInt != null &&
                    paidCoinsTextInt in 1..Int.MAX_VALUE) {
                    mutablePaidCoinsText.n(paidCoinsTextInt.formatThousands())
                    mutableFreeCoinsText.n(currentBalance?.freeCoins?.formatThousands())
                } else {
                    // The price exceeds the paid coins, so paid shows 0 and the shortfall comes
                    // off free coins. Paid 100, free 1000, price 300 gives free 800.
                    var paidCoinsTextValue = currentBalance?.paidCoins?.formatThousands()
                    if (paidCoinsTextInt != null && paidCoinsTextInt < 0) {
                        paidCoinsTextValue = 0.formatThousands()
                    }
                    mutablePaidCoinsText.n(paidCoinsTextValue)
                    val freeCoinsTextValue = currentBalance?.freeCoins?.plus(paidCoinsTextInt ?: 0)
                    mutableFreeCoinsText.n(freeCoinsTextValue?.formatThousands())

                    mutableButtonEnabled.n(true)
                }
            }
        } else {
                //User should use free coins if not have enough paid coins
                val freeCoinsTextValue = currentBalance?.freeCoins?.minus(selectedPriceInt)
                // With 0 paid coins or no balance, the full price comes off free coins: free 1000
                // with price 300 gives 800. A null balance gives a null free text.
                mutablePaidCoinsText.n("0")
                mutableFreeCoinsText.n(freeCoinsTextValue?.formatThousands())
                mutableButtonEnabled.n(true)
            }
        }

    private class PriceComparator : Comparator<CoinProductItem> {

        override fun compare(item1: CoinProductItem, item2: CoinProductItem): Int {
            val price1 = item1.product.price
            val price2 = item2.product.price
            return compareValues(price1, price2)
        }
    }

    class CoinProductItem(
        val product: CoinProduct,
        private val onClick: (CoinProduct) -> Unit
    ) : BaseItemInfoBinding {

        enum class ViewType {
            Cell;
        }

        companion object {
            fun diffCallback(): DiffUtil.ItemCallback<CoinProductItem> {
                return ItemDiffCallback()
            }

            /**
             * Rows match by product id. A matched row counts as changed only when the products
             * differ by equality.
             */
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

        fun performClick() {
            onClick(product)
        }
    }
}
