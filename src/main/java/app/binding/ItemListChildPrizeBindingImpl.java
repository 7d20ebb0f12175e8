/*
 * Binds a PrizeItemData's name into a text view. setData, or setVariable with id 53, stores the
 * item, sets the data bit and requests a rebind; invalidateAll sets the full bit instead.
 * executeBindings takes and clears the flags under the object lock. Then, if either bit is set, it
 * reads the name from the stored item and writes it to the text view. After construction, every
 * access to the flag word holds the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Shows a prize item's name. Bit 1 marks data and bit 2 a full invalidation, and mask 3 covers
 * both.
 */
public class ItemListChildPrizeBindingImpl extends ItemListChildPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final TextViewSecondary400 nameText;

    /**
     * Set to -1 in the constructor, then replaced with 2 by invalidateAll, so the first
     * executeBindings sees the full bit.
     */
    private long dirtyFlags;

    public ItemListChildPrizeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the name text at 1, with no includes and no id
        // lookup table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemListChildPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.nameText = (TextViewSecondary400) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending data bit is dropped, but mask 3 still covers
            // bit 2 and the name is refreshed from mPrizeItem.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false and leaves the item unchanged. A value of another type makes
        // the cast throw ClassCastException.
        if (53 == variableId) {
            setData((PrizeItemData) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Must notify id 53, the id that setVariable dispatches on.
     */
    public void setData(@Nullable PrizeItemData data) {
        this.mPrizeItem = data;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Because the flags are copied and zeroed together under the lock, a setData during
            // binding sets a fresh bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String itemName = null;
        // Read once, so the null check and the name read use the same item.
        PrizeItemData prizeItem = mPrizeItem;
        // A null item leaves itemName null, so the name text is set to null rather than left
        // unchanged.
        if ((flags & 3) != 0) {
            if (prizeItem != null) {
                itemName = prizeItem.getItemName();
            }
        }
        // Example: after invalidateAll, flags is 2 and 2 & 3 = 2, so the text is set even if no
        // item was ever given.
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }

    /**
     * Any set bit counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
