/*
 * Holds the four views of a movie detail layout: a thumbnail, a label container and two labels. It
 * also holds three values (a movie, a click handler and a list view model), but declares no
 * setters for them, so a subclass must store and bind them.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;
import adapter.MovieClickHandler;

/**
 * Base of MovieDetailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;
    public final LinearLayoutCompat labelContainer;
    public final TextViewSecondary500 countdownLabel;
    public final TextViewSecondary500 statusLabel;
    protected ShopProduct.Movie mMovie;
    protected MovieClickHandler mListener;
    protected MovieListViewModel mPresenter;

    /**
     * Views arrive by position. The two TextViewSecondary500 labels share a type, so swapping
     * countdownLabel and statusLabel still compiles.
     */
    protected MovieDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView thumbnailImage
        , LinearLayoutCompat labelContainer
        , TextViewSecondary500 countdownLabel
        , TextViewSecondary500 statusLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.labelContainer = labelContainer;
        this.countdownLabel = countdownLabel;
        this.statusLabel = statusLabel;
    }
}
