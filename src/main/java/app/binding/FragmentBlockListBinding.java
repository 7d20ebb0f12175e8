/*
 * Holds a recycler view, a swipe-refresh layout and one blocked-customers view model, kept in the
 * field adapter. setViewModel and getViewModel are a second name for that same variable:
 * setViewModel forwards to the abstract setAdapter, and both getters return the same field.
 */
package app.binding;

import android.view.View;

public abstract class FragmentBlockListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // variables
    protected com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel adapter;

    protected FragmentBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Subclasses decide how the value is stored; getAdapter returns whatever the field holds.
     */
    public abstract void setAdapter(com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel Adapter);
    public com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel getAdapter() {
        return adapter;
    }

    /** The screen's name for this variable. */
    public void setViewModel(com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel viewModel) {
        // Forwarding keeps one implementation behind both names.
        setAdapter(viewModel);
    }

    public com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel getViewModel() {
        return adapter;
    }
}
