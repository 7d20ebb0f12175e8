/*
 * Abstract base for a layout with one RecyclerView and a ShopViewModel variable, which a subclass
 * stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ShopViewModel viewModel;

    protected ListBinding2(Object component, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    /**
     * Returns whatever the subclass's setter last stored, or null before it is first called.
     */
    @Nullable
    public ShopViewModel getViewModel() {
        return viewModel;
    }
}
