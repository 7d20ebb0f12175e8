/*
 * Binds a product image list by observing the image list LiveData exposed by the bound view model
 * and submitting its current value to the recycler view. The view model setter, invalidateAll and
 * LiveData changes each set a dirty bit and request a rebind. executeBindings reads and clears the
 * bits under the lock, re-registers the observation on the current LiveData and submits the list.
 * The other mapped views are only located here, not bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.List;

public class FragmentShopImagesBindingImpl extends FragmentShopImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag, mapped to their slots in the
        // six-entry bindings array; slot 0 is the root and slot 1 the tagged image list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.constraintLayoutId, 2);
        sViewsWithIds.put(AppResources.ResourceIds.textViewSecondary700Id, 3);
        sViewsWithIds.put(AppResources.ResourceIds.frameLayoutId, 4);
        sViewsWithIds.put(AppResources.ResourceIds.spinnerId, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 for a changed LiveData value, 0x2 for a new view model, 0x4 for a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    private FragmentShopImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The localFieldCount of 1 reserves the single observed field, slot 0, used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (AppCompatSpinner) bindings[5]
                , (TextViewSecondary700) bindings[3]
        );

        this.mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.mList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public FragmentShopImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which tells the base class a rebind is
     * needed; any other id is ignored.
     */
    private boolean onChangeImageLiveData(LiveData<?> imageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setImageAdapter((ProductImageViewModels) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageAdapter(@Nullable ProductImageViewModels ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProductImageViewModels imageAdapter = mImageAdapter;
        List imageAdapterQ = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<?> imageLiveData = null;
            if (imageAdapter != null) {
                imageLiveData = imageAdapter.getImageList();
            }
            // Registration is redone on every pass so a new view model's LiveData replaces the old
            // one in slot 0; passing null drops the observation.
            updateLiveDataRegistration(0, imageLiveData);

            if (imageLiveData != null) {
                imageAdapterQ = (List) imageLiveData.getValue();
            }
        }
        // Runs whenever any of the three bits is set; imageAdapterQ is null when there is no view
        // model, no LiveData or no value yet, and submitItems receives that null as is.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.mList, imageAdapterQ);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
