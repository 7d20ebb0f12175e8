package callback;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class BindingListenerHolder implements Function0<Unit> {
    private final CheckedChangeHandler mCheckedChangeHandler;
    private final int mSourceId;

    public BindingListenerHolder(CheckedChangeHandler listener, int sourceId) {
        mCheckedChangeHandler = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        if (mCheckedChangeHandler != null) {
            mCheckedChangeHandler._internalCallbackInvoke(mSourceId);
            mCheckedChangeHandler.getCallback(mSourceId);
            mCheckedChangeHandler.getObservable(mSourceId);
        }
        return Unit.INSTANCE;
    }

    public interface CheckedChangeHandler extends ClickListenerImpl.ClickHandler {
        default boolean onLongClick(int sourceId, View view) { return false; }
        default Unit _internalCallbackInvoke(int sourceId) { return Unit.INSTANCE; }
        default Unit getCallback(int sourceId) { return Unit.INSTANCE; }
        default Unit getObservable(int sourceId) { return Unit.INSTANCE; }
        default void _internalCallbackOnClick(int sourceId, View view) { }
        default void handleClick(int sourceId, View view) { }
        default void onClick(int sourceId, View view) { }
    }
}
