/*
 * Abstract binding for a pull-to-refresh list screen. It exposes the progress bar, the recycler
 * list and the SwipeRefreshLayout, and holds a bindable MessageViewModel whose setter a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.timeline.MessageViewModel;

public abstract class RefreshListBinding3 extends ViewDataBinding {

  @NonNull

  public final ProgressBar progress;
  @NonNull

  public final RecyclerView list;
  @NonNull

  public final SwipeRefreshLayout refresh;
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The three views arrive already found and are kept in final fields for the life of the binding.
   */
  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progress
      , RecyclerView list
      , SwipeRefreshLayout refresh
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.list = list;
    this.refresh = refresh;
  }
  public abstract void setViewModel(@Nullable MessageViewModel ViewModel);
}
