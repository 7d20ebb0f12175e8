/*
 * Builds the navigation directions the image detail screen can follow; the private constructor
 * leaves only the companion's factory.
 */
package com.talsania.mooos.app_basic.view.shop.image.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

class ImageDetailFragmentDirections private constructor() {
    companion object {
        /** The shop's information page. */
        fun actionShop(): NavDirections = ActionOnlyNavDirections(R.id.action_shop)
    }
}
