package app.binding;

import android.view.View;

/**
 * Base for a single recycler list bound to a shop view model.
 */
public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected app.viewmodel.ShopViewModel mViewModel;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass decides whether setting this marks anything dirty.
     */
    public abstract void setViewModel(app.viewmodel.ShopViewModel ViewModel);
}
