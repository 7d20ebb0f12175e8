/*
 * Binds a sound shop screen to a ShopSoundsViewModel by submitting the list held in the model's
 * getSoundGroups LiveData to a RecyclerView. setViewModel and LiveData changes set dirty bits and
 * request a rebind; executeBindings takes and clears the bits, re-registers the LiveData observer
 * and resubmits the list. All three bits fall in the single mask 0x7, so any of them leads to the
 * same full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.List;

public class ShopSoundBinding2 extends ShopSoundBindingBase {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are views found by resource id and passed to the superclass; slot 0 is the
        // root and slot 1 the RecyclerView.
        sViewsWithIds.put(AppResources.ResourceIds.shop_sound_layout, 2);
        sViewsWithIds.put(AppResources.ResourceIds.shop_sound_text, 3);
        sViewsWithIds.put(AppResources.ResourceIds.shop_sound_frame, 4);
        sViewsWithIds.put(AppResources.ResourceIds.shop_sound_spinner, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    public ShopSoundBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopSoundBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0, the sound groups LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (AppCompatSpinner) bindings[5]
            , (TextViewSecondary500) bindings[3]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; bit 0x4 is inside the 0x7 mask, so the first pass submits
                // the list.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.LiveData ViewModel, int fieldId) {
        // fieldId 0 is what a LiveData value change reports; bit 0x1 then triggers a resubmit on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 106 is accepted; any other id returns false, and a value of the
            // wrong type throws ClassCastException.
            if (106 == variableId) {
                setViewModel((ShopSoundsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ShopSoundsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also inside 0x7, so a new model rereads getSoundGroups and moves the
            // observer to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShopSoundsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelItems2LiveData = null;
        List viewModelItems2 = null;
        // Example: a LiveData update sets 0x1, and 0x1 & 0x7 = 0x1, so the LiveData is read again
        // and its current value submitted.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items2
                viewModelItems2LiveData = viewModel.getSoundGroups();
            }
            // With a null model this receives null and stops observing the previous LiveData.
            updateLiveDataRegistration(0, viewModelItems2LiveData);
            if (viewModelItems2LiveData != null) {
                viewModelItems2 = (List) viewModelItems2LiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelItems2 is null when there is no model, no LiveData or no value yet, and is
            // submitted as null in that case.
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, viewModelItems2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
