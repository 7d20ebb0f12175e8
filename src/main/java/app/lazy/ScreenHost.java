/*
 * Host contract extending Lifecycle and Observable, with getters for preferences, navigation
 * objects and Theme.
 */
package app.lazy;

public interface ScreenHost
        extends lifecycle.Lifecycle, lifecycle.Observable {

    settings.Preferences getConfig();

    navigation.Navigator getSession();

    navigation.Route getNavigator();

    Theme getTheme();
}
