/*
 * Binds two lists from a shop view model to two RecyclerViews, observing each as LiveData in its
 * own registration slot. Bits: 0x1 is a change in the premier-gifts LiveData, 0x2 a change in the
 * mini-gifts LiveData, 0x4 a new view model and 0x8 a full invalidation. executeBindings uses mask
 * 0xd (0x1, 0x4, 0x8) for premier gifts and 0xe (0x2, 0x4, 0x8) for mini gifts, so one list's
 * emission does not resubmit the other. LiveData changes reach onFieldChange only while a
 * lifecycle owner is set on the binding.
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

import app.mypage.ShopViewModel;

import java.util.List;

public class ListsBinding extends BaseListsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view has a binding tag, so all three slots are filled from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout container;

    private long dirtyFlags = -1L;

    public ListsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the premier-gifts LiveData and slot 1 for the mini-gifts
        // LiveData, registered in executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerMiniGifts.setTag(null);
        this.recyclerPremierGifts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L matches both 0xd and 0xe, so both lists are re-registered and resubmitted.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 106 is accepted, for the view model; any other id returns false.
        if (106 == variableId) {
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
            // 0x4 is part of both masks, so a new model rereads and re-registers both LiveData
            // sources.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot: 0 is premier gifts and 1 is mini gifts; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstLiveData((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeSecondLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFirstLiveData(LiveData FirstLiveData, int fieldId) {
        // fieldId 0 signals that the LiveData value changed; any other id is ignored and no rebind
        // is requested.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondLiveData(LiveData SecondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel viewModel = this.viewModel;
        LiveData viewModelAllPremierGifts = null;
        List viewModelAllPremierGiftsGetValue = null;
        List viewModelAllMiniGiftsGetValue = null;
        LiveData viewModelAllMiniGifts = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when premier gifts emits, flags are 0x1: 0x1 & 0xd is nonzero and 0x1 &
            // 0xe is zero, so only the premier list is read and submitted.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelAllPremierGifts = viewModel.getPremierGifts();
                    }
                    // Registering null when there is no view model drops the observer on slot 0,
                    // so an earlier model's list stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelAllPremierGifts);


                if (viewModelAllPremierGifts != null) {
                    // getValue can be null before the LiveData has a value; that null is passed on
                    // to submitList unchanged.
                    viewModelAllPremierGiftsGetValue = (List) viewModelAllPremierGifts.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelAllMiniGifts = viewModel.getMiniGifts();
                    }
                    updateLiveDataRegistration(1, viewModelAllMiniGifts);


                if (viewModelAllMiniGifts != null) {
                    viewModelAllMiniGiftsGetValue = (List) viewModelAllMiniGifts.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.recyclerMiniGifts, viewModelAllMiniGiftsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.recyclerPremierGifts, viewModelAllPremierGiftsGetValue);
        }
    }
}
