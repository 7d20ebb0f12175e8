/*
 * Abstract binding base that pairs one RecyclerView with a ShopViewModel; a concrete subclass
 * stores the model through setItem and drives the list from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

public abstract class ItemListBinding2 extends ViewDataBinding {
    protected ShopViewModel mItem;
    public final RecyclerView mRecycler;

    protected ItemListBinding2(Object localFieldCount, View root, int dartyFlag, RecyclerView recycler) {
        super(localFieldCount, root, dartyFlag);
        mRecycler = recycler;
    }

    public abstract void setItem(ShopViewModel item);
}
