package click;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler2 implements View.OnClickListener {
    private final ClickHandler mClickHandler;
    private final Listener mListener;
    private final int mSourceId;

    public ClickHandler2(ClickHandler listener, int sourceId) {
        mClickHandler = listener;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickHandler2(Listener listener, int sourceId) {
        mClickHandler = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickHandler != null) {
            mClickHandler.onClick(mSourceId, view);
        }
        if (mListener != null) {
            mListener.onClick(mSourceId, view);
        }
    }

    public interface ClickHandler {
        default void onClick(int sourceId, View view) { }
    }

    public interface Listener {
        default void onClick(int sourceId, View view) { }
    }
}
