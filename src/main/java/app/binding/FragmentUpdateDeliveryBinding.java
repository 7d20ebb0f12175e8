/*
 * Binds a delivery details form: a submit button, a SameSelectedSpinner, a hint text and a set of
 * ValidatableTextField inputs, with one DeliveryInfoViewModel variable. The view references are
 * final and are filled only by the constructor, which first hands the binding component, root and
 * local field count to ViewDataBinding. The view model is supplied through the abstract
 * setViewModel, implemented by subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.account.DeliveryInfoViewModel;

import com.talsania.mooos.core.control.SameSelectedSpinner;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class FragmentUpdateDeliveryBinding extends ViewDataBinding {

    protected DeliveryInfoViewModel viewModel;

    public final AppCompatButton submitButton;

    public final ValidatableTextField municipalityField;
    public final SameSelectedSpinner genderSpinner;
    public final TextViewSecondary400Gray05 hintText;
    public final ValidatableTextField nameField;
    public final ValidatableTextField emailField;
    public final ValidatableTextField phoneField;
    public final ValidatableTextField addressField;
    public final ValidatableTextField zipField;
    public final ValidatableTextField cityField;
    public final ValidatableTextField countryField;

    /**
     * The parameters arrive in a fixed order from the subclass; swapping two arguments of the same
     * ValidatableTextField type would still compile but would bind the wrong input to a field.
     */
    protected FragmentUpdateDeliveryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, SameSelectedSpinner genderSpinner, TextViewSecondary400Gray05 hintText, ValidatableTextField nameField, ValidatableTextField emailField, ValidatableTextField phoneField, ValidatableTextField addressField, ValidatableTextField zipField, ValidatableTextField cityField, ValidatableTextField countryField) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.genderSpinner = genderSpinner;
        this.hintText = hintText;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.zipField = zipField;
        this.cityField = cityField;
        this.municipalityField = countryField;
        this.countryField = countryField;
    }

    public abstract void setViewModel(@Nullable DeliveryInfoViewModel viewModel);
}
