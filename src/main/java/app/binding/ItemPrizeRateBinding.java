/*
 * Abstract binding for the prizeBoxItem layout. It carries one ScratchDetailViewModel.PrizeBoxItem
 * and no exposed views, and both inflate overloads end in the framework's inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class ItemPrizeRateBinding extends ViewDataBinding {
  /**
   * Protected and without accessors here, so only subclasses and this package reach the item; it
   * starts null.
   */
  @Bindable
  protected ScratchDetailViewModel.PrizeBoxItem item;

  protected ItemPrizeRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPrizeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned here is not used; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemPrizeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works only while LayoutIds.prizeBoxItem is bound to a subclass of ItemPrizeRateBinding.
    return ViewDataBinding.<ItemPrizeRateBinding>inflateInternal(inflater, LayoutIds.prizeBoxItem, root, attachToRoot, component);
  }
}
