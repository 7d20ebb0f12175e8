package app.item

import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseViewModel

/**
 * The view model of the NFT and image-collection detail screens: it holds the item they show,
 * which the detail bindings read through getItemInfo().
 */
class ItemClickHandler : BaseViewModel() {
    var itemInfo: ItemInfo? = null
}
