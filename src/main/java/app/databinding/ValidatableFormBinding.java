/*
 * Defines the binding type for a form with two ValidatableTextField views. A subclass passes both
 * views and the local field count to the protected constructor, which stores the views in public
 * final fields. The subclass also implements setValidationState to take a ResetPasswordViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resetpassword.ResetPasswordViewModel;

import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class ValidatableFormBinding extends ViewDataBinding {

  /** Custom Views */
  public final ValidatableTextField firstField;
  public final ValidatableTextField secondField;

  /** Data Binding */
  protected ResetPasswordViewModel validationState;

  // --- Binding Constructor ---
  protected ValidatableFormBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ValidatableTextField firstField,
      ValidatableTextField secondField
  ) {
    super(bindingComponent, root, localFieldCount);
    this.firstField = firstField;
    this.secondField = secondField;
  }

  public abstract void setValidationState(ResetPasswordViewModel vm);
}
