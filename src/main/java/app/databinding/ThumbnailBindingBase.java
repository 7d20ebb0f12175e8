package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.mypage.ShopViewModel;
import com.talsania.mooos.core.control.RoundedImageView;

/**
 * Base of ThumbnailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ThumbnailBindingBase extends ViewDataBinding {
    public final RoundedImageView roundedImage;
    protected ShopViewModel.ItemCell viewModel;

    protected ThumbnailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView roundedImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImage = roundedImage;
    }
}
