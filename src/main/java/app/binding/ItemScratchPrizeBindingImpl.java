/*
 * Binds one prize row of a scratch detail screen: a PrizeLineUpChildAdapter goes to the prize
 * RecyclerView, and a PrizeItem's order, special flag and title go to a rank badge and a text
 * view. Each setter stores its value, raises one dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose bits are set.
 * The constructor maps five view slots, clears their tags and calls invalidateAll, so the first
 * pass binds everything.
 */
package app.binding;

import android.view.View;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIds;
import com.talsania.mooos.scratch.view.detail.PrizeLineUpChildAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public class ItemScratchPrizeBindingImpl extends ItemScratchPrizeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // lineView has no binding expression, so it is found by id and placed in slot 4; the other
        // slots are filled from the layout's binding tags.
        viewIdMap.put(ResourceIds.lineView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemScratchPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ItemScratchPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: lineView is slot 4, the list slot 3, the title
        // slot 1 and the count slot 2. The local field count is 0 because nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read, so these views no longer carry the layout's
        // binding markers.
        this.rootContainer.setTag(null);
        this.prizeList.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. Both checks in executeBindings (0x5 and 0x6) include
                // it, so a full invalidation rebinds the adapter and the prize fields together.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 53 are the binding ids of adapter and prizeItem. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setAdapter((PrizeLineUpChildAdapter) variable);
        }
        else if (53 == variableId) {
            setPrizeItem((ScratchDetailViewModel.PrizeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(PrizeLineUpChildAdapter Adapter) {
        this.prizeAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 check, so the next pass resets the list adapter and
            // skips the badge and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPrizeItem(ScratchDetailViewModel.PrizeItem PrizeItem) {
        this.prizeItem = PrizeItem;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 check, so the badge and title are redrawn without
            // resetting the list adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter called during this pass
            // raises fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        PrizeLineUpChildAdapter adapter = this.prizeAdapter;
        java.lang.Integer prizeItemPrizeOrder = null;
        java.lang.String prizeItemPrizeTitle = null;
        ScratchDetailViewModel.PrizeItem prizeItem = this.prizeItem;
        boolean prizeItemPrizeSpecial = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // When prizeItem is null, the views below receive a null order, false for special
                // and a null title.
                if (prizeItem != null) {
                    // read prizeItem.prizeOrder
                    prizeItemPrizeOrder = prizeItem.getPrizeOrder();
                    // read prizeItem.prizeTitle
                    prizeItemPrizeTitle = prizeItem.getPrizeTitle();
                    // read prizeItem.prizeSpecial
                    prizeItemPrizeSpecial = prizeItem.isPrizeSpecial();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.prizeList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Order and special flag are passed together; the badge helper gets both even if only
            // one changed, since they share bit 0x2.
            ViewExtensionsKt.setRankBadge(this.titleText, prizeItemPrizeOrder, prizeItemPrizeSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, prizeItemPrizeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): prizeItem
        flag 2 (0x4L): null
    flag mapping end*/
}
