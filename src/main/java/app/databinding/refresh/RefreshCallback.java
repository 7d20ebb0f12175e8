package app.databinding.refresh;

/**
 * The data-binding listener app.callback.RefreshCallback under the package the bindings here import it from: the
 * base class hands each event on with the binding's source id.
 */
public final class RefreshCallback extends app.callback.RefreshCallback {
    public RefreshCallback(RefreshHandler listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface RefreshHandler extends app.callback.RefreshCallback.RefreshHandler { }
}
