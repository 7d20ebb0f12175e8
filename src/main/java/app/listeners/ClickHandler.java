package app.listeners;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    private final OnClickListenerOwner mOnClickListenerOwner;
    private final int mSourceId;

    public ClickHandler(OnClickListenerOwner listener, int sourceId) {
        mOnClickListenerOwner = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mOnClickListenerOwner != null) {
            mOnClickListenerOwner.onClick(mSourceId, view);
        }
    }

    public interface OnClickListenerOwner {
        default boolean onLongClick(int sourceId, View view) { return false; }
        default void onClick(int sourceId, View view) { }
    }
}
