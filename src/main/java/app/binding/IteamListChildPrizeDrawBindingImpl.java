/*
 * Binds one prize row, made of a thumbnail, an item name and an amount line, from a PrizeItemData
 * and a quantity. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the four views. The prize item drives the image, the name and the amount line's
 * visibility, while the amount text depends on both the item and the quantity.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class IteamListChildPrizeDrawBindingImpl extends IteamListChildPrizeDrawBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the prize item, 0x2 the quantity and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    private final LinearLayoutCompat containerLayout;
    private final AppCompatImageView thumbnailView;
    private final TextViewSecondary400 nameView;
    private final TextViewSecondary400 amountView;

    public IteamListChildPrizeDrawBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects the four views of this layout into an array, root first, which the
        // private constructor unpacks by index.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private IteamListChildPrizeDrawBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout
                .setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView
                .setTag(null);
        this.nameView = (TextViewSecondary400) bindings[2];
        this.nameView
                .setTag(null);
        this.amountView = (TextViewSecondary400) bindings[3];
        this.amountView
                .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout.
        if (53 == variableId) {
            setPrizeItem((PrizeItemData) variable);
        } else if (5 == variableId) {
            setQuantity((Integer) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setPrizeItem(PrizeItemData prizeItem) {
        this.prizeItem = prizeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags together so that a setter running meanwhile marks a new
        // rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PrizeItemData item = prizeItem;
        Integer quantity = this.quantity;

        boolean amountVisible = false;
        Uri thumbnailUri = null;
        String name = null;
        Integer amount = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                thumbnailUri = item.getThumbnailUri();
                name = item.getItemName();
            }
            // The amount is read on any dirty bit, even when only the quantity changed, because
            // the count text below needs both values.
            if (item != null) {
                amount = item.getAmount();
            }
            // Stays false on a quantity-only change, but then the visibility branch below does not
            // run, so the view keeps its last state.
            amountVisible = (dirtyFlags & 0x5L) != 0 && amount != null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setSourcePlain(this.thumbnailView, thumbnailUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            ViewExtensionsKt.setVisibleIf(this.amountView, amountVisible);
        }
        // Example: setQuantity(3) alone sets 0x2, which skips image, name and visibility and here
        // formats 3 with the item's current amount.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setTotalCountText(this.amountView, quantity, amount);
        }
    }
}
