package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.live.LiveStreamViewModel;

/**
 * Base of LiveCommentBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseLiveCommentBinding extends ViewDataBinding {
    protected LiveStreamViewModel viewModel;

    protected BaseLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
