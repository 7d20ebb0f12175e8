/*
 * Abstract binding for a settings list cell with an icon, a primary text and a subtitle, plus
 * protected slots for the shared SettingViewModel and the cell item. Both static inflate methods
 * build the view from the layout id AppResources.ResourceIdsBlockA.itemSetting through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;
import com.talsania.mooos.core.control.TextViewMenuPrimary400;
import com.talsania.mooos.core.control.TextViewMenuSubtitle400;

public abstract class FragmentSettingRecyclerViewItemCellBinding extends ViewDataBinding {


  public final AppCompatImageView iconView;

  public final TextViewMenuPrimary400 primaryText;

  public final TextViewMenuSubtitle400 subtitleText;

  protected SettingViewModel mSettingModel;

  /**
   * The particular cell item this row shows, kept apart from the screen-wide model above.
   */
  protected SettingViewModel.SettingItem.Cell mSettingValue;

  protected FragmentSettingRecyclerViewItemCellBinding(
      Object _bindingComponent
      , View _root
      , int _localFieldCount
      , AppCompatImageView iconView
      , TextViewMenuPrimary400 primaryText
      , TextViewMenuSubtitle400 subtitleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentSettingRecyclerViewItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on, so inflation proceeds without a custom binding component.
    return inflateWithBinding(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSettingRecyclerViewItemCellBinding inflateWithBinding(
      @NonNull LayoutInflater inflater
      , @Nullable ViewGroup root
      , boolean attachToRoot
      , @Nullable Object component
  ) {
    // The cast holds only if the layout resolves to a binding of this class. With attachToRoot
    // true the inflated view is added to root; root may be null when attachToRoot is false.
    return (FragmentSettingRecyclerViewItemCellBinding) ViewDataBinding.inflateInternal(inflater, AppResources.ResourceIdsBlockA.itemSetting, root, attachToRoot, component);
  }

}
