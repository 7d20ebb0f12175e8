/*
 * Keeps a paged list of shop images for a RecyclerView and loads pages from ShopFacade.getImages,
 * passing the current filter. Each response is turned into ShopImageItem rows and posted to items.
 * A tap on a row pushes that row's image into imageSelected. The lifecycle callbacks start the
 * first load, and callers trigger later loads through loadProducts, which either replaces the list
 * or appends the page after the last item's id. The nested diff callback lets a list adapter match
 * rows across updates.
 */
package com.talsania.mooos.app_basic.view.shop.image

import com.jakewharton.rxrelay3.PublishRelay
import adapter.ViewTypeItem
import app.facade.ShopFacade
import app.ui.acceptUnit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShopImageViewModel : BaseRxViewModel() {

    private val _items = MutableLiveData<List<ShopImageItem>>(listOf())
    val items : LiveData<List<ShopImageItem>>
        get() = _items
    /**
     * Emits the image captured when the row was built; the argument passed to the row's onClick is
     * ignored.
     */
    val imageSelected = PublishRelay.create<ShopProduct.Image>()
    val refreshDone = PublishRelay.create<Unit>()

    /**
     * Read on every getImages call, so set it before calling loadProducts for the query to use it.
     */
    var filter: String? = null
    /**
     * Taken from the latest response and false when the server leaves it out.
     */
    var hasMoreItems = false
        private set

    /**
     * Exactly one of onFirstStart and onStart loads, chosen by AppDisplayConfig.shouldReloadOnStart(), so
     * the first start never loads twice.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        if (!AppDisplayConfig.shouldReloadOnStart()) loadProducts(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (AppDisplayConfig.shouldReloadOnStart()) loadProducts(false)
    }

    // With reset set, the page after the last loaded item is appended; otherwise the list is replaced.
    fun loadProducts(reset : Boolean = false, onDone : (() -> Unit)? = null) {
        // For an append, the offset is the id of the last row held; rows with ids 3, 7 and 9 give
        // 9. It is null when replacing or when the list is empty.
        val offset = if (reset) _items.value?.lastOrNull()?.image?.id else null
        val serverResult =  ShopFacade.getImages(offset, filter)

        disposedBySelf(
            serverResult
                .setLoading()
                .handleError()
                .subscribeBy {
                    hasMoreItems = it.hasMoreItems ?: false

                    val newItems = mutableListOf<ShopImageItem>()
                    it.items?.forEach { item ->
                        newItems.add(ShopImageItem(item) { imageSelected.accept(item) })
                    }

                    // A replace posts only the new page. This is the only path that runs onDone
                    // and emits refreshDone.
                    if (!reset) {
                        onDone?.invoke()
                        _items.postValue(newItems)
                        refreshDone.acceptUnit()
                        return@subscribeBy
                    }

                    // This reads the current value, so a postValue that has not been applied yet
                    // is not included.
                    val list = _items.value?.toMutableList() ?: mutableListOf()

                    _items.postValue(list + newItems)
                }
        )
    }

    public class ShopImageItem(
            var image : ShopProduct.Image,
            private val onClick: (ShopProduct.Image) -> Unit
    ) : ViewTypeItem {

        fun notifyClick(image : ShopProduct.Image) {
            onClick(image)
        }

        fun hasSameContent(newItem : ShopImageItem) : Boolean {

            // Rows have the same content when their ids, their isSelected flags and whether
            // publicStartAt is set all agree. A change to the start time alone counts as
            // unchanged.
            return image.id == newItem.image.id
                && (image.publicStartAt == null) == (newItem.image.publicStartAt == null)
                && image.isSelected == newItem.image.isSelected
        }

        fun isSameItem(newItem : ShopImageItem) : Boolean {
            // Rows are treated as the same item when their image objects are equal.
            return image == newItem.image
        }

        override val viewType: ViewType
            get() = ViewType.Cell

        enum class ViewType {
            Cell
        }

        companion object {
            fun createDiffCallback() : DiffUtil.ItemCallback<ShopImageItem> {
                return object : DiffUtil.ItemCallback<ShopImageItem>() {

                    override fun areItemsTheSame(
                            oldItem: ShopImageItem,
                            newItem: ShopImageItem
                    ): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    override fun areContentsTheSame(
                            oldItem: ShopImageItem,
                            newItem: ShopImageItem
                    ): Boolean {
                        return oldItem.hasSameContent(newItem)
                    }
                }
            }
        }
    }
}
