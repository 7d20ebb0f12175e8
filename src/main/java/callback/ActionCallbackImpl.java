package callback;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ActionCallbackImpl implements Function0<Unit> {
    private final CheckedChangeHandlerHolder mCheckedChangeHandlerHolder;
    private final int mSourceId;

    public ActionCallbackImpl(CheckedChangeHandlerHolder listener, int sourceId) {
        mCheckedChangeHandlerHolder = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        if (mCheckedChangeHandlerHolder != null) {
            mCheckedChangeHandlerHolder.getSubmitCallback(mSourceId);
        }
        return Unit.INSTANCE;
    }

    public interface CheckedChangeHandlerHolder {
        default Unit getSubmitCallback(int sourceId) { return Unit.INSTANCE; }
        default void handleClick(int sourceId, View view) { }
    }
}
