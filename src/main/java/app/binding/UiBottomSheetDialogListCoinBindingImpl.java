/*
 * Concrete binding for the coin list bottom sheet: it maps the inflated view tree into typed
 * fields, watches two LiveData values from a BuyCoinViewModel, and pushes coin balance texts and
 * the coin list into views. A long of dirty bits records what changed: 0x1 for the balance
 * LiveData, 0x2 for the list LiveData, 0x4 for the view model and 0x8 for a full invalidation.
 * setViewModel and the change handlers set bits and request a rebind; executeBindings later takes
 * and clears the bits under the lock and refreshes only the views those bits reach.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary900;

import java.util.List;

public class UiBottomSheetDialogListCoinBindingImpl extends UiBottomSheetDialogListCoinBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sEmptyIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these IDs fill slots 5 to 8 of the bindings array; slots 0 to 4 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.buyCoinHeader, 5);
        sViewsWithIds.put(ResourceIds.buyCoinImage, 6);
        sViewsWithIds.put(ResourceIds.buyCoinLabel, 7);
        sViewsWithIds.put(ResourceIds.buyCoinAlertText, 8);
    }

    // views
    @NonNull
    private final TextViewSecondary500 freeCoinsText;
    @NonNull
    private final TextViewSecondary500 paidCoinsText;
    @NonNull
    private final FrameLayout root;
    /**
     * Starts with every bit set until invalidateAll at the end of the constructor replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1;

    public UiBottomSheetDialogListCoinBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sEmptyIncludes, sViewsWithIds));
    }

    private UiBottomSheetDialogListCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextViewSecondary700) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextViewSecondary900) bindings[7]
                , (TextViewSecondary400Alert) bindings[8]
        );
        // Clears the binding tags that mapBindings read during inflation.
        this.titleText.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.freeCoinsText = (TextViewSecondary500) bindings[1];
        this.freeCoinsText.setTag(null);
        this.paidCoinsText = (TextViewSecondary500) bindings[2];
        this.paidCoinsText.setTag(null);
        this.coinList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone passes every mask in executeBindings (0xf, 0xd and
                // 0xe), so all values are fetched again.
                mDirtyFlags = 8;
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
        // 95 is the view model's variable id; any other id returns false and changes nothing.
        if (95 == variableId) {
            setViewModel((BuyCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyCoinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the balance texts and
            // the list.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered to the balance LiveData and slot 1 to the list LiveData in
                // executeBindings; any other slot reports no change.
                return onChangeCoinBalance((LiveData) object, fieldId);
            case 1 :
                return onChangeCoinList((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoinBalance(LiveData balance, int fieldId) {
        // Only fieldId 0 sets the bit; other field ids return false and trigger no rebind.
        if (0 == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCoinList(LiveData coinList, int fieldId) {
        if (0 == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String freeCoins = null;
        String paidCoins = null;
        String totalCoins = null;
        List list = null;

        BuyCoinViewModel vmd$$ = viewModel;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers balance (0x1), view model (0x4) and invalidation (0x8); a list-only
            // change (0x2) skips this block and also fails the 0xd check below, so the texts are
            // left untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData balanceLiveData = vmd$$ != null ? vmd$$.getBalanceLiveData() : null;
                // Registering slot 0 on every such pass moves the observer to the current view
                // model's LiveData; with no view model null is registered.
                this.updateLiveDataRegistration(0, balanceLiveData);
                CoinBalance coinBalance = (CoinBalance) (balanceLiveData != null ? balanceLiveData.getValue() : null);
                if (coinBalance != null) {
                    freeCoins = coinBalance.freeCoinsDisplayValue();
                    paidCoins = coinBalance.paidCoinsDisplayValue();
                    totalCoins = coinBalance.totalCoinsString();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData listCoin = vmd$$ != null ? vmd$$.getListCoin() : null;
                this.updateLiveDataRegistration(1, listCoin);
                // With no view model or no value yet, null reaches submitItems.
                list = (List) (listCoin != null ? listCoin.getValue() : null);
            }
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // titleText shows the total coins string; all three texts become null when the balance
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, totalCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeCoinsText, freeCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidCoinsText, paidCoins);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Runs for the list bit, a new view model or a full invalidation (0xe).
            RecyclerViewExtensionsKt.submitItems(this.coinList, list);
        }
    }
}
