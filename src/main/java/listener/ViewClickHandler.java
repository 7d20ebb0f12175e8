package listener;

/**
 * The data-binding listener app.binding.callback.ViewClickHandler under the package the bindings here import it from: the
 * base class hands each event on with the binding's source id.
 */
public final class ViewClickHandler extends app.binding.callback.ViewClickHandler {
    public ViewClickHandler(ViewClickListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ViewClickListener extends app.binding.callback.ViewClickHandler.ViewClickListener { }
}
