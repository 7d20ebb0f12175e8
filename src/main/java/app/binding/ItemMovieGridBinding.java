/*
 * Holds two image views of a movie grid item, plus bindable fields for a click handler and a movie
 * entity. Subclasses store values into these and bind them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adapter.MovieClickHandler;

import com.talsania.mooos.app_basic.entity.ShopProduct;

public abstract class ItemMovieGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final AppCompatImageView posterView;

  /**
   * This is protected and written only by subclasses; this class never reads handler or movie.
   */
  @Bindable
  protected MovieClickHandler handler;

  @Bindable
  protected ShopProduct.Movie movie;

  protected ItemMovieGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnailView, AppCompatImageView posterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.posterView = posterView;
  }
}
