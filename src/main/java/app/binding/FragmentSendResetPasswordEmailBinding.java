/*
 * Abstract base binding that holds one ValidatableTextField and a nullable FieldViewModel;
 * subclasses store the model in the protected viewModel field through setViewModel, and
 * getViewModel returns that field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.ValidatableTextField;

import viewmodel.FieldViewModel;

/**
 * Wraps one validatable field. Subclasses bind FieldViewModel through setViewModel.
 */
public abstract class FragmentSendResetPasswordEmailBinding extends ViewDataBinding {

    /**
     * Final, so the subclass must look up the field view before calling the constructor.
     */
    public final ValidatableTextField inputField;
    protected FieldViewModel viewModel;

    protected FragmentSendResetPasswordEmailBinding(Object bindingComponent, View root, int fieldCount
            , ValidatableTextField inputField
    ) {
        super(bindingComponent, root, fieldCount);
        this.inputField = inputField;
    }

    /**
     * Implementations must assign viewModel, since getViewModel only returns that field.
     */
    public abstract void setViewModel(@Nullable FieldViewModel viewModel);

    @Nullable
    public FieldViewModel getViewModel() {
        return viewModel;
    }

}
