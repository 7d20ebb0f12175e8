/*
 * Base binding for the reset-password layout. It holds the two ValidatableTextField views passed
 * in by a subclass, plus a bindable ResetPasswordViewModel that a subclass's setViewModel assigns
 * and getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resetpassword.ResetPasswordViewModel;

import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected ResetPasswordViewModel viewModel;
    @NonNull
    public final ValidatableTextField fieldFirst;
    @NonNull
    public final ValidatableTextField fieldSecond;

    /**
     * fieldFirst and fieldSecond are assigned in argument order; swapping the arguments swaps
     * which view each name refers to.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ValidatableTextField fieldFirst, @NonNull ValidatableTextField fieldSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldFirst = fieldFirst;
        this.fieldSecond = fieldSecond;
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }
}
