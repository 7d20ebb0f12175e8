/*
 * Binds a prize item's name into one text view. setData stores the data and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings rereads the name when either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class PrizeItemBinding3 extends BasePrizeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both views are tagged and fill slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayoutCompat container;
    private final TextViewSecondary400 nameText;

    private long dirtyFlags = -1L;

    public PrizeItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PrizeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base and no local fields are used, so onFieldChange has
        // nothing to watch.
        super(bindingComponent, root, 0
        );
        LinearLayoutCompat layout = (LinearLayoutCompat) bindings[0];
        this.container = layout;
        this.container.setTag(null);
        TextViewSecondary400 nameView = (TextViewSecondary400) bindings[1];
        this.nameText = nameView;
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L replaces pending bits but still matches the 0x3 mask, so the name is rebound.
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 62 is accepted, for the data; any other id returns false.
        if (62 == variableId) {
            setData((PrizeItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PrizeItemData Data) {
        this.data = Data;
        synchronized (this) {
            // 0x1 is inside the 0x3 mask, so the next pass rereads the item name.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrizeItemData data = this.data;
        String dataItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the name stays null and is still written to the text view below.
                if (data != null) {
                    // read data.itemName
                    dataItemName = data.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataItemName);
        }
    }
}
