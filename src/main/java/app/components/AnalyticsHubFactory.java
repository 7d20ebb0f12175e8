/*
 * Firebase component factory that returns a new core.AnalyticsHub per call, using nothing from the
 * container.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AnalyticsHubFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer c) {
        return new core.AnalyticsHub();
    }
}
