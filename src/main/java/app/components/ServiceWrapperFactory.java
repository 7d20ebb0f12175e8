/*
 * Firebase component factory that resolves core.CoreService from the container and hands it to a
 * new binder.ServiceBinder.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ServiceWrapperFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {
        return new binder.ServiceBinder(c.get(core.CoreService.class));
    }
}
