/*
 * Passes its arguments straight to ViewDataBinding. It holds a nullable TimelineViewModel in
 * mViewModel and declares no views and no setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class StatefulBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    protected TimelineViewModel mViewModel;

    protected StatefulBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
