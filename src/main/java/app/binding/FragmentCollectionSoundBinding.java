/*
 * Abstract data-binding class for a layout with one RecyclerView. It keeps that view as a final
 * public field and holds a bindable ShopViewModel, which subclasses store and rebind through
 * setListViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShopViewModel;

public abstract class FragmentCollectionSoundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ShopViewModel listViewModel;

  protected FragmentCollectionSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public ShopViewModel getListViewModel() {
    // Returns the field as last stored; it stays null until a subclass assigns it.
    return listViewModel;
  }

  public abstract void setListViewModel(@Nullable ShopViewModel listViewModel);
}
