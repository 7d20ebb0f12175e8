/*
 * Binds a settings screen, a SwipeRefreshLayout around a RecyclerView, to a SettingViewModel's
 * items and refreshing LiveData. Setting the view model, or a change in either LiveData, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * lock and re-reads only the branches whose mask matches. The items list goes to submitItems and
 * the boolean goes to setRefreshing. The refresh listener is attached on a full rebind and routes
 * pull-to-refresh through ListenerBinder back to onRefresh, which calls the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.list.RecyclerViewExtensionsKt;
import app.callback.ListenerBinder;
import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

import java.util.List;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements ListenerBinder.RefreshListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    /* dirty flags
        0x1L: viewModel.items
        0x2L: viewModel.refreshing
        0x4L: viewModel
        0x8L: all bindings
    */
    private long mDirtyFlags = -1L;
    public FragmentSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located by their binding tags: index 0 is the root FrameLayout, 1 the
        // SwipeRefreshLayout and 2 the RecyclerView. With no includes and no id table, nothing is
        // found by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the LiveData observer slots: 0 for items and 1 for refreshing,
        // matching onFieldChange and the updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Binding tags are cleared once the views are captured, and setRootTag then marks the
        // root.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ListenerBinder(this, 1);
        // Marks everything dirty, so the first executeBindings reads both LiveData values and
        // attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the single all-bindings bit 0x8 already matches
                // every mask in executeBindings, so the other bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((LiveData) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData Refreshing, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(LiveData Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95: viewModel
        if (95 == variableId) {
            // Variable id 95 is the only one accepted. A non-null value of another type fails the
            // cast with ClassCastException.
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners are told viewModel changed before the rebind is requested; the next
        // pass then re-registers both LiveData slots on the new model.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a change arriving mid-pass
        // sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        List itemsList = null;
        LiveData<?> itemsItems = null;
        boolean refreshingValue = false;
        LiveData<?> refreshingRefreshing = null;
        java.lang.Boolean refreshingRefreshingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = items 0x1 | viewModel 0x4 | all 0x8. Example: if only refreshing changed, the
            // flags are 0x2. Since 0x2 & 0xd is 0, this branch is skipped, while 0x2 & 0xe is 0x2,
            // so only the refreshing branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    itemsItems = viewModel.getItems();
                }
                // Slot 0 is pointed at whatever LiveData the current model returns. Without a
                // model it is given null and observes nothing.
                updateLiveDataRegistration(0, itemsItems);

                if (itemsItems != null) {
                    // read viewModel.items.getValue()
                    itemsList = (List) itemsItems.getValue();
                }
            }

            // 0xe = refreshing 0x2 | viewModel 0x4 | all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    refreshingRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(1, refreshingRefreshing);

                if (refreshingRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    refreshingRefreshingGet = (java.lang.Boolean) refreshingRefreshing.getValue();
                }

                // A missing model, LiveData or value unboxes to false, so setRefreshing receives
                // false instead of the code throwing on null.
                refreshingValue = ViewDataBinding.safeUnbox(refreshingRefreshingGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This also runs with a null list when there is no model or no value yet.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, itemsList);
        }
        // The listener is attached only on a full rebind, since mCallback1 is final and never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refreshLayout.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refreshLayout.setRefreshing(refreshingValue);
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        SettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is ignored; with no view model set, a pull-to-refresh does not reach any model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }
}
