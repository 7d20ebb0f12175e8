package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

/**
 * Base of GiftBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseGiftBinding extends ViewDataBinding {
    public final FrameLayout layout;
    protected ShopViewModel.ShopItem.GiftItem item;

    protected BaseGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
