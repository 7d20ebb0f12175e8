package app.callback;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    private final RefreshListener mRefreshListener;
    private final int mSourceId;

    public RefreshHandler(RefreshListener listener, int sourceId) {
        mRefreshListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefreshAction(mSourceId);
        }
    }

    public interface RefreshListener {
        default void onRefreshAction(int sourceId) { }
    }
}
