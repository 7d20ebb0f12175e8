/*
 * Binds a swipe-to-refresh list of blocked customers to a view model called adapter. The binding
 * watches two LiveData values from it: the item list feeds the recycler view and the empty-text
 * visibility, and the refreshing flag drives the spinner. A pull gesture calls back into the view
 * model through onRefresh. Each change sets a bit in mDirtyFlags (0x1 items, 0x2 refreshing, 0x4
 * adapter replaced, 0x8 full invalidate). executeBindings takes and clears those bits under the
 * lock and redoes only the work whose mask they hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ViewExtensionsKt;
import app.binding.callback.RefreshHandler;
import app.binding.list.RecyclerViewExtensionsKt;

public class FragmentBlockListBindingImpl extends FragmentBlockListBinding implements RefreshHandler.RefreshListener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view
     * through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the root view, at bindings index 0. The refresh layout is at 1, the recycler view at
     * 2 and the empty text at 3, which gives the count of 4 passed to mapBindings.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // views
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 emptyText;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    /**
     * Starts with every bit set so that any bind run before the constructor finishes counts as
     * dirty. invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlockListBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBlockListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: slot 0 holds adapter.items and slot 1
        // holds adapter.isRefreshing.
        super(component, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tags that mapBindings used to find the views are cleared once the views are
        // captured.
        this.rootFrame.setTag(null);
        this.emptyText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        onRefreshListener = new RefreshHandler(this, 1);
        // Forces a first full bind, so that the refresh listener gets attached and both LiveData
        // values are read at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 matches all three masks used in executeBindings (0xd, 0xe and 0x8), so a
                // full invalidate redoes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever any dirty bit is set. There are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (95 == variableId) {
            setAdapter((com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new adapter re-reads items as well as
            // isRefreshing and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A return of true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterItems((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeAdapterIsRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterItems(androidx.lifecycle.LiveData<?> AdapterItems, int fieldId) {
        // For a LiveData source, fieldId 0 means the value itself changed; any other id is ignored
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterIsRefreshing(androidx.lifecycle.MutableLiveData AdapterIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by RefreshHandler with sourceId 1 when the user pulls to refresh. If no adapter has
     * been set yet, the gesture is ignored.
     */
    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel adapterInternal = this.adapter;

        adapterJavaLangObjectNull = (adapterInternal) != (null);
        if (adapterJavaLangObjectNull) {
            adapterInternal.onRefresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a change that arrives
            // during binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> adapterIsRefreshing = null;
        java.lang.Boolean adapterIsRefreshingGetValue = null;
        boolean AdapterIsRefreshingBoolean = false;
        java.util.List adapterItemsGetValue = null;
        androidx.lifecycle.LiveData<?> adapterItems = null;
        // field references
        com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel adapter = this.adapter;
        boolean adapterItemsValueIsEmpty = false;

        // Getter Calls
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8. For example, dirtyFlags 0x1 (only the items changed)
            // passes here but gives 0 against 0xe, so isRefreshing is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                // read adapter.items
                adapterItems = (adapter != null)?(adapter.getItems()):(null);
                // Passing null, when there is no adapter, drops the observer on the previous
                // LiveData. A non-null value moves slot 0 to watch the new one.
                updateLiveDataRegistration(0, adapterItems);
                if (adapterItems != null) {
                    // read adapter.items.getValue()
                    adapterItemsGetValue = (java.util.List) adapterItems.getValue();
                }
                // read adapter.items.getValue().isEmpty()
                if (adapterItemsGetValue != null) {
                    // If the list or the adapter is null, this stays false. The empty text is then
                    // hidden, not shown.
                    adapterItemsValueIsEmpty = adapterItemsGetValue.isEmpty();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read adapter.isRefreshing
                adapterIsRefreshing = (adapter != null)?(adapter.isRefreshing()):(null);
                updateLiveDataRegistration(1, adapterIsRefreshing);
                if (adapterIsRefreshing != null) {
                    // read adapter.isRefreshing.getValue()
                    adapterIsRefreshingGetValue = (java.lang.Boolean) adapterIsRefreshing.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(adapter.isRefreshing.getValue())
                AdapterIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(adapterIsRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.emptyText, adapterItemsValueIsEmpty);
            // This receives the raw list value, which may be null when there is no adapter or no
            // value yet.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, adapterItemsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate, because the RefreshHandler
            // object never changes after construction.
            this.refreshLayout.setOnRefreshListener(onRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(AdapterIsRefreshingBoolean);
        }
    }
}
