package app.callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class CommentLongClickHandler implements View.OnLongClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public CommentLongClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean handled = false;
        if (mListener != null) {
            handled |= mListener.onLongClickInternal(mSourceId, view);
        }
        return handled;
    }

    public interface Listener {
        default boolean onLongClickInternal(int sourceId, View view) { return false; }
        default void onClickInternal(int sourceId, View view) { }
    }
}
