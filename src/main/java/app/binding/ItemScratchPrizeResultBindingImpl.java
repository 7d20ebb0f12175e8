/*
 * Binds one prize row of the scratch draw result: an image, a formatted amount, a description, a
 * title and a divider, all read from a ScratchDrawViewModel.PrizeItem. setPrizeItem sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings reads every prize field when
 * either bit is set and attaches the image click only on a full refresh. Tapping the image passes
 * the item's own prize data back to its onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.ids.ResourceIdTable;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel;

public class ItemScratchPrizeResultBindingImpl extends ItemScratchPrizeResultBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the value to 0x4.
     */
    private long dirtyFlags = -1;

    public ItemScratchPrizeResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six bound views: index 0 is the root layout, and indexes 1 to 5 go to the base
        // class constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemScratchPrizeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (AppCompatImageView) bindings[1]
            , (TextViewSecondary400) bindings[3], (TextViewSecondary400) bindings[4]
            , (TextViewSecondary400) bindings[2]);
        // setTag(null) clears the layout tags that mapBindings used to locate each view.
        this.dividerView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // The listener is built once and reused; each tap calls back into
        // _internalCallbackOnClick.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((ScratchDrawViewModel) variable);
        } else if (53 == variableId) {
            setPrizeItem((ScratchDrawViewModel.PrizeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ScratchDrawViewModel viewModel) {
        // This only stores the model; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads viewModel.
        this.viewModel = viewModel;
    }

    public void setPrizeItem(ScratchDrawViewModel.PrizeItem prizeItem) {
        this.prizeItem = prizeItem;
        synchronized (this) {
            // Together with the refresh bit 0x4, this bit forms the 0x5 mask that executeBindings
            // tests.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // prizeItem
        ScratchDrawViewModel.PrizeItem prizeItem = this.prizeItem;

        // The tap uses the item as it is at that moment; with no item set, it does nothing.
        if (prizeItem != null) {
            prizeItem.onClick(prizeItem.getPrizeItemData());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a setPrizeItem during this pass
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // prizeItem.prizeAmount
        int prizeItemPrizeAmount = 0;
        // prizeItem.showDivider
        boolean prizeItemShowDivider = false;
        // prizeItem.prizeItemData.amount
        Integer prizeItemPrizeItemDataAmount = null;
        // prizeItem.prizeTitle
        String prizeItemPrizeTitle = null;
        // prizeItem
        ScratchDrawViewModel.PrizeItem prizeItem = this.prizeItem;
        // prizeItem.prizeItemData.imageUrlOrigin
        String prizeItemPrizeItemDataImageUrl = null;
        // prizeItem.prizeItemData
        PrizeItemData prizeItemPrizeItemData = null;
        // prizeItem.prizeItemData.imageUrlOrigin != null
        boolean prizeItemPrizeItemDataImageUrlNotNull = false;
        // prizeItem.prizeDescription
        String prizeItemPrizeDescription = null;
        // formatted prize amount
        String primaryTextString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the amount stays 0, showDivider stays false and every string stays
            // null.
            if (prizeItem != null) {
                // read prizeItem.prizeTitle
                prizeItemPrizeTitle = prizeItem.getPrizeTitle();
                // read prizeItem.showDivider
                prizeItemShowDivider = prizeItem.isShowDivider();
                // read prizeItem.prizeDescription
                prizeItemPrizeDescription = prizeItem.getPrizeDescription();
                // read prizeItem.prizeItemData
                prizeItemPrizeItemData = prizeItem.getPrizeItemData();
                // read prizeItem.prizeAmount
                prizeItemPrizeAmount = prizeItem.getPrizeAmount();
            }

            if (prizeItemPrizeItemData != null) {
                // read prizeItem.prizeItemData.imageUrlOrigin
                prizeItemPrizeItemDataImageUrl = prizeItemPrizeItemData.getImageUrlOrigin();
                // read prizeItem.prizeItemData.amount
                prizeItemPrizeItemDataAmount = prizeItemPrizeItemData.getAmount();
            }

            // The text is formatted even when prizeItem is null, in which case it shows an amount
            // of 0.
            primaryTextString = this.primaryText.getResources().getString(ResourceIdTable.prizeAmountFormat, Integer.valueOf(prizeItemPrizeAmount));
            // read prizeItem.prizeItemData.imageUrlOrigin != null
            prizeItemPrizeItemDataImageUrlNotNull = (prizeItemPrizeItemDataImageUrl) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setVisibleOrInvisible(this.dividerView, prizeItemShowDivider);
            ViewExtensionsKt.loadAnimatedImage(this.imageView, prizeItemPrizeItemDataImageUrl);
            ViewExtensionsKt.setVisibleIf(this.imageView, prizeItemPrizeItemDataImageUrlNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, primaryTextString);
            // This runs after setText on the same view, so any text it writes replaces the
            // formatted amount.
            ViewExtensionsKt.setTotalCountText(this.primaryText, prizeItemPrizeAmount, prizeItemPrizeItemDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, prizeItemPrizeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, prizeItemPrizeTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A plain click listener is attached only on a full refresh. Later setPrizeItem calls
            // don't reattach it, because the callback reads prizeItem at tap time.
            this.imageView.setOnClickListener(this.clickCallback);
        }
    }
}
