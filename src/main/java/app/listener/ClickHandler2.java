package app.listener;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler2 implements View.OnClickListener {
    private final ClickHandler mClickHandler;
    private final int mSourceId;

    public ClickHandler2(ClickHandler listener, int sourceId) {
        mClickHandler = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickHandler != null) {
            mClickHandler._internalCallbackOnClick(mSourceId, view);
            mClickHandler.onClick(mSourceId, view);
        }
    }

    public interface ClickHandler {
        default void _internalCallbackOnClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
    }
}
