package app.resources

import app.navigation.a_2
import app.navigation.t_2

abstract class LightStyles {
    companion object LightVariants {
        fun createDefault(): t_2 {
            // Same resource id as ThemeVariants.createSecondary, so both give one style.
            return a_2(ResourceIds.actionSecondary)
        }
    }
}
