/*
 * Pages shop images six to a page, fetching further batches from ShopFacade as the user reaches
 * the last page. onFirstStart loads the first batch, and every batch is appended to items, after
 * which totalPages, itemsState and the next/previous flags are refreshed. setCurrentPage moves
 * between pages and can trigger the next fetch. Purchases and detail lookups post to the image
 * LiveData.
 */
package app.imagedetail

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.ShopFacade
import app.subscription.SubscriptionViewModel
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels.ProductImageViewModel
import com.jakewharton.rxrelay3.PublishRelay

class ImageListViewModel : SubscriptionViewModel() {
    companion object {}

    val loadRequests = PublishRelay.create<Int>()
    val clearRequests = PublishRelay.create<Unit>()

    val selectedImageRelay = PublishRelay.create<ShopProduct.Image>()

    var currentPage: Int = 0
        private set
    var totalPages: Int = 0
    var hasMore: Boolean = false
    /**
     * Java callers see these getters as onNextClick, onPreviousClick and onTitleClick.
     */
    @get:JvmName("onNextClick") val pageRequests = PublishRelay.create<Unit>()
    @get:JvmName("onPreviousClick") val retryRequests = PublishRelay.create<Unit>()
    @get:JvmName("onTitleClick") val titleClicks = PublishRelay.create<Unit>()

    private val selectedImageState = MutableLiveData<ShopProduct.Image?>()
    val image: LiveData<ShopProduct.Image?>
        get() = selectedImageState
    private val hasNextPage = MutableLiveData(false)
    val nextEnabled: LiveData<Boolean>
        get() = hasNextPage
    private val hasPreviousPage = MutableLiveData(false)
    val previousEnabled: LiveData<Boolean>
        get() = hasPreviousPage
    val imageClicks = PublishRelay.create<ShopProduct.Image>()

    private val items = arrayListOf<ProductImageViewModel>()
    private var pageLoading = false
    private var pageRequest: Disposable? = null
    val itemsState = MutableLiveData<List<ProductImageViewModel>>(arrayListOf())

    private fun loadNextPageIfNeeded() {
        // Fetches only on the last known page, when the server reported more and no fetch is
        // running; the last loaded image id is the cursor.
        if (currentPage == totalPages - 1 && hasMore && !pageLoading) {
            loadPage(items.last().image.id)
        }
    }

    private fun loadPage(lastProductId: Int?) {
        val request = ShopFacade.getImages(lastProductId)
        // Set before subscribing and cleared in doFinally, which runs on success, error or
        // disposal, so loads never overlap.
        pageLoading = true
        pageRequest = handleError(setLoading(request).doFinally { pageLoading = false })
            .subscribeBy {
                hasMore = it.hasMoreItems ?: false
                val pageItems = arrayListOf<ProductImageViewModel>()
                pageItems.addAll(it.items?.map { image -> ProductImageViewModel(image) { imageClicks.accept(image) } }
                    ?: listOf())
                items.addAll(pageItems)
                // Ceiling division by six: 13 items give 2 + 1 = 3 pages, 12 give exactly 2.
                totalPages = if (items.size % 6 == 0) items.size / 6 else items.size / 6 + 1
                itemsState.postValue(items)
                // Reapplies the current selection so newly appended items show it.
                selectedImageState.value?.let { updateSelection(it) }
                updateNavigationState()
            }
    }

    fun loadImageById(productId: Int) {
        disposedBySelf(
            handleError(setLoading(ShopFacade.getImageProductDetail(productId)))
                .subscribeBy { image -> selectedImageState.postValue(image) }
        )

    }

    /**
     * The result pair holds the purchased image first and the new balance second.
     */
    fun loadImageDetail(image: ShopProduct.Image) {
        disposedBySelf(
            handleError(setLoading(ShopFacade.purchaseImage(image)))
                .subscribeBy { p ->
                    selectedImageState.postValue(p.first)
                    balanceViewState.postValue(p.second)
                    balanceSubject.accept(true)
                    selectedImageRelay.accept(p.first)
                    updateSelection(p.first, true)
                }
        )
    }

    fun setCurrentPage(newPage: Int) {
        currentPage = newPage
        updateNavigationState()
        loadNextPageIfNeeded()
    }

    /**
     * Only the item with a matching id ends up selected; with purchase true its model is replaced
     * by the passed image, flagged selected.
     */
    fun updateSelection(image: ShopProduct.Image, purchase: Boolean = false) {
        items.forEach {
            if (it.image.id == image.id) {
                if (purchase) {
                    image.isSelected = true
                    it.item = image
                } else
                    it.image.isSelected = it.image.id == image.id
            } else
                it.image.isSelected = it.image.id == image.id
        }
        itemsState.postValue(items)
    }

    override fun onCleared() {
        // The page load is disposed here because it is not registered with disposedBySelf.
        pageRequest?.dispose()
        super.onCleared()
    }

    override fun onFirstStart() {
        loadPage(null)
        super.onFirstStart()
    }

    fun beginTask(task: (() -> Unit)?) {
        // Unlike setCurrentPage, this neither refreshes the navigation flags nor fetches more.
        currentPage++
        task?.invoke()
    }

    fun endTask(task: (() -> Unit)?) {
        currentPage--

        if (currentPage < 0)
            // Stepping back from page 0 stays at 0.
            currentPage = 0
        task?.invoke()
    }

    private fun updateNavigationState() {
        hasPreviousPage.value = (currentPage != 0)
        // Next stays enabled on the last loaded page while more exist, e.g. page 2 of 3 with
        // hasMore true.
        hasNextPage.value = (currentPage < totalPages - 1) || hasMore
    }


}
