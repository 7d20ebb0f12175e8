/*
 * Supplies the single pop-back navigation action for the image detail screen.
 */
package com.talsania.mooos.app_basic.view.shop.image.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds

abstract class ImageDetailActions {
    companion object {
        fun popBack(): NavDirections = ActionOnlyNavDirections(ResourceIds.popBack)
    }
}
