/*
 * The subclass passes the inflated ValidatableTextField through the constructor, where it becomes
 * a final public field, and must implement setViewModel to take the FieldViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.ValidatableTextField;
import viewmodel.FieldViewModel;

/**
 * Base binding with one validating text field that subclasses bind to a FieldViewModel.
 */
abstract public class ValidatableFieldBinding extends ViewDataBinding {

    protected FieldViewModel viewModel;

    public final ValidatableTextField inputField;

    protected ValidatableFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ValidatableTextField inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;

    }

    public abstract void setViewModel(FieldViewModel viewModel);
}
