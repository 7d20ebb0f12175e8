/*
 * Binds a gift list screen: the root frame and a recycler view filled from the view model's
 * product-list LiveData. The other mapped views are only handed to the base class. setViewModel
 * and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings clears
 * them, re-reads the product list and submits it to the recycler view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsania.mooos.app_basic.view.shop.gift.GiftListViewModel;

import app.binding.list.RecyclerViewExtensionsKt;

import app.ids.ResourceIds;

public class FragmentShopGiftsBindingImpl extends FragmentShopGiftsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views only given to the base class. Slot 1 is the recycler view, the
        // one view bound here, and slot 0 is the root, making the 6 slots passed to mapBindings.
        sViewsWithIds.put(ResourceIds.giftContentLayout, 2);
        sViewsWithIds.put(ResourceIds.giftEmptyText, 3);
        sViewsWithIds.put(ResourceIds.giftContainer, 4);
        sViewsWithIds.put(ResourceIds.giftSpinner, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentShopGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShopGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the product-list LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x4. That bit falls inside the 0x7 mask,
        // so the first pass loads the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 95 :
                // Only id 95 is accepted. Other ids return false.
                setViewModel((GiftListViewModel) variable);
                variableSet = true;
                break;
            default:
            {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData object, int fieldId) {
        // Reacts only to fieldId 0 of the observed LiveData. It sets 0x1 and returns true, so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GiftListViewModel viewModel) {
        // The model goes into viewModel8, the field executeBindings reads. Bit 0x2 makes the next
        // pass move the observer onto the new model's product list.
        this.viewModel8 = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits raised during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData viewModelItems = null;

        GiftListViewModel viewModel = viewModel8;

        // Any of the three bits (items, view model, invalidate-all) re-reads the list. A null
        // model registers null, which drops the old observer, and leads to a null list being
        // submitted.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProductList()
                    viewModelItems = viewModel.getProductList();
                }
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.getProductList().getValue()
                    viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
