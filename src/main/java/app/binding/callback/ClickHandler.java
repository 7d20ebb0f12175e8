package app.binding.callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            mListener.onClick(mSourceId, view);
        }
    }

    public interface Listener {
        default void onClick(int sourceId, View view) { }
    }
}
