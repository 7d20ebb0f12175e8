package listeners;

/**
 * The data-binding listener callbacks.ClickListenerImpl under the package the bindings here import it from: the
 * base class hands each event on with the binding's source id.
 */
public final class ClickListenerImpl extends callbacks.ClickListenerImpl {
    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickHandler extends callbacks.ClickListenerImpl.ClickHandler { }
}
