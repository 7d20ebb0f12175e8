/*
 * Abstract binding for one setting row that holds two bindable values, the row's SettingItem.Item
 * and the whole SettingViewModel, and exposes no views of its own. Both inflate overloads resolve
 * to inflateInternal with the setting_ layout.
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

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

public abstract class SettingBinding2 extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected SettingViewModel.SettingItem.Item mItem;
  @Bindable
  protected SettingViewModel mViewModel;

  protected SettingBinding2(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static SettingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil so that callers without one can
    // still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding2>inflateInternal(inflater, com.talsania.mooos.app.R.layout.setting_, root, attachToRoot, component);
  }
}
