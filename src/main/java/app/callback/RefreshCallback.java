package app.callback;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    private final RefreshHandler mRefreshHandler;
    private final int mSourceId;

    public RefreshCallback(RefreshHandler listener, int sourceId) {
        mRefreshHandler = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        if (mRefreshHandler != null) {
            mRefreshHandler.onRefresh(mSourceId);
        }
    }

    public interface RefreshHandler {
        default void onRefresh(int sourceId) { }
    }
}
