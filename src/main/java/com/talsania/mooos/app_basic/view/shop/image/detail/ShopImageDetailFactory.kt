package com.talsania.mooos.app_basic.view.shop.image.detail

import app.resources.R
import app.navigation.a_2
import app.navigation.t_2

abstract class ShopImageDetailFactory {

    companion object {
        /**
         * Each call returns a new target for the shop image detail action.
         */
        fun create(): t_2 {

            return a_2(
                R.id.action_shop_image_detail
            )
        }
    }
}
