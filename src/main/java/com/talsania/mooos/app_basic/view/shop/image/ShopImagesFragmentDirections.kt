package com.talsania.mooos.app_basic.view.shop.image

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct

/** Where the shop image list goes: the shop info page, and an image's detail (built by ShopImagesNavigation). */
class ShopImagesFragmentDirections private constructor() {
    companion object {
        fun actionInfo(): NavDirections = ActionOnlyNavDirections(R.id.shopInfoFragment)

        fun actionImageDetail(imageItem: ShopProduct.Image?): NavDirections =
            ShopImagesNavigation.createImageDetailAction(imageItem)
    }
}
