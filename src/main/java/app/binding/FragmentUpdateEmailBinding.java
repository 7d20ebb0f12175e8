/*
 * Abstract binding for an email update form with two validatable text fields; a LoginViewModel is
 * supplied through the setViewModel that subclasses implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.ValidatableTextField;

import app.account.LoginViewModel;

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
    public final ValidatableTextField firstField;
    public final ValidatableTextField secondField;
    protected LoginViewModel viewModel;

    protected FragmentUpdateEmailBinding(@NonNull Object bindingComponent, @NonNull View root, int fieldCount
            , ValidatableTextField firstField
            , ValidatableTextField secondField
    ) {
        super(bindingComponent, root, fieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
    }

    /**
     * Null is allowed, so implementations must cope with binding without a view model.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
