/*
 * Feeds the list held in a MyPage view model's errorData LiveData into a RecyclerView. setItems
 * stores the model, marks bit 0x2 and requests a rebind, and a LiveData change marks 0x1 through
 * onFieldChange. executeBindings clears the bits, re-registers the LiveData as observed slot 0 and
 * submits its current value, which is null when the model, LiveData or value is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.MyPageViewModel;

import java.util.List;

public class RecyclerBinding2 extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the LiveData changed, 0x2 means the model was replaced and 0x4 means a full
     * refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public RecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Only id 106 sets the model; any other id returns false.
        if (106 == variableId) {
            setItems((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable MyPageViewModel Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the errorData LiveData registered in executeBindings.
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        List itemsErrorDataGetValue = null;
        LiveData itemsErrorData = null;
        MyPageViewModel items = this.items;

        if ((dirtyFlags & 0x7L) != 0) {
                if(items != null) {
                    // read items.errorData
                    itemsErrorData = items.getErrorData();
                }
                    // Registering on every pass moves observation to the current model's LiveData,
                    // or clears it when there is none.
                    updateLiveDataRegistration(0, itemsErrorData);


                if(itemsErrorData != null) {
                    // read items.errorData.getValue()
                    itemsErrorDataGetValue = (List) itemsErrorData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit resubmits the list, and a null list is passed through as it is.
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, itemsErrorDataGetValue);
        }
    }
}
