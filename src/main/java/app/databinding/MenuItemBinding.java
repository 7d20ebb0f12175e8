/*
 * Abstract binding for a menu row with an icon, a primary text and a subtitle. It carries two
 * bindable values, a SettingViewModel.SettingItem.Cell and a SettingViewModel, for a concrete
 * subclass to bind. Static inflate helpers build it from the menu_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds0D;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;
import com.talsania.mooos.core.control.TextViewMenuPrimary400;
import com.talsania.mooos.core.control.TextViewMenuSubtitle400;

public abstract class MenuItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextViewMenuPrimary400 primaryText;

  @NonNull
  public final TextViewMenuSubtitle400 subtitleText;

  /**
   * Holds the row's cell, kept apart from the whole view model held in settingItem below.
   */
  @Bindable
  protected SettingViewModel.SettingItem.Cell settingItemDetail;

  @Bindable
  protected SettingViewModel settingItem;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextViewMenuPrimary400 primaryText,
      TextViewMenuSubtitle400 subtitleText) {
    // The three views are stored as given; the superclass receives the component, root and local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so when attachToRoot is true the view is
    // added to root before the binding is returned.
    return (MenuItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds0D.menu_item,
        root, attachToRoot, component);
  }
}
