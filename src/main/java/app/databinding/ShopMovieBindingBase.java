package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import app.subscription.view.MovieDetailViewModel;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of ShopMovieItemBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShopMovieBindingBase extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;
    public final LinearLayoutCompat labelContainer;
    public final TextViewSecondary500 countdownLabel;
    public final TextViewSecondary500 statusLabel;
    protected ShopViewModel.ShopItem.MovieItem mAdapterModel;
    protected MovieDetailViewModel mItemModel;

    protected ShopMovieBindingBase(Object _bindingComponent, View _root, int _localFieldCount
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
