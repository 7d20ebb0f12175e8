/*
 * Abstract binding with a single ShopViewModel.ShopItem.MovieItem variable and no view references
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

public abstract class ShopItemBinding2 extends ViewDataBinding {
    protected ShopViewModel.ShopItem.MovieItem itemViewModel;

    protected ShopItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
