/*
 * Declares the abstract binding for a screen with a pull-to-refresh layout, a RecyclerView and a
 * nested SelectableItemBinding held as scratchView, plus a ScratchTopViewModel that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

public abstract class ScratchTopBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SelectableItemBinding scratchView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ScratchTopBinding(final Object bindingComponent, final View root, final int fieldCount,
            final RecyclerView recyclerList, final SelectableItemBinding scratchView,
            final SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, fieldCount);
        this.recyclerList = recyclerList;
        this.scratchView = scratchView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ScratchTopViewModel viewModel);

    /**
     * This class never assigns the field, so it is null unless a subclass writes it, and no getter
     * is declared for it here.
     */
    protected ScratchTopViewModel viewModel;
}
