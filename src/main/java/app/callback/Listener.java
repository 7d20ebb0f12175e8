package app.callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class Listener implements View.OnClickListener {
    private final ClickHandler mClickHandler;
    private final int mSourceId;

    public Listener(ClickHandler listener, int sourceId) {
        mClickHandler = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickHandler != null) {
            mClickHandler.onClick(mSourceId, view);
        }
    }

    public interface ClickHandler {
        default void onClick(int sourceId, View view) { }
    }
}
