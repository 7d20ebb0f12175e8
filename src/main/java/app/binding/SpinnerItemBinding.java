/*
 * Abstract base for a spinner item layout. It keeps a single label text view and a bindable
 * spinner model, whose setter a subclass implements. The constructor hands the component, root and
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.SpinnerModel;
import com.talsania.mooos.core.control.TextViewPrimary400Gray83;

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @Bindable
  protected SpinnerModel spinnerModel;

  public final TextViewPrimary400Gray83 labelText;

  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPrimary400Gray83 labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setSpinnerModel(@Nullable SpinnerModel spinnerModel);

}
