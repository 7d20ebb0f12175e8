/*
 * Abstract binding base exposing a single RecyclerView and holding a shop view model item, which
 * subclasses store and bind through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final RecyclerView list;

    protected ShopViewModel item;

    protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Implementations store the item in the protected field, and getItem returns that field.
     */
    public abstract void setItem(ShopViewModel item);

    public ShopViewModel getItem() {
        return item;
    }
}
