package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of ShopMovieItemBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShopMovieItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextViewSecondary500 productTypeLabel;
    protected ShopViewModel.ShopItem.MovieItem movieItem_;

    protected ShopMovieItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , TextViewSecondary500 productTypeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.productTypeLabel = productTypeLabel;
    }
}
