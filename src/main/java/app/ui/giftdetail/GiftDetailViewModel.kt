/*
 * Backs a paged gift screen: gift pages from ShopFacade become GiftItem2 entries split into pages
 * of six, while the selected gift and a coin amount are kept in LiveData. onPageSelected updates
 * the previous and next flags and fetches the next server page once the last loaded page is shown.
 * The amount moves in price steps through the increase and decrease relays. submitGift turns the
 * amount into a quantity, and the purchase result refreshes the gift, the coin balance and the
 * list selection.
 */
package app.ui.giftdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.subscription.SubscriptionViewModel
import app.facade.ShopFacade
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.shop.gift.GiftListViewModel.GiftItem2
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

class GiftDetailViewModel : SubscriptionViewModel() {

    /**
     * Pager index shown; set by onPageSelected and stepped by whenPageChanged and whenPageReset.
     */
    private var currentPage: Int = 0
    private var pageCount: Int = 0
    private var hasMoreItems: Boolean = false
    /**
     * True from the start of a page request until doFinally runs, so loadMoreIfNeeded does not
     * start a second one meanwhile.
     */
    private var isLoadingPage: Boolean = false
    /**
     * Last requested server page; onFirstStart asks for 1 and loadMoreIfNeeded pre-increments, so
     * the next load asks for 2.
     */
    private var nextPage = 1
    private val firstLoadSubject = PublishRelay.create<Any>()
    private val reloadSubject = PublishRelay.create<Any>()
    private val pageSubject = PublishRelay.create<Any>()
    private val refreshSubject = PublishRelay.create<Any>()
    private val giftSelectSubject = PublishRelay.create<ShopProduct.Gift>()
    private val giftDetailSubject = PublishRelay.create<Any>()
    private val cartSubject = PublishRelay.create<Any>()
    private val addToCartSubject = PublishRelay.create<ShopProduct.Gift>()
    private val backSubject = PublishRelay.create<Any>()

    fun onRentClick() = backSubject

    fun giftSelections() = giftSelectSubject

    fun startRequests() = refreshSubject

    fun loadingRequests() = firstLoadSubject

    fun onThumbnailClick() = giftDetailSubject

    fun onBuyClick() = pageSubject

    fun loadingStops() = reloadSubject

    fun onPurchaseTypeClick() = cartSubject

    fun imageUpdates() = addToCartSubject

    private val decreaseSubject = PublishRelay.create<Unit>()
    private val increaseSubject = PublishRelay.create<Unit>()

    fun onDecreaseClick() = decreaseSubject

    fun onIncreaseClick() = increaseSubject

    // The purchase area, the coin charge link and a finished purchase use the relays of SubscriptionViewModel.
    fun purchaseClicks() = userSubject

    fun coinBalanceRequests() = productSubject

    fun coinBalanceResults() = balanceSubject

    private val loadingState = MutableLiveData(false)

    val newFlag: LiveData<Boolean> get() = loadingState

    private val giftList = MutableLiveData<List<GiftItem2>>(emptyList())

    fun giftProducts(): LiveData<List<GiftItem2>> = giftList

    private val items = arrayListOf<GiftItem2>()

    private val selectedGift = MutableLiveData<ShopProduct.Gift>()

    val gift: LiveData<ShopProduct.Gift> get() = selectedGift

    private val hasNext = MutableLiveData(false)

    val buyEnabled: LiveData<Boolean> get() = hasNext

    private val hasPrevious = MutableLiveData(false)

    val rentEnabled: LiveData<Boolean> get() = hasPrevious

    /**
     * Chosen coin amount, moved in steps of the selected gift's price; exposed as both quantity
     * and coinBalanceCount.
     */
    private val totalPrice = MutableLiveData(0)

    val quantity: LiveData<Int> get() = totalPrice

    fun coinBalanceCount(): LiveData<Int> = totalPrice

    fun currentPage() = currentPage

    fun whenPageChanged(completion: (() -> Unit)? = null) {
        currentPage++
        completion?.invoke()
    }

    fun whenPageReset(completion: (() -> Unit)? = null) {
        currentPage--
        if (currentPage < 0) currentPage = 0
        completion?.invoke()
    }

    private fun loadMoreIfNeeded() {
        // Loads more only on the last loaded page, when the server reported more items and no
        // request is running.
        if (currentPage == pageCount - 1) {
            if (hasMoreItems && !isLoadingPage) {
                loadPage(++nextPage)
            }
        }
    }

    private fun loadPage(page: Int) {
        isLoadingPage = true
        ShopFacade.getGiftProducts(page)
                .setLoading()
                .doFinally { isLoadingPage = false }
                .handleError()
                .subscribeBy { productList -> applyProductList(productList) }
    }

