/*
 * Firebase component factory that resolves the registered core.StorageKey from the container and
 * builds a core.TokenProvider from it.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TokenProviderFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {
        core.StorageKey key = c.get(core.StorageKey.class);
        return new core.TokenProvider(key);
    }
}
