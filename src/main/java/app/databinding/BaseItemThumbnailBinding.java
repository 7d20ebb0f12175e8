package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.mypage.ShopViewModel;

/**
 * Base of ItemThumbnailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseItemThumbnailBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;
    protected ShopViewModel.ItemCell itemCell;

    protected BaseItemThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView thumbnailImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
    }
}
