package callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class ViewClickHandler implements View.OnClickListener {
    private final ViewClickListener mViewClickListener;
    private final int mSourceId;

    public ViewClickHandler(ViewClickListener listener, int sourceId) {
        mViewClickListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mViewClickListener != null) {
            mViewClickListener._internalCallbackOnClick(mSourceId, view);
        }
    }

    public interface ViewClickListener {
        default void _internalCallbackOnClick(int sourceId, View view) { }
    }
}
