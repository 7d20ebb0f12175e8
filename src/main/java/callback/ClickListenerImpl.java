/*
 * Turns a view click into calls on whichever of three binding interfaces it was built with, each
 * call tagged with the fixed source id. Each constructor fills one listener field and nulls the
 * other two, so a click reaches one interface at most. A null listener makes the click do nothing.
 */
package callback;

import android.view.View;
import kotlin.Unit;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    /**
     * All three fields are final, so the target chosen by the constructor never changes after
     * construction.
     */
    private final ClickHandler mClickHandler;
    private final ClickListenerOwner mClickListenerOwner;
    private final Listener mListener;
    private final int mSourceId;

    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        mClickHandler = listener;
        mClickListenerOwner = null;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickListenerImpl(ClickListenerOwner listener, int sourceId) {
        mClickHandler = null;
        mClickListenerOwner = listener;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickListenerImpl(Listener listener, int sourceId) {
        mClickHandler = null;
        mClickListenerOwner = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Every click runs all four methods in this order, so a binding that overrides two of them
        // has both run. The defaults are empty.
        if (mClickHandler != null) {
            mClickHandler._internalCallbackOnClick(mSourceId, view);
            mClickHandler.handleClick(mSourceId, view);
            mClickHandler.onCallbackClick(mSourceId, view);
            mClickHandler.onClick(mSourceId, view);
        }
        if (mClickListenerOwner != null) {
            mClickListenerOwner._internalCallbackOnClick(mSourceId, view);
            mClickListenerOwner.handleClick(mSourceId, view);
        }
        if (mListener != null) {
            mListener.handleClick(mSourceId, view);
        }
    }

    /**
     * Only the four methods that take a view are called from this class. onLongClick and the
     * methods returning Unit are never called here.
     */
    public interface ClickHandler {
        default boolean onLongClick(int sourceId, View view) { return false; }
        default Unit _internalCallbackInvoke(int sourceId) { return Unit.INSTANCE; }
        default Unit getCallback(int sourceId) { return Unit.INSTANCE; }
        default Unit getObservable(int sourceId) { return Unit.INSTANCE; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
        default void handleClick(int sourceId, View view) { }
        default void onCallbackClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
    }

    /**
     * Only the two click methods are called from this class; getSubmitCallback is not.
     */
    public interface ClickListenerOwner {
        default Unit getSubmitCallback(int sourceId) { return Unit.INSTANCE; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
        default void handleClick(int sourceId, View view) { }
    }

    /**
     * This branch calls handleClick alone, and its default does nothing.
     */
    public interface Listener {
        default void handleClick(int sourceId, View view) { }
    }
}
