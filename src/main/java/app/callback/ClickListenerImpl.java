package app.callback;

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
            mClickHandler._internalCallbackOnClick(mSourceId, view);
            mClickHandler.handleClick(mSourceId, view);
            mClickHandler.onCallbackClick(mSourceId, view);
            mClickHandler.onClick(mSourceId, view);
        }
    }

    public interface ClickHandler {
        default boolean handleLongClick(int sourceId, View view) { return false; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
        default void handleClick(int sourceId, View view) { }
        default void onCallbackClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
    }
}
