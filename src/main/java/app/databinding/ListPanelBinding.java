/*
 * Binds a shop view model's ship list to a recycler view and an empty-state container.
 * setViewModel and changes of the observed ship list LiveData set bits in mDirtyFlags.
 * executeBindings then reads the list, moves the LiveData observer to the current list, chooses
 * which of the two views is visible and submits the list to the recycler. invalidateAll at the end
 * of the constructor forces the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

import java.util.List;

public class ListPanelBinding extends RecyclerListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    
    private final FrameLayout container;
    private final LinearLayoutCompat listContainer;

    // 0x1: ship list, 0x2: view model, 0x4: initial binding
    private long mDirtyFlags = -1;

    public ListPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // ship list LiveData.
        super (bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag (null);
        this.listContainer = (LinearLayoutCompat) bindings[2];
        this.listContainer.setTag (null);
        this.recyclerView.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // 0x4 alone falls inside the 0x7 mask, so it forces the list to be read and registered
            // again.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(LiveData ShipList, int fieldId) {
        // Field id 0 means the LiveData's value changed. The handler sets bit 0x1, and returning
        // true asks for a rebind.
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

    @Override
    public boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;
        // 106 is the only variable id accepted.
        if (106 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel (ShopViewModel clickListener) {
        this.viewModel = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        ShopViewModel viewModel = this.viewModel;
        
        boolean viewModelShipListEmpty = false;
        boolean viewModelShipListNotEmpty;
        List viewModelShipListValue = null;
        LiveData viewModelShipList = null;

        // 0x7 covers every bit, so any pending change re-reads the whole chain from the view model
        // down.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.shipList
                viewModelShipList = viewModel.getShipList();
            }
            // Runs even when the LiveData is null, which unregisters slot 0 from a previous list,
            // so a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelShipList);
            if (viewModelShipList != null) {
                viewModelShipListValue = (List) viewModelShipList.getValue();
            }
            if (viewModelShipListValue != null) {
                // read shipList.isEmpty()
                viewModelShipListEmpty = viewModelShipListValue.isEmpty();
            }
            // A null list counts as not empty: with no value, the empty flag stays false, so the
            // empty container is hidden and the recycler is shown.
            viewModelShipListNotEmpty = !viewModelShipListEmpty;
        } else {
            viewModelShipListNotEmpty = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only one of the two views is visible in any state: an empty list shows
            // listContainer, and any other value shows the recycler.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.listContainer, viewModelShipListEmpty);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.recyclerView, viewModelShipListNotEmpty);
            // The list is submitted in every state, including null.
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, viewModelShipListValue);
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
