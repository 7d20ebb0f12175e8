package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each action to its binding with the source id the binding gave it.
 */
public final class ActionCallback implements Function0<Unit> {
    private final Listener mListener;
    private final int mSourceId;

    public ActionCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.onAction(mSourceId);
    }

    public interface Listener {
        Unit onAction(int sourceId);
    }
}
