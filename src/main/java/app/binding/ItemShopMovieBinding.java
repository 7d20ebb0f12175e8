/*
 * Base binding for the item_shop_movie layout, exposing its icon view and a protected movie
 * shop-item variable; inflate turns the layout into this binding type.
 */
package app.binding;

import android.view.View;

public abstract class ItemShopMovieBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;
    // variables
    protected com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem shopItem;

    protected ItemShopMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public static ItemShopMovieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but null is passed on as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemShopMovieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding made for item_shop_movie is not an
        // ItemShopMovieBinding.
        return (ItemShopMovieBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.AppResources.ResourceIdsBlockA.item_shop_movie, root, attachToRoot, bindingComponent);
    }
}
