/*
 * Abstract binding for a settings child row with a confirm button, an icon and a hint text. It
 * holds a bindable BlockedCustomersViewModel.BlockedCustomerItem. Static inflate helpers create it
 * from the setting_child layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds0D;

import com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;

public abstract class SettingChildBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextViewSecondary400Gray06 hintText;

  @Bindable
  protected BlockedCustomersViewModel.BlockedCustomerItem settingItem;

  protected SettingChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView icon,
      TextViewSecondary400Gray06 hintText) {
    // The three views are stored as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.hintText = hintText;
  }

  @NonNull
  public static SettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the resource is bound to a different binding class;
    // with attachToRoot true, the inflated view is added to root.
    return (SettingChildBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds0D.setting_child, root, attachToRoot, component);
  }
}
