/*
 * Binds one prize row from a ScratchDetailViewModel.PrizeBoxItem. The prize order and its special
 * flag go to setRankBadge on the order text, the title is set as plain text, and the float rate
 * goes to setPercentFormatted. setItem stores the item and sets a dirty bit, and executeBindings
 * reads all four values in one pass and pushes them to the three text views. There is no click
 * handling and no observed field, so the views change only when a new item is set or the binding
 * is invalidated.
 */
package app.binding;

import app.adapter.ViewExtensionsKt;

public class ItemPrizeRateBindingImpl extends ItemPrizeRateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    private final com.talsania.mooos.core.control.TextViewSecondary700 prizeOrderText;
    private final com.talsania.mooos.core.control.TextViewSecondary400 prizeTitleText;
    private final com.talsania.mooos.core.control.TextViewSecondary400 prizeRateText;
    /**
     * Bits: 0x1 new item, 0x2 full rebind; -1 keeps both set until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPrizeRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the root container at 0 and the order, title and rate texts at 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrizeRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.prizeOrderText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[1];
        this.prizeOrderText.setTag(null);
        this.prizeTitleText = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[2];
        this.prizeTitleText.setTag(null);
        this.prizeRateText = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[3];
        this.prizeRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 53 is taken; any other id returns false.
        if (53 == variableId) {
            setItem((com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel.PrizeBoxItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel.PrizeBoxItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 53 before scheduling the rebind.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrizeTitle = null;
        // Kept boxed, so a missing order reaches setRankBadge as null and not as 0.
        java.lang.Integer javaLangIntegerItemPrizeOrder = null;
        boolean itemIsPrizeSpecial = false;
        float itemPrizeRate = 0f;
        com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel.PrizeBoxItem item = this.item;

        // Both bits fall under mask 0x3, so a new item and a full rebind take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults flow through: null order, special false, null
                // title and rate 0f, so setPercentFormatted receives 0.0.
                if (item != null) {
                    // read item.prizeTitle
                    itemPrizeTitle = item.getPrizeTitle();
                    // read item.prizeOrder
                    javaLangIntegerItemPrizeOrder = item.getPrizeOrder();
                    // read item.isPrizeSpecial
                    itemIsPrizeSpecial = item.isPrizeSpecial();
                    // read item.prizeRate
                    itemPrizeRate = item.getPrizeRate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setRankBadge(this.prizeOrderText, javaLangIntegerItemPrizeOrder, itemIsPrizeSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeTitleText, itemPrizeTitle);
            ViewExtensionsKt.setPercentFormatted(this.prizeRateText, itemPrizeRate);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
