/*
 * Supplies navigation directions that carry only an action id and no arguments, for use with
 * NavController.navigate().
 */
package com.talsania.mooos.app_basic.view.shop.sound.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

abstract class WelneRiaDirections private constructor() {
    companion object WelneRiaDirectionsCompanion {
        /**
         * Each call builds a new ActionOnlyNavDirections, whose arguments bundle is always empty.
         */
        fun buildAction(): NavDirections = ActionOnlyNavDirections(R.id.action_welneRia_to_soundInfo)
    }
}
