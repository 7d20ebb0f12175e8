package app.listeners;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    private final OnLongClickListenerOwner mOnLongClickListenerOwner;
    private final int mSourceId;

    public LongClickHandler(OnLongClickListenerOwner listener, int sourceId) {
        mOnLongClickListenerOwner = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean handled = false;
        if (mOnLongClickListenerOwner != null) {
            handled |= mOnLongClickListenerOwner.onLongClick(mSourceId, view);
        }
        return handled;
    }

    public interface OnLongClickListenerOwner {
        default boolean onLongClick(int sourceId, View view) { return false; }
        default void onClick(int sourceId, View view) { }
    }
}
