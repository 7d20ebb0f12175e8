/*
 * Builds argument-free navigation directions for the nav_action id; actionToFriend returns exactly
 * what create returns.
 */
package app.ids

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AppNavigation private constructor() {

    companion object {
        fun create(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action)
        }

        fun actionToFriend(): NavDirections = create()
    }
}
