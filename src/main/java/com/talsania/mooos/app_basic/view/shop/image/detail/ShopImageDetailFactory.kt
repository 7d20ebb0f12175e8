/*
 * Builds argument-free navigation directions for the shop image detail action through a companion
 * factory.
 */
package com.talsania.mooos.app_basic.view.shop.image.detail

import app.resources.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class ShopImageDetailFactory {

    companion object {
        fun create(): NavDirections {

            return ActionOnlyNavDirections(
                R.id.action_shop_image_detail
            )
        }
    }
}
