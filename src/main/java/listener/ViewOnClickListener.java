package listener;

import android.view.View;
import kotlin.Unit;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ViewOnClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ViewOnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            mListener.onViewClick(mSourceId, view);
        }
    }

    public interface Listener {
        default Unit onAction(int sourceId) { return Unit.INSTANCE; }
        default void onViewClick(int sourceId, View view) { }
    }
}