    private fun applyProductList(productList: ProductList<ShopProduct.Gift>) {
        // A null flag means no further pages.
        hasMoreItems = productList.hasMoreItems ?: false
        val newItems = arrayListOf<GiftItem2>()
        productList.items?.onEach { gift ->
            newItems.add(GiftItem2(gift, click = {
                selectGift(gift, it)
            }))
        }
        items.addAll(newItems)
        // Six gifts are shown per page
        pageCount = if (items.size % 6 == 0) {
            items.size / 6
        } else {
            (items.size / 6) + 1
        }

        giftList.postValue(items)

        // Reapplies the selection so newly added entries get the right isSelected flag.
        selectedGift.value?.let { updateSelection(it) }
        updatePagingState()
    }

    private fun selectGift(gift: ShopProduct.Gift, selected: ShopProduct.Gift) {
        giftSelectSubject.accept(gift)
    }

    fun loadGift(id: Int, completion: (() -> Unit)? = null) {
        disposedBySelf(
                ShopFacade.getGiftProductDetail(id)
                    .setLoading()
                    .handleError()
                    .subscribeBy { gift -> applyGiftSelection(completion, gift) }
        )
    }

    private fun applyGiftSelection(completion: (() -> Unit)?, gift: ShopProduct.Gift) {
        // Set at once so the selection is in place before completion runs; the amount starts at
        // one unit price, or 0 without a price.
        selectedGift.value = gift
        totalPrice.postValue(gift.purchasePrice ?: 0)
        completion?.invoke()
    }

    fun submitGift(gift: ShopProduct.Gift) {
        val quantity = calculateMaxQuantity()
        disposedBySelf(
                ShopFacade.purchaseGift(gift, quantity, totalPrice.value ?: 0)
                    .setLoading()
                    .handleError()
                    .subscribeBy { result ->
                    applyGiftDetail(result)
                })
    }

    private fun applyGiftDetail(result: Pair<ShopProduct.Gift, CoinBalance>) {
        // The returned gift becomes the selection, and the new balance is stored before
        // balanceSubject signals observers.
        selectedGift.value = result.first
        balanceViewState.value = result.second
        balanceSubject.accept(true)
        addToCartSubject.accept(result.first)
        // With isBought, the matching list entry is replaced by the returned gift, marked
        // selected.
        updateSelection(result.first, true)
    }

    private fun calculateMaxQuantity(): Int {
        if (selectedGift.value?.purchasePrice != null) {
            // A zero price or zero amount gives 0 without dividing; otherwise integer division
            // truncates, e.g. amount 170 at price 50 gives 3.
            if (selectedGift.value?.purchasePrice == 0 || totalPrice.value == 0) {
                return 0
            }
            return (totalPrice.value ?: 0) / (selectedGift.value?.purchasePrice ?: 0)
        }
        return 0
    }

    fun setLoading(isLoading: Boolean) = isLoadingRelay.accept(isLoading)

    fun setShowingGift(isLoading: Boolean) {
        loadingState.postValue(isLoading)
    }

    fun onPageSelected(x: Int) {
        this.currentPage = x
        updatePagingState()
        loadMoreIfNeeded()
    }

    fun updateSelection(gift: ShopProduct.Gift, isBought: Boolean = false) {
        // Afterwards only entries whose id equals the gift's id are selected; the same list
        // instance is posted again.
        items.onEach {
            if (it.item.id == gift.id) {
                if (isBought) {
                    gift.isSelected = true
                    it.item = gift
                } else {
                    it.item.isSelected = it.item.id == gift.id
                }
            } else {
                it.item.isSelected = it.item.id == gift.id
            }
        }
        giftList.postValue(items)
    }

    fun updateTotalPrice(isAdd: Boolean) {
        // Without a selected gift or price the amount stays as it is. Subtracting clamps at 0: at
        // price 50, 80 becomes 30 and 40 becomes 0.
        selectedGift.value?.purchasePrice?.let {
            totalPrice.postValue(
                if (isAdd) totalPrice.value?.plus(it) else
                    if ((totalPrice.value?.minus(it) ?: 0) <= 0) {
                        0
                    } else {
                        totalPrice.value?.minus(it)
                    },
            )
        }
    }

    private fun updatePagingState() {
        hasPrevious.postValue(currentPage != 0)
        // Next stays enabled on the last loaded page while the server has more, since selecting
        // that page triggers loadMoreIfNeeded.
        hasNext.postValue(currentPage < pageCount - 1 || hasMoreItems)
    }

    init {
        // Each increase or decrease event moves the amount by one price step.
        increaseSubject.subscribe { updateTotalPrice(true) }
        decreaseSubject.subscribe { updateTotalPrice(false) }
    }

    override fun onFirstStart() {
        // The first server page is requested before the base start logic runs.
        loadPage(nextPage)
        super.onFirstStart()
    }
}
