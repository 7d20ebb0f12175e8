/*
 * Binds a shop item cell into a four-view row, finding every view by its binding tag. setViewModel
 * stores the cell, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of both bits, reads the cell's item, formats the amount through a string
 * resource and writes the image, title and amount. A single ClickListenerImpl routes taps on the
 * root to onCallbackClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.viewmodel.ShopViewModel;
import resources.StringIds;

import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Binds one ShopViewModel.ItemCell into a row showing a thumbnail, a title and a formatted amount.
 * A tap on the row is forwarded to the cell's invokeClick.
 */
public class ItemInfoRowBinding extends InflatedListItemBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because all four views carry binding tags and none is found by id.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private final androidx.appcompat.widget.AppCompatImageView thumbnail;

    private final TextViewSecondary700 titleText;

    private final TextViewSecondary700 amountText;

    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public ItemInfoRowBinding(DataBindingComponent bindingComponent, View root) {

        // Four slots: root at 0, thumbnail at 1, title at 2 and amount at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemInfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No views go to the superclass; this class holds them in its own private fields.
        super(bindingComponent, root, 0);

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2];
        this.titleText.setTag(null);
        this.amountText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3];
        this.amountText.setTag(null);

        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x2L;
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

        if (62 == variableId) {
            // Id 62 is the only variable accepted, and its value must be a ShopViewModel.ItemCell
            // or the cast throws.
            setViewModel(((ShopViewModel.ItemCell) variable));
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setViewModel(ShopViewModel.ItemCell viewModel) {

        this.actionHandler = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {

        // Reading the field once keeps the null check and the call on the same cell; with no cell
        // the tap is ignored.
        final ShopViewModel.ItemCell viewModel = actionHandler;

        if (viewModel != null) {
            viewModel.invokeClick();
        }
    }

    @Override
    protected void executeBindings() {

        long updatePrevBit = 0;
        synchronized (this) {
            updatePrevBit = dirtyFlags;
            dirtyFlags = 0;
        }
        ShopViewModel.ItemCell viewModel = actionHandler;

        java.lang.String viewModelItemThumbnailUrl = null;
        java.lang.String valueFormatted = null;
        java.lang.String viewModelItemTitle = null;
        java.lang.String valueAmount = null;
        com.talsania.mooos.app_basic.entity.ItemInfo viewModelItem = null;
        // Mask 0x3 means the cell changed or a full rebind was requested.
        if ((updatePrevBit & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelItem = viewModel.getItem();
            }
            if (viewModelItem != null) {
                viewModelItemTitle = viewModelItem.getTitle();
                viewModelItemThumbnailUrl = viewModelItem.getThumbnailUrl();
                valueAmount = viewModelItem.getAmountStr();
            }

            // Formatted even when the item is missing, with a null valueAmount as the argument.
            // The resources of the amount view supply the string for their current configuration.
            valueFormatted = this.amountText.getResources().getString(StringIds.item_amount_format, valueAmount);
        }

        // The listener never changes, so it is attached only on a full rebind.
        if ((updatePrevBit & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((updatePrevBit & 0x3L) != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnail, viewModelItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, valueFormatted);
        }
    }
}
