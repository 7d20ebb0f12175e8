/*
 * Abstract binding for the shop item layout, holding an image shop item for a subclass to bind.
 * Both inflate paths end in ViewDataBinding.inflateInternal with the item_shop layout; the
 * three-argument form passes a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceLayouts;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

public abstract class ShopItemBinding extends ViewDataBinding {

    protected ShopViewModel.ShopItem.ImageItem shopItem;

    protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast relies on item_shop producing a ShopItemBinding; attachToRoot decides whether the
     * view is added to root.
     */
    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ShopItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.item_shop, root, attachToRoot, bindingComponent);
    }

}
