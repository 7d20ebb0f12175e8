package callbacks;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    private final LongClickListenerOwner mLongClickListenerOwner;
    private final int mSourceId;

    public LongClickHandler(LongClickListenerOwner listener, int sourceId) {
        mLongClickListenerOwner = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean handled = false;
        if (mLongClickListenerOwner != null) {
            handled |= mLongClickListenerOwner._internalCallbackOnLongClick(mSourceId, view);
        }
        return handled;
    }

    public interface LongClickListenerOwner {
        default boolean _internalCallbackOnLongClick(int sourceId, View view) { return false; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
    }
}
