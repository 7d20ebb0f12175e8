package callback;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    private final Listener mListener;
    private final int mSourceId;

    public RefreshHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        if (mListener != null) {
            mListener.handleRefresh(mSourceId);
        }
    }

    public interface Listener {
        default void handleClick(int sourceId, View view) { }
        default void handleRefresh(int sourceId) { }
    }
}
