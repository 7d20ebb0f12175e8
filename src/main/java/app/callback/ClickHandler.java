/*
 * Turns view clicks and Function0 calls into calls on one of four listener types, each call tagged
 * with the source id fixed at construction. Each constructor sets exactly one listener field and
 * leaves the other three null, and onClick and invoke null-check every field, so only the listener
 * passed in is ever reached. onClick can reach ClickCallback, ClickListenerOwner or Listener.
 * invoke can reach Callback, ClickCallback or Listener. So a Callback-built handler ignores clicks
 * and a ClickListenerOwner-built one does nothing when invoked.
 */
package app.callback;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler implements View.OnClickListener, Function0<Unit> {
    /**
     * Exactly one of these four is non-null, picked by which constructor ran; mSourceId goes
     * unchanged into every forwarded call.
     */
    private final Callback mCallback;
    private final ClickCallback mClickCallback;
    private final ClickListenerOwner mClickListenerOwner;
    private final Listener mListener;
    private final int mSourceId;

    public ClickHandler(Callback listener, int sourceId) {
        mCallback = listener;
        mClickCallback = null;
        mClickListenerOwner = null;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickHandler(ClickCallback listener, int sourceId) {
        mCallback = null;
        mClickCallback = listener;
        mClickListenerOwner = null;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickHandler(ClickListenerOwner listener, int sourceId) {
        mCallback = null;
        mClickCallback = null;
        mClickListenerOwner = listener;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickHandler(Listener listener, int sourceId) {
        mCallback = null;
        mClickCallback = null;
        mClickListenerOwner = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // At most one of these three blocks runs, since the other fields are null.
        if (mClickCallback != null) {
            mClickCallback.onClick(mSourceId, view);
        }
        if (mClickListenerOwner != null) {
            // All three methods get the same id and view, in this fixed order, on every click;
            // each default does nothing.
            mClickListenerOwner.handleClick(mSourceId, view);
            mClickListenerOwner.onClick(mSourceId, view);
            mClickListenerOwner.onRefreshClick(mSourceId, view);
        }
        if (mListener != null) {
            mListener._internalCallbackOnClick(mSourceId, view);
            mListener.onClick(mSourceId, view);
            mListener.onClickInternal(mSourceId, view);
        }
    }

    @Override
    public Unit invoke() {
        // Each Unit the listeners return is dropped; the method returns Unit.INSTANCE in every
        // case.
        if (mCallback != null) {
            mCallback.onAvatarClick(mSourceId);
        }
        if (mClickCallback != null) {
            // All three are called in this order and their results discarded, so only their side
            // effects count.
            mClickCallback.createCallback(mSourceId);
            mClickCallback.getHandlerForId(mSourceId);
            mClickCallback.getStatus(mSourceId);
        }
        if (mListener != null) {
            mListener.onCreateTarget(mSourceId);
        }
        return Unit.INSTANCE;
    }

    public interface Callback {
        default Unit onAvatarClick(int sourceId) { return Unit.INSTANCE; }
    }

    /**
     * Inside this class the name ClickCallback means this nested interface, not the
     * app.callback.ClickCallback class of the same package.
     */
    public interface ClickCallback {
        default Unit createCallback(int sourceId) { return Unit.INSTANCE; }
        default Unit getHandlerForId(int sourceId) { return Unit.INSTANCE; }
        default Unit getStatus(int sourceId) { return Unit.INSTANCE; }
        default void onClick(int sourceId, View view) { }
    }

    public interface ClickListenerOwner {
        default void handleClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
        default void onRefreshClick(int sourceId, View view) { }
    }

    public interface Listener {
        /**
         * Neither long-click method is called from this class; they keep their false defaults
         * unless code outside it calls them.
         */
        default boolean onLongClick(int sourceId, View view) { return false; }
        default boolean onLongClickInternal(int sourceId, View view) { return false; }
        default Unit onCreateTarget(int sourceId) { return Unit.INSTANCE; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
        default void onClickInternal(int sourceId, View view) { }
    }
}
