/*
 * Binds a thread list view model to a RecyclerView inside a FrameLayout root. setViewModel stores
 * the model, sets dirty bit 0x2 and requests a rebind. executeBindings then reads the model's
 * items LiveData, registers it as observed field 0 and submits its current list to the
 * RecyclerView. When that LiveData changes, onFieldChange marks bit 0x1, so the next pass submits
 * the new list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

public class FragmentReadBbsThreadBindingImpl extends FragmentReadBbsThreadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * -1L sets all bits, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long dirtyFlags = -1L;
    public FragmentReadBbsThreadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReadBbsThreadBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves the single slot used for the observed items LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // With no ID map, mapBindings found these views through their tags, which are cleared once
        // the references are held.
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
            setViewModel((com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; returning true tells ViewDataBinding a
     * rebind is needed, and any other field id marks nothing.
     */
    private boolean onChangeItems(androidx.lifecycle.LiveData item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 106 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so setters that run while the views
        // update set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List androidxLifecycleLiveDataValue = null;
        com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelItems = null;

        // Mask 0x7 covers all three bits, so a changed items value, a new view model or a full
        // invalidation each resubmit the list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering on every pass moves observed field 0 onto the current model's
                // LiveData; with a null model the registration gets null.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    androidxLifecycleLiveDataValue = (List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    // A null model or a LiveData with no value submits null.
                    app.animation.RecyclerViewListKt.submitList(this.recyclerView, androidxLifecycleLiveDataValue);
        }
    }
    /* flag mapping

        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
