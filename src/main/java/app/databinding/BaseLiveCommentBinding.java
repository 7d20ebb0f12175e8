package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.live.LiveStreamViewModel;

/**
 * The views LiveCommentBinding's layout binds and the variables it sets (written here from the
 * binding). LiveCommentBinding itself extends app.binding.LiveStreamBinding, the base whose
 * inflate names that layout.
 */
public abstract class BaseLiveCommentBinding extends ViewDataBinding {
    protected LiveStreamViewModel viewModel;

    protected BaseLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
