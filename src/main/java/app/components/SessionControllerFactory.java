/*
 * Firebase component factory that builds a core.SessionController around a Provider of
 * core.AnalyticsHub, so the controller resolves the hub itself when it reads the provider.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

public final class SessionControllerFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {

        Provider<core.AnalyticsHub> hub =
                c.getProvider(core.AnalyticsHub.class);

        return new core.SessionController(hub);
    }
}
