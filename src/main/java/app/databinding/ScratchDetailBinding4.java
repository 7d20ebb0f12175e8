/*
 * Shows one prize box: its rank label, title, a remaining-of-total count and a nested RecyclerView
 * of prizes fed by an adapter. setPrizeBoxItem and setAdapter store their value, set dirty bit 0x1
 * or 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the
 * bits. It refreshes the text views when the box or everything is dirty, and reassigns the adapter
 * when the adapter or everything is dirty. The box's data is read only behind null checks, so a
 * null box or null prize data leaves null and false defaults.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.imageutil.ViewBindingsKt;
import app.resources.AppResources;

import com.talsania.mooos.app_basic.entity.Prize;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.view.detail.PrizeGroupAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public class ScratchDetailBinding4 extends PrizeBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat prizeBoxLayout;
    @NonNull
    private final TextViewSecondary700 prizeOrderText;
    @NonNull
    private final TextViewSecondary400 prizeTitleText;
    @NonNull
    private final TextViewSecondary400 prizeCountText;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;
    public ScratchDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag: 0 to 3 are the box layout and its three text views, and 4
        // is the RecyclerView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScratchDetailBinding4(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            );
        this.prizeBoxLayout = (LinearLayoutCompat) bindings[0];
        this.prizeBoxLayout.setTag(null);
        this.prizeOrderText = (TextViewSecondary700) bindings[1];
        this.prizeOrderText.setTag(null);
        this.prizeTitleText = (TextViewSecondary400) bindings[2];
        this.prizeTitleText.setTag(null);
        this.prizeCountText = (TextViewSecondary400) bindings[3];
        this.prizeCountText.setTag(null);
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
        // Id 62 carries the prize box and id 2 the adapter; any other id returns false.
        if (62 == variableId) {
            setPrizeBoxItem((ScratchDetailViewModel.PrizeBoxItem) variable);
        }
        else if (2 == variableId) {
            setAdapter((PrizeGroupAdapter.PrizeChildAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only bit 0x2 is set, so a new adapter does not reread the prize box or touch its text views.
     */
    public void setAdapter(@Nullable PrizeGroupAdapter.PrizeChildAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPrizeBoxItem(@Nullable ScratchDetailViewModel.PrizeBoxItem PrizeBoxItem) {
        this.prizeBox = PrizeBoxItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so bits that setters set during the view updates survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScratchDetailViewModel.PrizeBoxItem prizeBox = this.prizeBox;
        PrizeGroupAdapter.PrizeChildAdapter adapter = this.adapter;
        String prizeCountTextViewAndroidStringX1ToStringPrizeBoxGetPrizeDataGetRemainPrizeBoxGetPrizeDataGetAmount = null;
        Integer prizeBoxPrizeOrder = null;
        String prizeBoxPrizeTitle = null;
        boolean prizeBoxGetPrizeDataNotNullLocalizedPrizeCountText = false;
        boolean prizeBoxIsPrizeSpecial = false;

        // 0x5 means a new prize box or a full invalidation. For example, if only setAdapter ran,
        // the flags are 0x2 and 0x2 & 0x5 = 0, so these reads are skipped; 0x2 & 0x6 = 0x2 still
        // triggers the adapter assignment below.
        if ((dirtyFlags & 0x5L) != 0) {
                Prize prizeBoxPrizeData = null;
                Integer prizeBoxGetPrizeDataAmount = null;
                Integer prizeBoxGetPrizeDataRemain = null;

                if (prizeBox != null) {
                    // read prizeBox.prizeTitle
                    prizeBoxPrizeTitle = prizeBox.getPrizeTitle();
                    // read prizeBox.prizeOrder
                    prizeBoxPrizeOrder = prizeBox.getPrizeOrder();
                    // read prizeBox.isPrizeSpecial
                    prizeBoxIsPrizeSpecial = prizeBox.isPrizeSpecial();
                    // read prizeBox.prizeData
                    prizeBoxPrizeData = prizeBox.getPrizeData();
                }

                if (prizeBoxPrizeData != null) {
                    // read prizeBox.prizeData.amount
                    prizeBoxGetPrizeDataAmount = prizeBoxPrizeData.getAmount();
                    // read prizeBox.prizeData.remain
                    prizeBoxGetPrizeDataRemain = prizeBoxPrizeData.getRemain();
                }

                // The count line is shown only when amount is known. With amount 10 and remain 3
                // it is visible and the string receives 3 then 10 as arguments, while a null
                // amount hides it whatever remain is.
                prizeBoxGetPrizeDataNotNullLocalizedPrizeCountText = prizeBoxGetPrizeDataAmount != null;
                // formatted from remain and amount, even when they are null
                prizeCountTextViewAndroidStringX1ToStringPrizeBoxGetPrizeDataGetRemainPrizeBoxGetPrizeDataGetAmount = this.prizeCountText.getResources().getString(AppResources.StringIds2.prizeRemainCount, prizeBoxGetPrizeDataRemain, prizeBoxGetPrizeDataAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Without a prize box the order is null and the special flag false; the last
                // argument is always null here.
                ViewBindingsKt.setRankLabel(this.prizeOrderText, prizeBoxPrizeOrder, prizeBoxIsPrizeSpecial, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeTitleText, prizeBoxPrizeTitle);
                app.adapter.ViewExtensionsKt.setVisibleIf(this.prizeCountText, prizeBoxGetPrizeDataNotNullLocalizedPrizeCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeCountText, prizeCountTextViewAndroidStringX1ToStringPrizeBoxGetPrizeDataGetRemainPrizeBoxGetPrizeDataGetAmount);
        }
        // 0x6 means a new adapter or a full invalidation; a null adapter is passed to the
        // RecyclerView as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.recyclerView.setAdapter(adapter);
        }
    }
}
