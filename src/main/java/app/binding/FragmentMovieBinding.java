/*
 * Holds typed references to the movie list screen's views: three layout containers, the genre and
 * movie RecyclerViews, a sort spinner and a count text. It also has a protected MovieListViewModel
 * slot that subclasses fill through setMovieViewModel. The constructor passes the component, root
 * and local field count to ViewDataBinding and assigns each view once. Every view field is final,
 * so the views are fixed for the life of the instance.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class FragmentMovieBinding extends ViewDataBinding {

  public final TextViewSecondary700 countText;

  public final RecyclerView genreList;

  public final RecyclerView movieList;

  public final FrameLayout frameContainer;

  public final LinearLayout linearContainer;

  public final ConstraintLayout constraintRoot;

  public final AppCompatSpinner sortSpinner;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a model.
   */
  protected MovieListViewModel movieViewModel;

  protected FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout frameContainer, LinearLayout linearContainer,
      ConstraintLayout constraintRoot,
      RecyclerView genreList, RecyclerView movieList,
      AppCompatSpinner sortSpinner, TextViewSecondary700 countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.genreList = genreList;
    this.movieList = movieList;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.constraintRoot = constraintRoot;
    this.sortSpinner = sortSpinner;
  }

  public abstract void setMovieViewModel(MovieListViewModel movieViewModel);
}
