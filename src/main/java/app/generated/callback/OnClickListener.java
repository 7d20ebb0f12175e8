package app.generated.callback;

import android.view.View;

/**
 * A data-binding listener (the data-binding compiler generates these in a Gradle build; written
 * here): it hands each event to its binding with the source id the binding gave it. The binding
 * overrides the one method it handles; the others do nothing.
 */
public final class OnClickListener implements View.OnClickListener {
    private final ClickListenerOwner mClickListenerOwner;
    private final int mSourceId;

    public OnClickListener(ClickListenerOwner listener, int sourceId) {
        mClickListenerOwner = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mClickListenerOwner != null) {
            mClickListenerOwner.onClick(mSourceId, view);
        }
    }

    public interface ClickListenerOwner {
        default void onClick(int sourceId, View view) { }
    }
}
