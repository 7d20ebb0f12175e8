/*
 * Firebase component factory that resolves core.CoreService from the container when it runs and
 * passes it to a new network.NetworkClient.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class NetworkClientFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {
        return new network.NetworkClient(c.get(core.CoreService.class));
    }
}
