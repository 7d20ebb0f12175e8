/*
 * Defines the binding type for a text form layout with a label, an input field, a confirmation
 * input and a helper text. A subclass resolves the four views and passes them to the protected
 * constructor. The constructor forwards localRuleCount to ViewDataBinding and stores the views in
 * public final fields. The subclass also implements setFormData to receive a FormData into the
 * protected formData field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.EditTextPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

import app.form.FormData;

public abstract class TextFormBinding extends ViewDataBinding {

  // === VIEWS ===
  public final TextViewSecondary500Gray06 labelView;
  public final EditTextPrimary400 inputField;
  public final EditTextPrimary400 confirmField;
  public final TextViewSecondary500Gray06 helperView;

  // === DATA ===
  protected FormData formData;

  // === BINDING CORE ===
  protected TextFormBinding(
      Object bindingComponent,
      View root,
      int localRuleCount,
      TextViewSecondary500Gray06 labelView,
      EditTextPrimary400 inputField,
      EditTextPrimary400 confirmField,
      TextViewSecondary500Gray06 helperView
  ) {
    super(bindingComponent, root, localRuleCount);

    this.labelView = labelView;
    this.inputField = inputField;
    this.confirmField = confirmField;
    this.helperView = helperView;
  }

  // === ABSTRACT SETTER ===
  public abstract void setFormData(FormData formData);
}
