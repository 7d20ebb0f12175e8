/*
 * Holds the list of shop images for an image screen and loads it through ShopFacade. Either the
 * first start or every start triggers fetchProducts, depending on AppDisplayConfig.reloadOnStart.
 * fetchProducts wraps each returned image in a ProductImageViewModel whose click reaches
 * imageClicks, then either replaces the list and signals imageAccepts, or appends to it. One
 * MutableLiveData backs both read-only list properties, and ProductImageViewModel supplies the
 * DiffUtil callback for adapters showing it.
 */
package com.talsania.mooos.app_basic.view.shop.image

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.BaseViewModel
import app.facade.ShopFacade
import adapter.ViewTypeItem
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.acceptDefault

class ProductImageViewModels : BaseViewModel() {

    /* load data more */
    var hasMore = false
    /**
     * Sent with every fetchProducts call, so a change only takes effect on the next fetch.
     */
    var searchText: String? = null

    private val mutableItems = MutableLiveData(listOf<ProductImageViewModel>())
    val items: LiveData<List<ProductImageViewModel>>
        get() = mutableItems
    /**
     * Same LiveData as items, exposed under a second name.
     */
    val imageList: LiveData<List<ProductImageViewModel>> get() = mutableItems

    val imageClicks = PublishRelay.create<ShopProduct.Image>()
    val imageAccepts = PublishRelay.create<Unit>()

    override fun onFirstStart() {
        super.onFirstStart()
        // Paired with onStart: when reloadOnStart is false the list loads once here, and when true
        // onStart loads it on every start, so only one of the two fetches.
        if (!AppDisplayConfig.instance.reloadOnStart()) {
            fetchProducts(false)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (AppDisplayConfig.instance.reloadOnStart()) {
            fetchProducts(false)
        }
    }

    /**
     * With reload false, no id is sent, schedule runs and the result replaces the list. With
     * reload true, the id of the first item now held is sent and the result is appended, with no
     * schedule call and no imageAccepts signal. For example, holding [A, B] and receiving [C]
     * gives [A, B, C] with reload and [C] without.
     */
    fun fetchProducts(reload: Boolean = false, schedule: (() -> Unit)? = null) {
        val lastId = if (reload) mutableItems.value?.firstOrNull()?.item?.id else null
        ShopFacade
            .getImages(lastId, searchText)
            .setLoading()
            .handleError()
            .subscribeBy(
                onSuccess = {
                    hasMore = it.hasMoreItems ?: false
                    val new = mutableListOf<ProductImageViewModel>()
                    it.items?.forEach { item -> new.add(ProductImageViewModel(item) { imageClicks.accept(item) }) }
                    if (!reload) {
                        // schedule runs before the new list is published, so list observers see
                        // the change after it.
                        schedule?.invoke()
                        mutableItems.value = new
                        imageAccepts.acceptDefault()
                    } else {
                        // A null current value is treated as an empty list before appending.
                        mutableItems.value = (mutableItems.value?.toMutableList()
                            ?: mutableListOf()) + new
                    }
                }
            )
    }

    class ProductImageViewModel(
        var item: ShopProduct.Image,
        private val onClick: (ShopProduct.Image) -> Unit
    ) : ViewTypeItem {
        val image: ShopProduct.Image get() = item
        /**
         * The callback built in fetchProducts ignores the image passed here and emits the image
         * captured when this wrapper was made.
         */
        fun onImageClick(imageItem: ShopProduct.Image) = onItemClick(imageItem)
        override val viewType: ViewType
            get() = ViewType.Cell

        fun onItemClick(imageItem: ShopProduct.Image) {
            onClick(imageItem)
        }
        companion object {
            fun diffCallback() = object : DiffUtil.ItemCallback<ProductImageViewModel>() {
                override fun areItemsTheSame(
                    oldItem: ProductImageViewModel,
                    newItem: ProductImageViewModel
                ): Boolean = oldItem.sameItem(newItem)

                override fun areContentsTheSame(
                    oldItem: ProductImageViewModel,
                    newItem: ProductImageViewModel
                ): Boolean = oldItem.sameContent(newItem)
            }
        }

        /**
         * Identity compares only the item id. Content uses full equality of the item, plus whether
         * publicStartAt is set and isSelected, which the item's equality leaves out.
         */
        fun sameItem(other: ProductImageViewModel) = item.id == other.item.id

        /**
         * For example, two items equal by == where only one has publicStartAt set count as
         * changed, so DiffUtil rebinds that cell.
         */
        fun sameContent(other: ProductImageViewModel) =
            item == other.item &&
                    (item.publicStartAt == null) == (other.item.publicStartAt == null) &&
                    item.isSelected == other.item.isSelected

        enum class ViewType {
            Cell
        }
    }
}
