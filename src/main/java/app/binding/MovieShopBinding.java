/*
 * Declares the binding type for the movie shop layout, exposing its image, container LinearLayout
 * and movie RecyclerView as final fields next to three nullable variables (an adapter, a movie
 * group item and a page number) that subclasses set. inflate forwards DataBindingUtil's default
 * component to inflateWithComponent, which inflates LayoutIds.movieShop through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MovieListAdapter;
import app.ids.LayoutIds;

import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;

public abstract class MovieShopBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  // variables
  @Nullable
  protected MovieListAdapter viewState;
  @NonNull
  public final AppCompatImageView movieImage;
  @NonNull
  public final RecyclerView movieList;
  @Nullable
  protected MovieListViewModel.MovieGroupItem movieListener;
  @Nullable
  protected Integer pageNumber;

  /**
   * Views arrive as image, container, list, in that order; component and id$$ are handed unchanged
   * to ViewDataBinding.
   */
  protected MovieShopBinding(@NonNull Object component, @NonNull View view, int id$$,
      @NonNull AppCompatImageView movieImage, @NonNull LinearLayout container,
      @NonNull RecyclerView movieList) {
    super(component, view, id$$);
    this.movieImage = movieImage;
    this.container = container;
    this.movieList = movieList;
  }

  /**
   * Passes the result of getDefaultComponent to inflateWithComponent.
   */
  public static MovieShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attached) {
    return inflateWithComponent(inflater, container, attached,
        DataBindingUtil.getDefaultComponent());
  }

  public static MovieShopBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attached, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for LayoutIds.movieShop is of
    // another type.
    return (MovieShopBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.movieShop,
        container, attached, component);
  }
}
