/*
 * Abstract binding for a notification settings list. It keeps a recycler view and its
 * pull-to-refresh wrapper, and holds the settings view model in a protected field that subclasses
 * set through setChildSetting.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.setting.children.NotificationSettingViewModel;

public abstract class SettingListBinding2 extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  protected NotificationSettingViewModel mChildSetting;

  protected SettingListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setChildSetting(@Nullable NotificationSettingViewModel childSetting);

  /**
   * Returns the field as stored; it stays null until a subclass or same-package code assigns it.
   */
  public NotificationSettingViewModel getChildSetting() {
    return mChildSetting;
  }

}
