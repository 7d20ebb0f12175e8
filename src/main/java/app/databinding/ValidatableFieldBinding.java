package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.ValidatableTextField;
import v4.PostItemModel;

/**
 * Base binding with one validating text field that subclasses bind to a PostItemModel.
 */
abstract public class ValidatableFieldBinding extends ViewDataBinding {

    protected PostItemModel mViewModel;

    public final ValidatableTextField inputField;

    protected ValidatableFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ValidatableTextField inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;

    }

    public abstract void setViewModel(PostItemModel viewModel);
}
