/*
 * Stand-in for New Relic's Android agent (analytics, not served by the Maven registry): the
 * navigation call the agent wraps, done plainly with nothing recorded.
 */
package com.newrelic.agent.android.instrumentation.androidx.navigation;

import androidx.navigation.NavController;

public final class NavigationController {
    private NavigationController() {
    }

    public static boolean popBackStack(NavController controller) {
        return controller.popBackStack();
    }
}
