package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.SoundItem;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of ShopSoundBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseShopSoundBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView shopSoundImage;
    public final TextViewSecondary500 productTypeLabel;
    protected SoundItem item;

    protected BaseShopSoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView shopSoundImage
        , TextViewSecondary500 productTypeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopSoundImage = shopSoundImage;
        this.productTypeLabel = productTypeLabel;
    }
}
