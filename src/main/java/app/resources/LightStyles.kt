/*
 * Builds argument-free navigation actions; both methods here target ResourceIds.actionSecondary,
 * so they navigate identically.
 */
package app.resources

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class LightStyles {
    companion object LightVariants {
        fun createDefault(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.actionSecondary)
        }

        /**
         * Same destination as createDefault; each call builds a new directions object.
         */
        fun actionToShopWeb(): NavDirections = createDefault()
    }
}
