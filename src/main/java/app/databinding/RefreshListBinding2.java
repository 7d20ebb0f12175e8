/*
 * Binds a BlockedCustomersViewModel to a pull-to-refresh list. The items LiveData feeds the
 * RecyclerView and shows the empty text for an empty list, and the Boolean isRefreshing LiveData
 * drives the swipe spinner. A swipe calls onRefresh, which forwards to the model. Items and
 * refresh state are observed in slots 0 and 1. Their changes, setAdapter and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings updates only the views whose masks
 * match.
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

import app.callback.RefreshListenerImpl;

import com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.List;

public class RefreshListBinding2 extends SettingsChildrenBinding implements RefreshListenerImpl.RefreshHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final FrameLayout root;
    private final TextViewSecondary500 emptyText;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bit 0x1 is an items change, 0x2 an isRefreshing change, 0x4 a new adapter and 0x8 a full
     * invalidation; mask 0xd drives the list views and 0xe the spinner.
     */
    private long mDirtyFlags = -1L;
    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // The field root is the frame from slot 0, while setRootTag below receives the constructor
        // parameter of the same name.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.emptyText = (TextViewSecondary500) bindings[3];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Created once, before invalidateAll, so the first binding pass has a listener to attach.
        refreshListener = new RefreshListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 carries the BlockedCustomersViewModel, which is stored in the adapter field;
        // other ids return false.
        if (106 == variableId) {
            setAdapter((BlockedCustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable BlockedCustomersViewModel adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterItems((LiveData) object, fieldId);
            case 1 :
                return onChangeAdapterIsRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterItems(LiveData AdapterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterIsRefreshing(MutableLiveData AdapterIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockedCustomersViewModel adapter = this.adapter;
        LiveData adapterItems = null;
        List adapterItemsGetValue = null;
        boolean adapterItemsIsEmpty = false;
        LiveData adapterIsRefreshing = null;
        Boolean adapterIsRefreshingGetValue = null;
        boolean adapterIsRefreshingUnboxAdapterIsRefresh = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (adapter != null) {
                            // read adapter.items
                            adapterItems = adapter.getItems();
                        }
                        // Registering on each pass, even with null, moves observation to the
                        // current adapter's items, so a replaced adapter stops updating the list.
                        updateLiveDataRegistration(0, adapterItems);

                        if (adapterItems != null) {
                            // read adapter.items.getValue()
                            adapterItemsGetValue = (List) adapterItems.getValue();
                        }

                        // A null list counts as not empty, so the empty text stays hidden while
                        // the items have no value yet.
                        if (adapterItemsGetValue != null) {
                            // read adapter.items.getValue().empty
                            adapterItemsIsEmpty = adapterItemsGetValue.isEmpty();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (adapter != null) {
                            // read adapter.isRefreshing()
                            adapterIsRefreshing = adapter.isRefreshing();
                        }
                        updateLiveDataRegistration(1, adapterIsRefreshing);

                        if (adapterIsRefreshing != null) {
                            // read adapter.isRefreshing().getValue()
                            adapterIsRefreshingGetValue = (Boolean) adapterIsRefreshing.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(adapter.isRefreshing().getValue())
                        adapterIsRefreshingUnboxAdapterIsRefresh = ViewDataBinding.safeUnbox(adapterIsRefreshingGetValue);
                }
        }
        // Example: items emits an empty list, so the flags are 0x1; the empty text is shown and
        // the RecyclerView receives the empty list, while the spinner is untouched because 0x1 &
        // 0xe is zero.
        if ((dirtyFlags & 0xdL) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.emptyText, adapterItemsIsEmpty);
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, adapterItemsGetValue);
        }
        // The refresh listener is set only on a full invalidation (bit 0x8), not when the adapter
        // or its LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        // A missing adapter or a null value unboxes to false, which stops the spinner.
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefresh.setRefreshing(adapterIsRefreshingUnboxAdapterIsRefresh);
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        BlockedCustomersViewModel adapter = this.adapter;
        boolean adapterJavaLangObjectNull = false;

        // The adapter is read when the swipe happens, so with none bound the swipe reaches no
        // model.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onRefresh();
        }
    }
}
