/*
 * Builds the argument-free navigation actions for the shop gift detail screen: one that reaches
 * the detail screen and one that goes from it to its info page.
 */
package com.talsania.mooos.app_basic.view.shop.gift.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

/**
 * Directions for Shop Gift Detail Fragment
 */
abstract class ShopGiftDetailDirections {
    companion object {
        fun createDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_shop_gift_detail)
        }

        fun actionToInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_gift_detail_to_info)
        }
    }
}
