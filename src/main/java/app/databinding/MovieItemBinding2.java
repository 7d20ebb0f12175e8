/*
 * Holds typed references to a movie row's image, container and two text views, plus protected
 * fields for a movie, a list view model and a click handler. The constructor only stores the
 * views, and there is neither a setter nor an inflate helper here, so binding the fields to the
 * views is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import adapter.MovieClickHandler;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class MovieItemBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat container;
    @androidx.annotation.NonNull
    public final TextViewSecondary500 textFirst;
    @androidx.annotation.NonNull
    public final TextViewSecondary500 textSecond;
    /**
     * All three model fields start as null; nothing in this class assigns them.
     */
    protected ShopProduct.Movie mMovie;
    protected MovieListViewModel mMovieModel;
    protected MovieClickHandler mItemModel;

    /**
     * Views are stored without checks, so the caller must pass them in parameter order.
     */
    protected MovieItemBinding2(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat container, TextViewSecondary500 textFirst, TextViewSecondary500 textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
