package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.account.DeviceInfoViewModel;

/**
 * Base of FragmentInquiryBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ButtonTextSpinnerBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final com.talsania.mooos.core.control.EditText textInput;
    public final android.widget.Spinner categorySpinner;
    public final com.talsania.mooos.core.control.EditText editText;
    public final android.widget.Spinner spinner;
    protected DeviceInfoViewModel viewModel;

    protected ButtonTextSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , com.talsania.mooos.core.control.EditText editText
        , android.widget.Spinner spinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.actionButton = button;
        this.editText = editText;
        this.textInput = editText;
        this.spinner = spinner;
        this.categorySpinner = spinner;
    }

    public abstract void setViewModel(DeviceInfoViewModel viewModel);

    public DeviceInfoViewModel getViewModel() {
        return viewModel;
    }
}
