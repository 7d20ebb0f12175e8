/*
 * Abstract data binding for a layout with one RecyclerView, exposing that list view and a
 * ShopViewModel variable that getModel reads from the protected field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShopViewModel;

public abstract class FragmentCollectionMovieBinding extends ViewDataBinding {

    protected ShopViewModel viewModel;

    public final RecyclerView recyclerView;

    protected FragmentCollectionMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public ShopViewModel getModel() {
        return this.viewModel;
    }

    /**
     * getModel returns whatever is in viewModel, so an implementation must store the model there
     * for it to be read back.
     */
    public abstract void setModel(ShopViewModel shopViewModel);
}
