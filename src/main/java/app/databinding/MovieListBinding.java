/*
 * Holds the handles and bindable slots for the movie_list layout. The handles are an icon, a
 * content layout and a RecyclerView; the slots are a page index, the list view model, a group item
 * and a MovieListAdapter. The inflate overloads pass the caller's parent and attach choice through
 * to inflateInternal, using the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;

import adapter.MovieListAdapter;
import res.R;

public abstract class MovieListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No setters are declared for these four slots, so values reach them only through a concrete
   * subclass.
   */
  @Bindable
  protected Integer pageIndex;

  @Bindable
  protected MovieListViewModel movieItem;

  @Bindable
  protected MovieListViewModel.MovieGroupItem movieSection;

  @Bindable
  protected MovieListAdapter movieList;

  protected MovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RelativeLayout contentLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil.getDefaultComponent() and is otherwise
    // identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  public static MovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<MovieListBinding>inflateInternal(inflater, R.layout.movie_list, root, attachToRoot, component);
  }
}
