/*
 * Abstract base for a spinner row layout that stores no views of its own. It carries a bindable
 * spinner model and a nullable position, each with an abstract setter a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.SpinnerModel;

public abstract class SpinnerIndexBinding extends ViewDataBinding {
  @Bindable
  protected SpinnerModel spinnerModel;

  @Bindable
  protected Integer position;

  protected SpinnerIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpinnerModel(@Nullable SpinnerModel spinnerModel);

  public abstract void setPosition(@Nullable Integer position);

}
