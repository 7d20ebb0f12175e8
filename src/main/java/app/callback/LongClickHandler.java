package app.callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each long click to its binding with the source id the binding gave it.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public LongClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return mListener != null && mListener.onLongClick(mSourceId, view);
    }

    public interface Listener {
        boolean onLongClick(int sourceId, View view);
    }
}
