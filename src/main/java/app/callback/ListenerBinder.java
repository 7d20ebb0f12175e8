package app.callback;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public class ListenerBinder implements SwipeRefreshLayout.OnRefreshListener {
    private final RefreshListener mRefreshListener;
    private final int mSourceId;

    public ListenerBinder(RefreshListener listener, int sourceId) {
        mRefreshListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(mSourceId);
        }
    }

    public interface RefreshListener {
        default void onRefresh(int sourceId) { }
    }
}
