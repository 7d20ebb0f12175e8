/*
 * Binds one shop item cell to a row holding an icon and a title, and sends taps on the row back to
 * that cell. setCallback stores the cell, sets a dirty bit under the instance lock and asks for a
 * rebind. executeBindings later reads the item from the cell, loads its thumbnail into the icon
 * and formats its amount into the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import click.ClickHandler2;
import app.ids.ResourceIdTable;
import app.viewmodel.ShopViewModel.ItemCell;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class CallbackItemBinding extends IconTextBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    // values
    private long mDirtyFlags = -1L;

    public CallbackItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 1 the icon and 2 the title, all found by their layout tags, which
        // the setTag(null) calls below then clear.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
            (TextViewSecondary700) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setCallback((ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ItemCell callback) {
        this.itemListener = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // The cell is read at tap time, so swapping cells needs no new listener; with no cell set
        // the tap does nothing.
        ItemCell callback = itemListener;
        if (callback != null) {
            callback.invokeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits that a setter sets during this pass
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemCell itemListener = this.itemListener;
        // Either bit refreshes both views. For example, setCallback after the first bind leaves
        // only 0x1, and 0x1 & 0x3 is nonzero, while the listener below, gated on 0x2, is not set
        // again.
        long itemDirty = dirtyFlags & 0x3L;
        String thumbnail = null;
        Object amount = null;
        String amountText;
        if (itemDirty != 0) {
            ItemInfo item;
            if (itemListener != null) {
                item = itemListener.getItem();
            }
            else {
                item = null;
            }
            if (item != null) {
                thumbnail = item.getThumbnail();
                amount = item.getAmount();
            }
            else {
                thumbnail = null;
            }
            // When the cell or its item is missing, amount stays null and is still passed as the
            // format argument.
            amountText = this.titleText.getResources().getString(ResourceIdTable.itemAmount, amount);
        }
        else {
            amountText = null;
        }
        if (itemDirty != 0) {
            ViewExtensionsKt.loadImagePlain(this.iconView, thumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, amountText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
