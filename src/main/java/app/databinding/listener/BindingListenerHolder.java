package app.databinding.listener;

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
            mCheckedChangeHandler.releaseResources(mSourceId);
        }
        return Unit.INSTANCE;
    }

    public interface CheckedChangeHandler {
        default Unit releaseResources(int sourceId) { return Unit.INSTANCE; }
        default void handleClick(int sourceId, View view) { }
    }
}
