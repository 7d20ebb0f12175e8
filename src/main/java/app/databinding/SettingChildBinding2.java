/*
 * Binds the setting_child layout to one bindable header item and offers inflate overloads that
 * forward the parent and attach flag. There are no view handles. No setter is declared here, so
 * the header item reaches the views only through a concrete subclass.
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

import res.R;

public abstract class SettingChildBinding2 extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel.SettingItem.HeaderItem child;

  protected SettingChildBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingChildBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  public static SettingChildBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingChildBinding2>inflateInternal(inflater, R.layout.setting_child, root, attachToRoot, component);
  }
}
