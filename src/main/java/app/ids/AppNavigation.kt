package app.ids

import g0.a_2
import g0.t_2

/**
 * The private constructor means this class is never instantiated; callers use create().
 */
class AppNavigation private constructor() {

    companion object {
        fun create(): t_2 {
            return a_2(R.id.nav_action)
        }
    }
}
