/*
 * Declares a binding type for LayoutIds.screen that holds no view fields, only a nullable
 * ShopViewModel.ItemCell handler for subclasses to set; both factories reach
 * ViewDataBinding.inflateInternal, and inflate passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.viewmodel.ShopViewModel;

public abstract class ScreenBinding extends ViewDataBinding {

  @Nullable
  protected ShopViewModel.ItemCell handler;

  protected ScreenBinding(@NonNull Object component, @NonNull View view, int id$$) {
    super(component, view, id$$);
  }

  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attached) {
    // The default component obtained here is discarded; the null below is what reaches
    // inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, container, attached, null);
  }

  public static ScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attached, @Nullable Object component) {
    return (ScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.screen,
        container, attached, component);
  }
}
