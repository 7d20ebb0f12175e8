/*
 * Binds a ScratchDrawViewModel.PrizeItem to one prize row: a divider, a thumbnail and title,
 * description and quantity texts. setPrizeItem marks bit 0x1 and requests a rebind, and
 * executeBindings then reads the prize item and its PrizeItemData to fill the views.
 * setDrawViewModel only stores its value, so it never triggers a rebind on its own. A full
 * invalidation attaches the click listener to the thumbnail, and clicks flow through onClick back
 * to the prize item with its data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.resources.StringIds2;
import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel;
import callback.ClickListenerImpl;

public class PrizeItemBinding2 extends BasePrizeItemBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Id 1 routes clicks from ClickListenerImpl back to onClick; this listener is attached to the
     * thumbnail, not to the root.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the prize item changed and 0x4 a full rebind; the all-ones start value is
     * replaced by 4 in the constructor.
     */
    private long dirtyFlags = -1L;

    public PrizeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrizeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary400) bindings[4]
                , (TextViewSecondary400) bindings[2]
        );
        this.dividerLine.setTag(null);
        this.itemThumbnail.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x5 test too, so a full rebind refreshes every text and image and
            // also sets the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 62 selects the prize item and id 106 the view model; any other id returns false.
        if (62 == variableId) {
            setPrizeItem((ScratchDrawViewModel.PrizeItem) variable);
        } else if (106 == variableId) {
            setDrawViewModel((ScratchDrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeItem(ScratchDrawViewModel.PrizeItem prizeItem) {
        this.prizeItem = prizeItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setDrawViewModel(ScratchDrawViewModel drawViewModel) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
        // a change here does not update the views.
        this.viewModel = drawViewModel;
    }

    @Override
    public final void onClick(int flag, View view) {
        ScratchDrawViewModel.PrizeItem prizeItem = this.prizeItem;
        if (prizeItem != null) {

            // Hands back the prize item's own data, which may be null.
            prizeItem.onClick(prizeItem.getPrizeItemData());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock so that a setter call during binding leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean len0 = false;
        String len1 = null;
        String title = null;
        String description = null;
        Integer amount = null;
        String urlOrigin = null;
        ScratchDrawViewModel.PrizeItem prizeItem = this.prizeItem;
        // prizeItem.getPrizeItemData() != null
        boolean prizeItemPrizeItemDataNull = false;
        // prizeItem.isShowDivider()
        boolean prizeItemShowDivider = false;
        // prizeItem.getPrizeItemData()
        PrizeItemData prizeItemPrizeItemData = null;
        // prizeItem.getPrizeAmount()
        int prizeItemPrizeAmount = 0;


        if ((dirtyFlags & 0x5L) != 0) {

            // A null prize item leaves the title and description null, the divider flag false and
            // the prize amount 0.
            if (prizeItem != null) {
                // read prizeItem.getPrizeTitle()
                title = prizeItem.getPrizeTitle();
                // read prizeItem.isShowDivider()
                prizeItemShowDivider = prizeItem.isShowDivider();
                // read prizeItem.getPrizeDescription()
                description = prizeItem.getPrizeDescription();
                // read prizeItem.getPrizeItemData()
                prizeItemPrizeItemData = prizeItem.getPrizeItemData();
                // read prizeItem.getPrizeAmount()
                prizeItemPrizeAmount = prizeItem.getPrizeAmount();
            }
            // read prizeItem.getPrizeItemData() != null
            prizeItemPrizeItemDataNull = prizeItemPrizeItemData != null;
            // Without PrizeItemData the image URL and item amount stay null, and the thumbnail is
            // then hidden below.
            if (prizeItemPrizeItemDataNull) {
                // read prizeItemPrizeItemData.getImageUrlOrigin()
                urlOrigin = prizeItemPrizeItemData.getImageUrlOrigin();
                // read prizeItemPrizeItemData.getAmount()
                amount = prizeItemPrizeItemData.getAmount();
            }

            // A quantity string is always formatted, even for a null prize item, for example
            // prizeAmountTotal filled with 0.
            len1 = this.quantityText.getResources().getString(StringIds2.prizeAmountTotal, prizeItemPrizeAmount);
            // read prizeItem.getPrizeItemData().getImageUrlOrigin() != null
            len0 = urlOrigin != null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The divider gets the negated flag, so showDivider false asks for it to be made
            // invisible.
            ViewBindingsKt.setInvisibleIf(this.dividerLine, !prizeItemShowDivider);
            // The thumbnail is shown only when there is a URL; loadAnimatedImage is still called
            // with a null URL.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.itemThumbnail, len0);
            app.adapter.ViewExtensionsKt.loadAnimatedImage(this.itemThumbnail, urlOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, len1);
            // Runs after the plain setText and receives both the prize amount and the item data's
            // amount, which is null when there is no data.
            app.adapter.ViewExtensionsKt.setTotalCountText(this.quantityText, prizeItemPrizeAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because the listener object never changes.
            this.itemThumbnail.setOnClickListener(this.clickListener);
        }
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
}
