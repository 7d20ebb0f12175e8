package app.binding.handlers;

/**
 * The data-binding listener app.binding.callback.ClickHandler2 under the package the bindings here import it from: the
 * base class hands each event on with the binding's source id.
 */
public final class ClickHandler2 extends app.binding.callback.ClickHandler2 {
    public ClickHandler2(ClickHandler listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickHandler extends app.binding.callback.ClickHandler2.ClickHandler { }
}
