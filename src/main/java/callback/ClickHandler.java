/*
 * Each constructor fills exactly one of three handler fields and leaves the other two null, so
 * each null check in onClick and invoke passes for at most one of them. A click reaches
 * handleClick or onClick according to that handler's type. invoke reaches only a ClickCallback or
 * a Listener; for a ClickListenerOwner it only returns Unit.
 */
package callback;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler implements View.OnClickListener, Function0<Unit> {
    private final ClickCallback mClickCallback;
    private final ClickListenerOwner mClickListenerOwner;
    private final Listener mListener;
    private final int mSourceId;

    /**
     * Java picks the constructor by the argument's static type, so an object implementing two of
     * these interfaces must be cast to choose one.
     */
    public ClickHandler(ClickCallback listener, int sourceId) {
        mClickCallback = listener;
        mClickListenerOwner = null;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickHandler(ClickListenerOwner listener, int sourceId) {
        mClickCallback = null;
        mClickListenerOwner = listener;
        mListener = null;
        mSourceId = sourceId;
    }

    public ClickHandler(Listener listener, int sourceId) {
        mClickCallback = null;
        mClickListenerOwner = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    /**
     * When built with a null handler, every field is null and the click does nothing.
     */
    @Override
    public void onClick(View view) {
        if (mClickCallback != null) {
            mClickCallback.handleClick(mSourceId, view);
        }
        if (mClickListenerOwner != null) {
            mClickListenerOwner.onClick(mSourceId, view);
        }
        if (mListener != null) {
            mListener.handleClick(mSourceId, view);
        }
    }

    /**
     * The handlers' return values are dropped; the result is always Unit.INSTANCE.
     */
    @Override
    public Unit invoke() {
        if (mClickCallback != null) {
            mClickCallback.getLocalBinding(mSourceId);
        }
        if (mListener != null) {
            mListener.getBalanceListener(mSourceId);
        }
        return Unit.INSTANCE;
    }

    public interface ClickCallback {
        default Unit getLocalBinding(int sourceId) { return Unit.INSTANCE; }
        default void handleClick(int sourceId, View view) { }
    }

    public interface ClickListenerOwner {
        default boolean onLongClick(int sourceId, View view) { return false; }
        default void onClick(int sourceId, View view) { }
    }

    public interface Listener {
        default Unit getBalanceListener(int sourceId) { return Unit.INSTANCE; }
        default void handleClick(int sourceId, View view) { }
        default void handleRefresh(int sourceId) { }
    }
}
