/*
 * Binds a list layout to a ShopViewModel variable. Its LiveData list is submitted to the
 * RecyclerView, and a second layout is shown only when that list is present and empty. Setting the
 * variable, or a new value emitted by the LiveData, marks a dirty bit and requests a rebind.
 * executeBindings then re-registers the observer, reads the current value and pushes it to both
 * views. Bit 0x1 is the LiveData value, 0x2 the view model and 0x4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.animation.RecyclerViewListKt;
import app.mypage.ShopViewModel;

public class RecyclerLayoutBinding extends RecyclerBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayoutCompat listLayout;
    private long dirtyFlags = -1;

    public RecyclerLayoutBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Three views are mapped: the frame root at index 0, the list layout at 1 and the
        // RecyclerView at 2, which is passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field slot is reserved, for the observed items LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.listLayout = (LinearLayoutCompat) bindings[1];
        this.listLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setItems((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable ShopViewModel Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items LiveData registered in executeBindings.
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelItems = null;
        ShopViewModel items = this.items;
        List viewModelItems_Value = null;
        boolean IsEmptyGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (items != null) {
                // read items.items
                viewModelItems = items.getItems();
            }
            // Re-registers slot 0 on each pass so the observer follows the current LiveData; a
            // null view model passes null, which drops the old registration.
            updateLiveDataRegistration(0, viewModelItems);


            if (viewModelItems != null) {
                // read items.items.getValue()
                viewModelItems_Value = (List) viewModelItems.getValue();
            }


            // read items.items.getValue().isEmpty()
            IsEmptyGetValue = viewModelItems_Value != null ? viewModelItems_Value.isEmpty() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list counts as not empty. Example: an emitted empty list gives true and shows
            // the list layout, while an emitted null gives false.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.listLayout, IsEmptyGetValue);
            // The list is submitted whenever any bit is set, and it may be null.
            RecyclerViewListKt.submitList(this.recyclerView, viewModelItems_Value);
        }
    }
}
