package app.listeners;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    private final ClickHandler mClickHandler;
    private final int mSourceId;

    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        mClickHandler = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickHandler != null) {
            mClickHandler.handleClick(mSourceId, view);
        }
    }

    public interface ClickHandler {
        default void handleClick(int sourceId, View view) { }
    }
}
