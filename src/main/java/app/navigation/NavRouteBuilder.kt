/*
 * Collects navigation options and turns them into NavOptions through a shared NavOptionsBuilder.
 * The options are animations, a pop-up target, single-top and restore state. The pop-up target is
 * either a route or a numeric id, and build uses the route when one is set and the id otherwise.
 * Setting either target resets popUpToInclusive to false.
 */
package app.navigation

class NavRouteBuilder {

    private val navOptionsBuilder: NavOptionsBuilder = NavOptionsBuilder()
    // Assigning null leaves the current route untouched.
    private var route: String? = null
        set(route) {
            if (route != null) {
                require(!route.isEmpty()) {
                    "Cannot pop up to an empty route"
                }
                field = route
                popUpToInclusive = false
            }
        }
    /**
     * -1 stays in place when no id is given and is passed to populate if no route exists either.
     */
    var popUpToId: Int = -1
        set(id) {
            field = id
            popUpToInclusive = false
        }
    private var popUpToInclusive: Boolean = false
    private var saveState: Boolean = false
    var restoreState: Boolean = false
    var singleTop = false

    /**
     * Runs the lambda on a fresh AnimBuilder and copies its four animations. A later call
     * overwrites all four.
     */
    fun configureAnimations(animBuilder: AnimBuilder.() -> Unit) {
        val animBuilder1 = AnimBuilder()
        animBuilder.invoke(animBuilder1)

        navOptionsBuilder
            .enterAnim(animBuilder1.enter())
            .exitAnim(animBuilder1.exit())
            .popEnterAnim(animBuilder1.popEnter())
            .popExitAnim(animBuilder1.popExit())
    }

    fun popUpTo(
        id: Int,
        popUpToBuilder: PopUpToBuilder.() -> Unit
    ) {
        popUpToId = id
        route = null
        val builder = PopUpToBuilder().apply(popUpToBuilder)
        // This must follow the id assignment, because the popUpToId setter resets inclusive to
        // false.
        popUpToInclusive = builder.inclusive
        saveState = builder.saveState()
    }

    /**
     * The options are written into the same builder each time, so repeated builds carry over
     * earlier settings.
     */
    internal fun build(): NavOptions {
        navOptionsBuilder
            .setRestoreState(restoreState)
            .setSingleTop(singleTop)

        route?.let {
            navOptionsBuilder.populateRoute(it, popUpToInclusive, saveState)
        } ?: navOptionsBuilder.populate(popUpToId, popUpToInclusive, saveState)

        return navOptionsBuilder.build()
    }
}
