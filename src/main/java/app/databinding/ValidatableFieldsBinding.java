/*
 * Holds two ValidatableTextField views and a protected LoginViewModel slot named validator, which
 * the concrete setValidator fills; the constructor stores the fields in argument order, so the
 * first field argument becomes firstField.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawer.LoginViewModel;

import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class ValidatableFieldsBinding extends ViewDataBinding {
    protected LoginViewModel validator;

    @NonNull
    public final ValidatableTextField firstField;
    @NonNull
    public final ValidatableTextField secondField;

    public abstract void setValidator(@Nullable LoginViewModel loginViewModel);

    protected ValidatableFieldsBinding(Object obj, View view, int i,
                                           ValidatableTextField validatableTextField, ValidatableTextField validatableTextField2) {
        super(obj, view, i);
        this.firstField = validatableTextField;
        this.secondField = validatableTextField2;
    }
}
