/*
 * Binds a ShopViewModel's meet-ticket LiveData to a list screen. setViewModel, or a change in the
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the lock, re-registers the LiveData and pushes the current list into
 * recyclerView. It also passes layoutList whether that list is empty. Bit 0x1 marks a LiveData
 * change, 0x2 a new view model and 0x4 a full invalidation, so the mask 0x7 covers every cause.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

import java.util.List;

public class FragmentCollectionMeetTicketBindingImpl extends FragmentCollectionMeetTicketBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout containerFrame;
    @NonNull
    private final LinearLayoutCompat layoutList;

    public FragmentCollectionMeetTicketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: index 0 the frame, 1 the list layout, 2
        // the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionMeetTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields; slot 0 is the tickets LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.containerFrame = (FrameLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate each view.
        this.containerFrame.setTag(null);
        this.layoutList = (LinearLayoutCompat) bindings[1];
        this.layoutList.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every binding, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other slot reports no change.
                return this.onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.LiveData liveData, int index) {
        boolean setChanged = true;
        // Only property id 0 of the LiveData counts as a change; returning false tells the caller
        // no rebind is needed.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else {
            setChanged = false;
        }
        return setChanged;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 95 returns false and leaves viewModel untouched.
        if (95 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts for the view model.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while the bindings below run leads to
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopViewModel viewModel = this.viewModel;
        boolean isMeetTicketsEmpty = false;
        androidx.lifecycle.LiveData viewModelMeetTickets = null;
        List meetTickets = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelMeetTickets = viewModel.getMeetTicketsFlow();
            }
            // Re-registering on every pass moves the observer to the new LiveData when the view
            // model changes, and unregisters it when the view model is null.
            updateLiveDataRegistration(0, viewModelMeetTickets);
            meetTickets = viewModelMeetTickets != null ? (List) viewModelMeetTickets.getValue() : null;
            // Example: a null list gives false, an empty list gives true, and a list of two
            // tickets gives false.
            isMeetTicketsEmpty = meetTickets != null && meetTickets.isEmpty();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.layoutList, isMeetTicketsEmpty);
            // meetTickets is null here when the view model, its LiveData or the LiveData's value
            // is null.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, meetTickets);
        }
    }
}
