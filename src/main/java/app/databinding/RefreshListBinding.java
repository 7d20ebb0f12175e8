/*
 * Binds a notice view model to a swipe-to-refresh list. The items LiveData feeds the recycler
 * view, the loading LiveData drives the spinner, and the retry action is installed as the refresh
 * callback. Two observer slots track the two LiveData objects; their changes and setViewModel set
 * separate bits in mDirtyFlags. executeBindings uses combined masks so that each view is updated
 * only when one of its inputs changed. invalidateAll sets the initial bit 0x8, which lies in every
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel;

import java.util.List;

public class RefreshListBinding extends RefreshableListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final FrameLayout container;

    // 0x1: items, 0x2: loading, 0x4: view model, 0x8: initial binding
    private long mDirtyFlags = -1;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the items LiveData and slot 1 to the loading
        // LiveData.
        super (bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag (null);
        this.recyclerView.setTag (null);
        this.swipeRefreshLayout.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // The slot number, not the object's type, picks the handler, so it must match the index
        // passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((LiveData) object, fieldId);
            case 1 :
                return onStatusChanged((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the items LiveData; a value change (field id 0) sets bit 0x1.
     */
    private boolean onItemsChanged(LiveData loadingStatus, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the LiveData returned by isRefreshing; a value change sets bit 0x2.
     */
    private boolean onStatusChanged(LiveData fsmHosted, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;
        // 106 is the only variable id accepted.
        if (106 == variableId) {
            setViewModel((NoticeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel (NoticeViewModel clickListener) {
        this.viewModel = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeViewModel viewModel = this.viewModel;
        
        Boolean viewModelLoadingValue = null;
        Function0 viewModelRetryAction;
        List viewModelItemsValue = null;
        LiveData viewModelItems = null;
        LiveData viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.retryAction
            viewModelRetryAction = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getRetryAction() : null;
            // 0xd is items, view model or initial. For example, a new items value sets only 0x1:
            // 0x1 & 0xd is non-zero and 0x1 & 0xe is zero, so only the list is resubmitted.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsValue = (List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isRefreshing();
                }
                // Runs with a null LiveData too, which drops any observer left on a previous view
                // model's LiveData.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    // The Boolean stays boxed and may be null; it is passed as is to
                    // setRefreshingState.
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                }
            }
        } else {
            viewModelRetryAction = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, viewModelItemsValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.imageutil.ViewBindingsKt.setRefreshingState(this.swipeRefreshLayout, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.imageutil.ViewBindingsKt.setRefreshAction(this.swipeRefreshLayout, viewModelRetryAction);
        }
    }
}
