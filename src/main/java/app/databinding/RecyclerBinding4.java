/*
 * Holds one RecyclerView handle and a bindable ShopViewModel slot. setItems is left to a concrete
 * subclass, while getItems reads the field directly, so it returns null until something assigns
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

public abstract class RecyclerBinding4 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ShopViewModel items;

  protected RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItems(@Nullable ShopViewModel items);

  @Nullable
  public ShopViewModel getItems() {
    return items;
  }
}
