/*
 * Abstract data-binding base for a layout with one RecyclerView: it exposes that view and keeps a
 * protected ShopViewModel field for the concrete subclass behind the abstract setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShopViewModel;

public abstract class FragmentCollectionGoodsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected ShopViewModel mViewModel;

    protected FragmentCollectionGoodsBinding(final Object obj, final View root, final int index, final RecyclerView recv) {
        // index is passed to ViewDataBinding as its count of observed local fields.
        super(obj, root, index);
        this.recyclerView = recv;
    }

    public abstract void setViewModel(@Nullable final ShopViewModel viewModel);
}
