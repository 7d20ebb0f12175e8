package app.attributes

import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseViewModel

/** The image collection item that ImageCollectionDialog shows, handed in through its arguments. */
class ItemHandler : BaseViewModel() {
    private var item: ItemInfo? = null

    fun setItemInfo(itemInfo: ItemInfo?) {
        item = itemInfo
    }

    fun getItemInfo(): ItemInfo? = item
}
