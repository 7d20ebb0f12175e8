/*
 * Binds a prize box item to a row with a rank badge, a title, a remaining/amount line and a nested
 * RecyclerView of prizes. Two variables feed it: the PrizeBoxItem (id 53, dirty bit 1) and a
 * PrizeChildAdapter (id 2, dirty bit 2). invalidateAll sets bit 4, which forces both parts to
 * refresh. executeBindings refreshes the text views for bits 1 or 4 (mask 5) and the list adapter
 * for bits 2 or 4 (mask 6). Changing one variable therefore leaves the other variable's views
 * alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIdTable;
import com.talsania.mooos.app_basic.entity.Prize;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.view.detail.PrizeGroupAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public
class PrizeDetailBinding extends PrizeGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mRoot;
    private final TextViewSecondary700 mPrizeTitle;
    private final TextViewSecondary400 mPrizeOrder;
    private final TextViewSecondary400 mPrizeRemain;
    private long mDirtyFlags;

    private PrizeDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[4] is the RecyclerView, handed up as mPrizeList. sViewsWithIds is null, so all
        // five views are found by their tags.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.mPrizeTitle = (TextViewSecondary700) bindings[1];
        this.mPrizeTitle.setTag(null);
        this.mPrizeOrder = (TextViewSecondary400) bindings[2];
        this.mPrizeOrder.setTag(null);
        this.mPrizeRemain = (TextViewSecondary400) bindings[3];
        this.mPrizeRemain.setTag(null);
        // mPrizeList was already assigned by the super constructor, so its tag can be cleared
        // here.
        this.mPrizeList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PrizeDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both mask 5 and mask 6, so a full invalidation refreshes the text
            // and the adapter.
            this.mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 53 takes the item and id 2 takes the adapter. Any other id returns false.
        if (53 == variableId) {
            setItem((ScratchDetailViewModel.PrizeBoxItem) variable);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setAdapter((PrizeGroupAdapter.PrizeChildAdapter) variable);
        }
        return true;
    }

    public void setAdapter(PrizeGroupAdapter.PrizeChildAdapter adapter) {
        // Sets only bit 2, so the next pass replaces the adapter without touching the text views.
        this.mPrizeChildAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(ScratchDetailViewModel.PrizeBoxItem prizeBoxItem) {
        this.mPrizeBoxItem = prizeBoxItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String string;
        boolean remainVisible;
        String prizeTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScratchDetailViewModel.PrizeBoxItem prizeBoxItem = this.mPrizeBoxItem;
        PrizeGroupAdapter.PrizeChildAdapter prizeChildAdapter = this.mPrizeChildAdapter;
        Integer prizeOrder = null;
        boolean prizeSpecial = false;
        // For example, after setAdapter alone the flags are 2. 2 & 5 is 0, so no text is computed
        // or applied, while 2 & 6 is nonzero, so the adapter is set.
        if ((dirtyFlags & 5) == 0) {
            string = null;
            prizeTitle = null;
            remainVisible = false;
        } else {
            Prize prizeData = null;
            // A null item leaves the title and order null, special false and the prize data null.
            if (prizeBoxItem != null) {
                prizeTitle = prizeBoxItem.getPrizeTitle();
                prizeOrder = prizeBoxItem.getPrizeOrder();
                prizeSpecial = prizeBoxItem.isPrizeSpecial();
                prizeData = prizeBoxItem.getPrizeData();
            } else {
                prizeTitle = null;
            }
            Integer amount = null;
            Integer remain = null;
            if (prizeData != null) {
                amount = prizeData.getAmount();
                remain = prizeData.getRemain();
            }
            // The remaining line is shown only when the amount is known. remain is not checked
            // here.
            remainVisible = amount != null;
            // The format string receives remain first and amount second. For example, remain 3 and
            // amount 10 are passed as (3, 10).
            string = this.mPrizeRemain.getResources().getString(ResourceIdTable.prize_remain_format, remain, amount);
        }
        if ((dirtyFlags & 5) != 0) {
            // The rank badge is drawn on mPrizeTitle from the order and the special flag. The
            // item's title text goes to mPrizeOrder on the next line.
            ViewExtensionsKt.setRankBadge(this.mPrizeTitle, prizeOrder, prizeSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrizeOrder, prizeTitle);
            ViewExtensionsKt.setVisibleIf(this.mPrizeRemain, remainVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrizeRemain, string);
        }
        if ((dirtyFlags & 6) != 0) {
            // If no adapter has been set, null is passed through to the RecyclerView.
            this.mPrizeList.setAdapter(prizeChildAdapter);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
