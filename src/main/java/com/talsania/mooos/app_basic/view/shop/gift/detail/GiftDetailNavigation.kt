/*
 * Builds argument-free NavDirections that hold only the gift-detail-to-info action id, so
 * navigating with them passes no Bundle data.
 */
package com.talsania.mooos.app_basic.view.shop.gift.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

abstract class GiftDetailNavigation {

    companion object {
        fun createDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_gift_detail_to_info)
        }
    }
}
