package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.mypage.ShopViewModel;

/**
 * Base of ItemInfoBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemInfoBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon;
    protected ShopViewModel.ItemCell mItem;

    protected ItemInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
