/*
 * Binds a settings view model to a swipe-to-refresh list. Its items LiveData fills the recycler
 * view, its refreshing LiveData drives the spinner, and a swipe is forwarded to the view model's
 * onRefresh. The two LiveData objects sit in observer slots 0 and 1; their changes and
 * setSettingModel set separate bits in mDirtyFlags. executeBindings uses masks so that only the
 * views whose inputs changed are updated. The refresh listener is attached once, on the pass
 * triggered by the constructor's invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.OnRefreshListener;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

import java.util.List;

public class SettingRefreshBinding extends SettingListBinding implements OnRefreshListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout container;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // 0x1: items, 0x2: refreshing, 0x4: view model, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public SettingRefreshBinding (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingRefreshBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slots 0 (items) and 1 (refreshing). In the
        // bindings array, index 2 is the recycler and index 1 the swipe layout.
        super (bindingComponent, root, 2, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag (null);
        this.recyclerView.setTag (null);
        this.swipeRefreshLayout.setTag (null);
        setRootTag (root);
        // Source id 1 tags refresh callbacks from this listener; it is attached to the swipe
        // layout only on the initial pass.
        this.refreshListener = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // The slot numbers must match updateLiveDataRegistration below: 0 for items, 1 for
        // refreshing.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((LiveData) object, fieldId);
            case 1 :
                return onStatusChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(LiveData loadingLiveData, int fieldId) {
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
     * A refreshing value change (field id 0) sets bit 0x2, which only the 0xe mask reads, so only
     * the spinner is updated.
     */
    private boolean onStatusChanged(MutableLiveData refreshing, int fieldId) {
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
    public boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;
        // 106 is the only variable id accepted.
        if (106 == variableId) {
            setSettingModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingModel (SettingViewModel clickListener) {
        this.settingModel = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onRefresh (int type) {
        // The model is read at gesture time; with no model set, a swipe is ignored.
        SettingViewModel viewModel = this.settingModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel pageModel = this.settingModel;
        
        boolean pageModelIsRefreshingValue = false;
        List pageModelItemsValue = null;
        LiveData pageModelItems = null;
        LiveData pageModelIsRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is items, model or initial; 0xe is refreshing, model or initial. For example,
            // setSettingModel sets 0x4, which is in both masks, so the list and the spinner are
            // read again from the new model and both observers move to it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (pageModel != null) {
                    // read pageModel.getItems()
                    pageModelItems = pageModel.getItems();
                }
                // Runs even for a null LiveData, which unregisters slot 0 from the previous
                // model's list.
                updateLiveDataRegistration(0, pageModelItems);
                if (pageModelItems != null) {
                    // read pageModel.getItems().getValue()
                    pageModelItemsValue = (List) pageModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (pageModel != null) {
                    // read pageModel.isRefreshing()
                    pageModelIsRefreshing = pageModel.isRefreshing();
                }
                // safeUnbox below makes a missing LiveData or a null value count as not
                // refreshing.
                updateLiveDataRegistration(1, pageModelIsRefreshing);
                // read pageModel.isRefreshing().getValue()
                pageModelIsRefreshingValue = ViewDataBinding.safeUnbox(pageModelIsRefreshing != null ? (Boolean) pageModelIsRefreshing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, pageModelItemsValue);
        }
        // Only the initial bit 0x8 attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(pageModelIsRefreshingValue);
        }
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
}
