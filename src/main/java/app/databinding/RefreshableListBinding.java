/*
 * Abstract binding that pairs a RecyclerView with a SwipeRefreshLayout and holds one
 * NoticeViewModel variable whose setter is left abstract. Both views are supplied once through the
 * constructor and exposed as public final fields for callers that drive the list and the refresh
 * indicator.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {
    
    // variables
    protected NoticeViewModel viewModel;
    
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    
    protected RefreshableListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        // The two views are stored exactly as given; localFieldCount goes to ViewDataBinding to
        // size its observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable NoticeViewModel ViewModel);
    
}
