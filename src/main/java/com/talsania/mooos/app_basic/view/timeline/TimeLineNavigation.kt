/*
 * Supplies a NavDirections object that fires the timeline right-button action with no arguments.
 */
package com.talsania.mooos.app_basic.view.timeline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.NavIds

abstract class TimeLineNavigation {
    companion object {
        /**
         * Each call returns a new argument-free directions object wrapping that action id.
         */
        fun createAction(): NavDirections = ActionOnlyNavDirections(NavIds.action_timeline_right_button)
    }
}
