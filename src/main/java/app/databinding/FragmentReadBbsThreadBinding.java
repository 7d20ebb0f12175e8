/*
 * Base binding that keeps the bound RecyclerView as a final field and a ThreadListViewModel that
 * subclasses store through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel;

/**
 * Abstract base that exposes the list view. Subclasses implement setViewModel and decide what to
 * rebind.
 */
public abstract class FragmentReadBbsThreadBinding extends ViewDataBinding {
    protected ThreadListViewModel viewModel;
    public final RecyclerView recyclerView;

    public abstract void setViewModel(ThreadListViewModel ThreadListViewModel);

    public ThreadListViewModel getViewModel() {
        // Returns null until a subclass stores a view model.
        return viewModel;
    }

    /**
     * localFieldId and imageName are passed on as ViewDataBinding's binding component and local
     * field count, in that order.
     */
    protected FragmentReadBbsThreadBinding(Object localFieldId, View root, int imageName, RecyclerView recyclerView) {
        super(localFieldId, root, imageName);
        this.recyclerView = recyclerView;
    }
}
