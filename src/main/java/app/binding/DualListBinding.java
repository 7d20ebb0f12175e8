/*
 * Abstract binding that exposes two RecyclerViews and keeps a ShopViewModel in the field named
 * adapter; each concrete layout binding must implement setAdapter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShopViewModel;

public abstract class DualListBinding extends ViewDataBinding {

    protected ShopViewModel adapter;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    protected DualListBinding(Object component, View root, int fieldCount, RecyclerView firstList, RecyclerView secondList) {
        super(component, root, fieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setAdapter(ShopViewModel shopViewModel);
}
