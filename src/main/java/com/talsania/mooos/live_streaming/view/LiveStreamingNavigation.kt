/*
 * Supplies the one navigation action from the standby screen to home; the class itself cannot be
 * instantiated.
 */
package com.talsania.mooos.live_streaming.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.Ids

class LiveStreamingNavigation private constructor() {
    companion object {
        fun createHomeAction(): NavDirections = ActionOnlyNavDirections(Ids.actionStandbyToHome)
    }
}
