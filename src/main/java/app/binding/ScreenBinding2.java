/*
 * Base binding for the layout ResourceIdsBlockA.screenLayout. It holds a ShopViewModel.ItemCell
 * handler for subclasses and offers inflate helpers that create the binding from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIdsBlockA;
import app.viewmodel.ShopViewModel;

public abstract class ScreenBinding2 extends ViewDataBinding {
  @Nullable protected ShopViewModel.ItemCell mHandler;

  protected ScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's value is discarded; the layout is then inflated with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates screenLayout into root, attaching only if attachToRoot is true, and
    // returns its binding typed as ScreenBinding2.
    return ViewDataBinding.<ScreenBinding2>inflateInternal(inflater, ResourceIdsBlockA.screenLayout, root, attachToRoot, component);
  }
}
