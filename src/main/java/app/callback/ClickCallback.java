package app.callback;

import android.view.View;
import kotlin.Unit;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickCallback implements View.OnClickListener, kotlin.jvm.functions.Function0<Unit> {
    private final ClickHandler mClickHandler;
    private final Listener mListener;
    private final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mClickHandler = listener;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickCallback(Listener listener, int sourceId) {
        mClickHandler = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickHandler != null) {
            mClickHandler.handleClick(mSourceId, view);
            mClickHandler.onClick(mSourceId, view);
        }
        if (mListener != null) {
            mListener.onClick(mSourceId, view);
        }
    }

    /** As a Function0 (an action the binding hands a view), it asks the listener with its source id. */
    @Override
    public Unit invoke() {
        return mListener != null ? mListener.onCreateTarget(mSourceId) : Unit.INSTANCE;
    }

    public interface ClickHandler {
        default void handleClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
    }

    public interface Listener {
        default boolean onLongClick(int sourceId, View view) { return false; }
        default Unit onCreateTarget(int sourceId) { return Unit.INSTANCE; }
        default void onClick(int sourceId, View view) { }
    }
}
