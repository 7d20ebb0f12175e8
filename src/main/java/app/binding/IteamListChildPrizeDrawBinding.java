/*
 * Abstract binding with two nullable bound variables, a quantity and a prize item, and no view
 * fields; its constructor only forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IteamListChildPrizeDrawBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected java.lang.Integer quantity;
    @androidx.annotation.Nullable
    protected com.talsania.mooos.app_basic.entity.PrizeItemData prizeItem;

    protected IteamListChildPrizeDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
