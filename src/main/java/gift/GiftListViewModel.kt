package gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.facade.ShopFacade
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.shop.gift.GiftsViewModel

class GiftListViewModel : BaseViewModel() {

    private var currentPage: Int = 0
    private var pageCount: Int = 0
    private var hasMoreItems: Boolean = false
    /**
     * First request is page 1; each later load pre-increments, so pages run 1, 2, 3.
     */
    private var nextPage = 1
    private val firstLoadSubject = B3.a_2.K<Any>()
    private val reloadSubject = B3.a_2.K<Any>()
    private val pageSubject = B3.a_2.K<Any>()
    private val refreshSubject = B3.a_2.K<Any>()
    private val giftSelectSubject = B3.a_2.K<ShopProduct.Gift>()
    private val giftDetailSubject = B3.a_2.K<Any>()
    private val cartSubject = B3.a_2.K<Any>()
    private val addToCartSubject = B3.a_2.K<ShopProduct.Gift>()
    private val backSubject = B3.a_2.K<Any>()

    fun getBackSubject() = backSubject

    fun getGiftSelectSubject() = giftSelectSubject

    fun getRefreshSubject() = refreshSubject

    fun getFirstLoadSubject() = firstLoadSubject

    fun getGiftDetailSubject() = giftDetailSubject

    fun getPageSubject() = pageSubject

    fun getReloadSubject() = reloadSubject

    fun getCartSubject() = cartSubject

    fun getAddToCartSubject() = addToCartSubject

    private val loadingState = MutableLiveData(false)

    fun getLoadingState(): LiveData<Boolean> = loadingState

    private val giftList = MutableLiveData<List<GiftsViewModel.GiftItem>>(emptyList())

    fun getGiftList(): LiveData<List<GiftsViewModel.GiftItem>> = giftList

    private val items = arrayListOf<GiftsViewModel.GiftItem>()

    private val selectedGift = MutableLiveData<ShopProduct.Gift>()

    fun getSelectedGift(): LiveData<ShopProduct.Gift> = selectedGift

    private val hasNext = MutableLiveData(false)

    fun getHasNext(): LiveData<Boolean> = hasNext

    private val hasPrevious = MutableLiveData(false)

    fun getHasPrevious(): LiveData<Boolean> = hasPrevious

    private val totalPrice = MutableLiveData(0)

    fun getTotalPrice(): LiveData<Int> = totalPrice

    fun incrementPage(completion: (() -> Unit)? = null) {
        currentPage++
        completion?.invoke()
    }

    fun decrementPage(completion: (() -> Unit)? = null) {
        currentPage--
        if (currentPage < 0) currentPage = 0
        completion?.invoke()
    }

    private fun loadMoreIfNeeded() {
        // Fetches only on the last loaded page when more exist, e.g. 13 items give 3 pages, so
        // index 2 triggers it.
        if (currentPage == pageCount - 1) {
            if (hasMoreItems) {
                loadPage(++nextPage)
            }
        }
    }

    private fun loadPage(page: Int) {
        s6.b_2.g(
            ShopFacade.getGiftProducts(page)
                .setLoading()
                .handleError(),
            null,
            { productList -> applyProductList(productList as ProductList) },
            1,
            null,
        )
    }

    private fun applyProductList(productList: ProductList) {
        // A null flag counts as no more pages.
        hasMoreItems = productList.hasMoreItems ?: false
        val newItems = arrayListOf<GiftsViewModel.GiftItem>()
        productList.items?.onEach { gift ->
            newItems.add(GiftsViewModel.GiftItem(gift, clicked = {
                selectGift(gift, it)
            }))
        }
        // Appends, so items holds every page loaded so far.
        items.addAll(newItems)
        // Six gifts are shown per page
        pageCount = if (items.size % 6 == 0) {
            items.size / 6
        } else {
            (items.size / 6) + 1
        }

        giftList.postValue(items)

        // Marks the current selection on newly added items too.
        selectedGift.value?.let { updateSelection(it) }
        updatePagingState()
    }

    private fun selectGift(gift: ShopProduct.Gift, selected: ShopProduct.Gift) {
        giftSelectSubject.accept(gift)
    }

    fun loadGift(id: Int, completion: (() -> Unit)? = null) {
        disposedBySelf(
            s6.b_2.g(
                ShopFacade.getGiftProductDetail(id)
                    .setLoading()
                    .handleError(),
                null,
                { gift -> applyGiftSelection(completion, gift as ShopProduct.Gift) },
                1,
                null,
            ),
        )
    }

    private fun applyGiftSelection(completion: (() -> Unit)?, gift: ShopProduct.Gift) {
        selectedGift.m(gift)
        // Total starts at one unit's price; a null price gives 0.
        totalPrice.postValue(gift.purchasePrice ?: 0)
        completion?.invoke()
    }

    fun submitGift(gift: ShopProduct.Gift) {
        val quantity = calculateMaxQuantity()
        disposedBySelf(
            s6.b_2.g(
                ShopFacade.purchaseGift(gift, quantity, totalPrice.value ?: 0)
                    .setLoading()
                    .handleError(),
                null,
                { result ->
                    @Suppress("UNCHECKED_CAST")
                    applyGiftDetail(result as A6.p_2<ShopProduct.Gift, *>)
                },
                1,
                null,
            ))
    }

    private fun applyGiftDetail(result: A6.p_2<ShopProduct.Gift, *>) {
        selectedGift.m(result.c())
        getPurchaseResult().m(result.d())
        getPurchaseCompleted().accept(true)
        addToCartSubject.accept(result.c())
        // true swaps the matching entry's gift for the one returned.
        updateSelection(result.c(), true)
    }

    /**
     * Units the total buys: total 900 at price 300 gives 3; a zero price or total gives 0, so no
     * division by zero.
     */
    private fun calculateMaxQuantity(): Int {
        if (selectedGift.value?.purchasePrice != null) {
            if (selectedGift.value?.purchasePrice == 0 || totalPrice.value == 0) {
                return 0
            }
            return (totalPrice.value ?: 0) / (selectedGift.value?.purchasePrice ?: 0)
        }
        return 0
    }

    fun setLoading2(isLoading: Boolean) {
        loadingState.postValue(isLoading)
    }

    fun setCurrentPage(x: Int) {
        this.currentPage = x
        // Paging flags update before a possible fetch of the next page.
        updatePagingState()
        loadMoreIfNeeded()
    }

    /**
     * Only items with the given id are marked selected; all others are cleared.
     */
    fun updateSelection(gift: ShopProduct.Gift, isBought: Boolean = false) {
        items.onEach {
            if (it.gift.id == gift.id) {
                if (isBought) {
                    gift.selected = true
                    it.gift = gift
                } else {
                    it.gift.selected = it.gift.id == gift.id
                }
            } else {
                it.gift.selected = it.gift.id == gift.id
            }
        }
        giftList.postValue(items)
    }

    fun updateTotalPrice(isAdd: Boolean) {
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
        // Next stays on while loaded pages remain ahead or the server has more.
        hasNext.postValue(currentPage < pageCount - 1 || hasMoreItems)
    }

    override fun onFirstStart() {
        // The first page loads once, when the view model first starts.
        loadPage(nextPage)
        super.onFirstStart()
    }
}
