/*
 * Inflates the shop sound item layout into a binding with one bindable field, a SoundItem, and no
 * exposed views. Both inflate overloads end in inflateInternal with the caller's parent and attach
 * flag.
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

import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

public abstract class ItemShopSoundBinding extends ViewDataBinding {
  /**
   * This is protected and set only by subclasses; this class never reads it.
   */
  @Bindable
  protected ShopViewModel.ShopItem.SoundItem itemModel;

  protected ItemShopSoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // the default component is queried, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemShopSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the root becomes a child of the given parent. When it is false the
    // parent may still supply layout parameters.
    return ViewDataBinding.<ItemShopSoundBinding>inflateInternal(inflater, AppResources.LayoutIds.shopSoundItem, root, attachToRoot, bindingComponent);
  }
}
