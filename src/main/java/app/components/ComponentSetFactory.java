/*
 * Firebase component factory that gathers every SetRequest registered in the container through
 * setOf and wraps that set in a new registry.ComponentSet.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class ComponentSetFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {
        Set<registry.ComponentSet.SetRequest> providers = c.setOf(registry.ComponentSet.SetRequest.class);
        return new registry.ComponentSet(providers);
    }
}
