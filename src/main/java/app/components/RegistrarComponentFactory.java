/*
 * Firebase component factory that contributes one registry.ComponentSet.SetRequest, pairing the
 * ServiceMarker class with a Provider of network.NetworkClient.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

public final class RegistrarComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {

        // Taking a Provider instead of calling get leaves the client unresolved until the provider
        // is asked for it.
        Provider<network.NetworkClient> client =
                c.getProvider(network.NetworkClient.class);

        return new registry.ComponentSet.SetRequest(
                registry.ServiceMarker.class,
                client);
    }
}
