/*
 * Keeps a paged list of shop images. Batches are fetched by the last loaded id, wrapped as
 * selectable items and grouped into pages of six, and the current page decides whether the
 * previous and next buttons are enabled. changePage moves between pages and starts another fetch
 * on the last page while more remain. Selection lives on the wrapped images and is reapplied after
 * each change.
 */
package app.shop.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.facade.ShopFacade
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class ImageListViewModel : BaseViewModel() {
    companion object {
        const val MAX_ITEM = 6
    }

    var page = 0
        private set

    val pageLoadSubject = PublishRelay.create<Int>()
    val retrySubject = PublishRelay.create<Unit>()
    val selectedSubject = PublishRelay.create<ShopProduct.Image>()
    val refreshSubject = PublishRelay.create<Unit>()
    val clickSubject = PublishRelay.create<ShopProduct.Image>()
    private val _selectedImage = MutableLiveData<ShopProduct.Image>()
    val selectedImage: LiveData<ShopProduct.Image> get() = _selectedImage
    private val _hasNext = MutableLiveData(false)
    val hasNext: LiveData<Boolean> get() = _hasNext
    private val _hasPrevious = MutableLiveData(false)
    val hasPrevious: LiveData<Boolean> get() = _hasPrevious
    /**
     * Taken from the last batch; it keeps next enabled on the final page so that another fetch can
     * follow.
     */
    private var hasMore = false
    private var pageCount = 0
    /**
     * Blocks a second fetch while one is running; it is reset in doFinally.
     */
    private var loadingMore = false
    val selectionSubject = PublishRelay.create<ShopProduct.Image>()
    private val itemList: MutableList<ShopImageViewModel.ShopImageItem> = mutableListOf()
    val items: MutableLiveData<MutableList<ShopImageViewModel.ShopImageItem>> = MutableLiveData(mutableListOf())
    fun changePage(value: Int) {
        page = value
        updateButtons()
        loadMoreIfNeeded()
    }

    // Fetch the next batch once the last loaded page is shown
    private fun loadMoreIfNeeded() {
        // page is zero-based, so pageCount - 1 is the last page already loaded.
        if (page == pageCount - 1 && hasMore && !loadingMore) {
            loadingMore = true
            // The id of the last loaded image is the cursor for the next batch.
            loadImages(itemList.last().image.id)
        }
    }

    private fun loadImages(lastPublicId: Int? = null) {
        // doFinally clears loadingMore on success, error and disposal alike, so a failed fetch
        // does not block later ones.
        disposedBySelf(
            ShopFacade.getImages(lastPublicId)
                .setLoading()
                .doFinally { loadingMore = false }
                .handleError()
                .subscribeBy(onSuccess = ::onProductsLoaded),
        )
    }

    private fun onProductsLoaded(it: ProductList) {
        hasMore = it.hasMoreItems ?: false
        itemList.addAll(it.items?.map { image -> ShopImageViewModel.ShopImageItem(image) { onImageSelected(image, it) } }.orEmpty())
        // Ceiling division: 13 items give 13 / 6 = 2 with a remainder, so 3 pages; 12 items give
        // exactly 2.
        pageCount = if (itemList.size % MAX_ITEM == 0) itemList.size / MAX_ITEM else (itemList.size / MAX_ITEM) + 1
        items.postValue(itemList)
        // Reapplies the current selection so that newly appended items reflect it.
        selectedImage.value?.let { updateSelectedState(it) }
        updateButtons()
    }

    private fun onImageSelected(image: ShopProduct.Image, it: ShopProduct.Image) {
        selectionSubject.accept(image)
    }

    fun loadPage(publicId: Int) {
        disposedBySelf(
            ShopFacade.getImageProductDetail(publicId)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = ::publishSelected),
        )
    }

    private fun publishSelected(image: ShopProduct.Image) {
        _selectedImage.postValue(image)
    }

    fun loadImageDetail(image: ShopProduct.Image) {
        disposedBySelf(
            ShopFacade.purchaseImage(image)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = ::onImageDetailLoaded),
        )
    }

    private fun onImageDetailLoaded(it: Pair<ShopProduct.Image, Int>) {
        _selectedImage.postValue(it.first)
        purchaseResult.postValue(it.second)
        purchaseCompleted.accept(true)
        selectedSubject.accept(it.first)
        // editing is true here, so the matching item receives the returned image instead of only a
        // flag change.
        updateSelectedState(it.first, true)
    }

    /**
     * Marks the item whose id matches selected and clears the flag on all others; with editing,
     * the matching item's image is replaced by selected, which is flagged true. The same list
     * instance is then posted again.
     */
    fun updateSelectedState(selected: ShopProduct.Image, editing: Boolean = false) {
        itemList.forEach {
            if (it.image.id == selected.id) {
                if (editing) {
                    selected.selected = true
                    it.setImage(selected)
                } else it.image.selected = it.image.id == selected.id
            } else it.image.selected = it.image.id == selected.id
        }
        items.postValue(itemList)
    }

    private fun updateButtons() {
        _hasPrevious.value = page != 0
        // Example: page 1 of 3 with nothing more on the server enables both buttons; page 2
        // enables next only if hasMore.
        _hasNext.value = page < pageCount - 1 || hasMore
    }

    fun beginLoading(callback: (() -> Unit)?) {
        // Only moves page and runs the callback; buttons and further fetches are updated only by
        // changePage.
        page++
        callback?.invoke()
    }

    fun endLoading(callback: (() -> Unit)?) {
        // Steps back one page, clamped at zero, and like beginLoading skips updateButtons and
        // loadMoreIfNeeded.
        page--
        if (page < 0) page = 0
        callback?.invoke()
    }

    override fun onFirstStart() {
        loadImages()
        super.onFirstStart()
    }
}
