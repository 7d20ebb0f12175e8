/*
 * Abstract binding for a layout driven by a BodyViewModel. The model lives in a bindable field,
 * and a concrete subclass supplies setViewModel to store it and refresh the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.body.BodyViewModel;

public abstract class BodyBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected BodyViewModel mViewModel;
  protected BodyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable BodyViewModel ViewModel);
}
