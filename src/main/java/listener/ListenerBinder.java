package listener;

/**
 * The data-binding listener app.callback.ListenerBinder under the package the bindings here import it from: the
 * base class hands each event on with the binding's source id.
 */
public final class ListenerBinder extends app.callback.ListenerBinder {
    public ListenerBinder(RefreshListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface RefreshListener extends app.callback.ListenerBinder.RefreshListener { }
}
