/*
 * Abstract binding for a blocked-customers settings screen: exposes a RecyclerView and a
 * SwipeRefreshLayout, and keeps a BlockedCustomersViewModel under the name adapter for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel;

public abstract class SettingsChildrenBinding extends ViewDataBinding {
    protected BlockedCustomersViewModel adapter;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Declared for subclasses. getAdapter returns whatever they place in the protected field, or
     * null before one is stored.
     */
    public abstract void setAdapter(BlockedCustomersViewModel adapter2);

    protected SettingsChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefresh2;
    }

    public BlockedCustomersViewModel getAdapter() {
        return this.adapter;
    }
}
