/*
 * Builds navigation directions that carry only the timeline action id, with no arguments.
 */
package com.talsania.mooos.app_basic.view.timeline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ids.ActionIds

abstract class TimelineDirections {
    companion object Factory {
        fun createTimelineAction(): NavDirections {
            return ActionOnlyNavDirections(ActionIds.timelineAction)
        }
    }
}
