/*
 * Abstract base binding for the scratch top screen. It holds the swipe refresh layout, the
 * recycler view and the included header binding, all passed in by a subclass constructor, and it
 * keeps the ScratchTopViewModel that subclasses store through setViewModel.
 */
package app.binding;

import android.view.View;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

public abstract class FragmentScratchTopBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * listHeader is a nested binding for an included layout, not a View.
     */
    public final SimpleBaseBinding listHeader;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Null until a subclass assigns it. The implementation reads it both when binding and when a
     * pull to refresh fires.
     */
    protected ScratchTopViewModel viewModel;

    protected FragmentScratchTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SimpleBaseBinding listHeader
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.listHeader = listHeader;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the model in mViewModel.
     */
    public abstract void setViewModel(ScratchTopViewModel viewModel);

    /**
     * Returns the last stored model, which may be null.
     */
    public ScratchTopViewModel getViewModel() {
        return viewModel;
    }
}
