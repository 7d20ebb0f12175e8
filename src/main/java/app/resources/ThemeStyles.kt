package app.resources

import app.navigation.a_2
import app.navigation.t_2

abstract class ThemeStyles {
    companion object ThemeVariants {
        fun createPrimary(): t_2 {
            return a_2(ResourceIds.actionPrimary)
        }

        /**
         * Same resource id as LightVariants.createDefault, giving the identical style.
         */
        fun createSecondary(): t_2 {
            return a_2(ResourceIds.actionSecondary)
        }
    }
}
