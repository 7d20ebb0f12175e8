/*
 * Abstract data binding for a shop wallpaper screen. The constructor hands the root view and
 * binding component to ViewDataBinding and keeps four view references that callers reach directly:
 * an options row, a container, a list and its pull-to-refresh wrapper. The wallpaper view model
 * sits in a protected field that concrete subclasses fill through setWallpaper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel;

public abstract class FragmentShopWallpapersBinding extends ViewDataBinding {

  @NonNull public final LinearLayoutCompat options;

  @NonNull public final ConstraintLayout container;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  /**
   * Not assigned in this class; it is set only through a subclass's setWallpaper or by
   * same-package code.
   */
  protected ShopWallpaperViewModel mWallpaper;

  protected FragmentShopWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat options, ConstraintLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options = options;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setWallpaper(@Nullable ShopWallpaperViewModel wallpaper);

}
