package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.live.LiveStreamViewModel;

/**
 * Base of SpecialChatBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class LiveCommentsBinding2 extends ViewDataBinding {
    protected LiveStreamViewModel viewModel;

    protected LiveCommentsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
