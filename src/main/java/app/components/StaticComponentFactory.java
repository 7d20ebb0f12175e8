/*
 * Firebase component factory that returns whatever core.StorageKey.create() yields and takes
 * nothing from the container.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class StaticComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {
        return core.StorageKey.create();
    }
}
