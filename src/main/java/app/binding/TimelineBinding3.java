/*
 * Holds the recycler view of a timeline layout and the timeline view model bound to it;
 * getTimeline returns the stored model and subclasses implement setTimeline to store and apply it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class TimelineBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    protected TimelineViewModel timeline;

    protected TimelineBinding3(Object component, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
        super(component, root, localFieldCount);

        this.recyclerView = list;
    }

    @Nullable
    public TimelineViewModel getTimeline() {
        return timeline;
    }

    public abstract void setTimeline(@Nullable TimelineViewModel timeline);
}
