/*
 * Abstract binding for a form with a save button, a fields container, a role spinner, a hint text
 * and seven validatable text fields. It also holds a bindable DeliveryEditViewModel that a
 * concrete subclass sets through setViewModel. The class only stores the views given to its
 * constructor and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drawer.DeliveryEditViewModel;

import com.talsania.mooos.core.control.SameSelectedSpinner;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class ProfileFormBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final LinearLayoutCompat fieldsContainer;

  @NonNull
  public final SameSelectedSpinner roleSpinner;

  @NonNull
  public final TextViewSecondary400Gray05 hintText;

  @NonNull
  public final ValidatableTextField nameField;

  @NonNull
  public final ValidatableTextField emailField;

  @NonNull
  public final ValidatableTextField phoneField;

  @NonNull
  public final ValidatableTextField addressField;

  @NonNull
  public final ValidatableTextField birthField;

  @NonNull
  public final ValidatableTextField passwordField;

  @NonNull
  public final ValidatableTextField confirmField;

  @Bindable
  protected DeliveryEditViewModel viewModel;

  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, LinearLayoutCompat fieldsContainer,
      SameSelectedSpinner roleSpinner, TextViewSecondary400Gray05 hintText,
      ValidatableTextField nameField, ValidatableTextField emailField,
      ValidatableTextField phoneField, ValidatableTextField addressField,
      ValidatableTextField birthField, ValidatableTextField passwordField,
      ValidatableTextField confirmField) {
    // Each view argument is assigned to the field in the same position with no null checks, so the
    // @NonNull fields rely on the caller passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.fieldsContainer = fieldsContainer;
    this.roleSpinner = roleSpinner;
    this.hintText = hintText;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.birthField = birthField;
    this.passwordField = passwordField;
    this.confirmField = confirmField;
  }

  /**
   * The annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable DeliveryEditViewModel viewModel);
}
