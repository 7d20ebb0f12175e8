package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

/**
 * Base exposing one RecyclerView and a bindable ShopViewModel. Subclasses implement setViewModel.
 */
public abstract class ListBinding extends ViewDataBinding {

  @NonNull

  public final RecyclerView list;
  @Bindable
  protected ShopViewModel mViewModel;
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView list
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
  public abstract void setViewModel(@Nullable ShopViewModel ViewModel);
}
