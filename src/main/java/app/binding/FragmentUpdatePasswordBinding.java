/*
 * Abstract binding for a password-change form with three ValidatableTextField views and a nullable
 * ChangePasswordViewModel, which a subclass sets and getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.ChangePasswordViewModel;
import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected ChangePasswordViewModel viewModel;

    // views
    @NonNull
    public final ValidatableTextField passwordField;
    @NonNull
    public final ValidatableTextField emailField;
    @NonNull
    public final ValidatableTextField confirmField;

    /**
     * The parameter order is email, password, confirm, which differs from the field order. A
     * subclass passing the views in another order would swap the fields, since all three share one
     * type.
     */
    protected FragmentUpdatePasswordBinding(Object bindingComponent, View root, int localFieldCount
        , ValidatableTextField tfEmail
        , ValidatableTextField tfPassword
        , ValidatableTextField confirmField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.passwordField = tfPassword;
        this.emailField = tfEmail;
        this.confirmField = confirmField;
    }
    //setters
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }
}
