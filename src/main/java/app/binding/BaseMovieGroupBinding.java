package app.binding;

import adapter.MovieListAdapter;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;

/**
 * Base of ShopMovieGroupBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseMovieGroupBinding extends ViewDataBinding {
    public final AppCompatImageView movieImage;
    public final LinearLayout container;
    public final RecyclerView movieList;
    protected MovieListAdapter viewState;
    protected MovieListViewModel.MovieGroupItem movieListener;
    protected Integer pageNumber;

    protected BaseMovieGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView movieImage
        , LinearLayout container
        , RecyclerView movieList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieImage = movieImage;
        this.container = container;
        this.movieList = movieList;
    }
}
