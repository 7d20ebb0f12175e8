package callbacks;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickListenerOwner mClickListenerOwner;
    private final int mSourceId;

    public ClickHandler(ClickListenerOwner listener, int sourceId) {
        mClickListenerOwner = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickListenerOwner != null) {
            mClickListenerOwner._internalCallbackOnClick(mSourceId, view);
        }
    }

    public interface ClickListenerOwner {
        default boolean _internalCallbackOnLongClick(int sourceId, View view) { return false; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
    }
}
