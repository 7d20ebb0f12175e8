package app.callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class LongClickListener implements View.OnLongClickListener {
    private final LongClickHandler mLongClickHandler;
    private final int mSourceId;

    public LongClickListener(LongClickHandler listener, int sourceId) {
        mLongClickHandler = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean handled = false;
        if (mLongClickHandler != null) {
            handled |= mLongClickHandler.handleLongClick(mSourceId, view);
        }
        return handled;
    }

    public interface LongClickHandler {
        default boolean handleLongClick(int sourceId, View view) { return false; }
        default void handleClick(int sourceId, View view) { }
    }
}
