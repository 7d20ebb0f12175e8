/*
 * Holds the list and refresh views of a notice categories screen, plus the view model, which an
 * implementing subclass stores in mViewModel through setViewModel and which getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.main.notice.NoticeCategoriesViewModel;

public abstract class FragmentNoticeCategoriesBinding extends ViewDataBinding {
    public final RecyclerView mList;
    public final SwipeRefreshLayout mRefresh;
    protected NoticeCategoriesViewModel mViewModel;

    /**
     * The list comes before the refresh layout, and localFieldCount goes straight to the base
     * class.
     */
    protected FragmentNoticeCategoriesBinding(Object component, View root, int localFieldCount,
                                 RecyclerView list, SwipeRefreshLayout refresh) {
        super(component, root, localFieldCount);
        mList = list;
        mRefresh = refresh;
    }

    public abstract void setViewModel(NoticeCategoriesViewModel item);

    /** With the setter, the `viewModel` property that NoticeCategoriesFragment assigns. */
    public NoticeCategoriesViewModel getViewModel() {
        // Null until a subclass assigns mViewModel.
        return mViewModel;
    }
}
