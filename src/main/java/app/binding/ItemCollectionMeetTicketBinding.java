/*
 * Abstract binding for the itemList layout. It exposes no views, holds a ShopViewModel.ItemCell
 * presenter, and produces instances through static inflate methods backed by the data binding
 * framework.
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
import app.viewmodel.ShopViewModel;

public abstract class ItemCollectionMeetTicketBinding extends ViewDataBinding {
  /**
   * No accessor is declared in this class; the field starts null.
   */
  @Bindable
  protected ShopViewModel.ItemCell presenter;

  protected ItemCollectionMeetTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectionMeetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionMeetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.itemList and casts the resulting binding, so that layout
    // must map to a subclass of this type or the cast fails at runtime.
    return ViewDataBinding.<ItemCollectionMeetTicketBinding>inflateInternal(inflater, LayoutIds.itemList, root, attachToRoot, component);
  }
}
