/*
 * Wraps the action id R.id.idWelneRia0 in NavDirections without arguments, for callers that
 * navigate to that destination.
 */
package com.talsania.mooos.app_basic.view.shop.sound.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

abstract class WelneRiaNav {
    companion object {
        fun createNavGraph(): NavDirections {
            return ActionOnlyNavDirections(R.id.idWelneRia0)
        }
    }
}
