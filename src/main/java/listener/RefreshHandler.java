package listener;

/**
 * The data-binding listener app.binding.callback.RefreshHandler under the package the bindings here import it from: the
 * base class hands each event on with the binding's source id.
 */
public final class RefreshHandler extends app.binding.callback.RefreshHandler {
    public RefreshHandler(RefreshListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface RefreshListener extends app.binding.callback.RefreshHandler.RefreshListener { }
}
