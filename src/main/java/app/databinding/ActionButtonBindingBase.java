package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.drawer.ResetPasswordViewModel;

/**
 * Base of ActionButtonBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ActionButtonBindingBase extends ViewDataBinding {
    protected ResetPasswordViewModel viewModel;

    protected ActionButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
