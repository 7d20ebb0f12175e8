package app.listener;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ClickHandler implements Function0<Unit> {
    private final ClickCallback mClickCallback;
    private final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mClickCallback = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        if (mClickCallback != null) {
            mClickCallback.onClick(mSourceId);
        }
        return Unit.INSTANCE;
    }

    public interface ClickCallback {
        default Unit onClick(int sourceId) { return Unit.INSTANCE; }
    }
}
