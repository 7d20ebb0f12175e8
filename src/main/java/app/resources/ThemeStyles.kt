/*
 * Factory methods that each wrap one resource action id in an argument-free
 * ActionOnlyNavDirections for navigation.
 */
package app.resources

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class ThemeStyles {
    companion object ThemeVariants {
        fun createPrimary(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.actionPrimary)
        }

        /**
         * Uses the same action id as LightStyles.createDefault.
         */
        fun createSecondary(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.actionSecondary)
        }
    }
}
