/*
 * Abstract binding for the container layout that carries a bindable
 * SubscriptionViewModel.ProductItem. It offers two static inflate methods; the shorter one fills
 * in the default binding component and then delegates to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.detail.SubscriptionViewModel;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected SubscriptionViewModel.ProductItem mViewModel;
  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the container layout into root, attaches it only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, com.talsania.mooos.app.R.layout.container, root, attachToRoot, component);
  }
}
