/*
 * Fills an attribute row by copying the attribute's key, value and percent into three labels
 * located from the inflated view tree. Setters and invalidateAll record dirty bits and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and updates
 * the labels when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;

import com.talsania.mooos.app_basic.entity.Attribute;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400black30;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class AttributeItemImplBinding extends AttributeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 means the attribute changed and 0x2 means a full refresh; the constructor's
     * invalidateAll replaces this start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    private AttributeItemImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // mapBindings returns four views: index 0 is the root, 1 the key label, 2 the value label
        // and 3 the percent label, so the order of the casts matters.
        super(bindingComponent, root, 0
                , (TextViewSecondary400black30) bindings[1]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary500) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are held in fields.
        rootLayout.setTag(null);
        this.keyLabel.setTag(null);
        this.percentView.setTag(null);
        this.valueLabel.setTag(null);

        setRootTag(root);


        invalidateAll();
    }

    public AttributeItemImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    /**
     * Stores the attribute and marks bit 0x1, so the next executeBindings pass refreshes all three
     * labels; a null attribute clears them.
     */
    public void setAttribute(@Nullable Attribute Attribute) {
        this.attribute = Attribute;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setAttribute((Attribute) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Attribute attribute = this.attribute;
        String attributeValue = null;
        Integer attributePercent = null;
        String attributeKey = null;
        // Bits 0x1 and 0x2 share one branch, so both a new attribute and a full refresh rewrite
        // every label; with flags 0x1, for example, 0x1 & 0x3 is nonzero and the views update.
        if ((localDirtyFlags & 0x3L) != 0) {

            if (attribute != null) {
                attributeValue = attribute.getValue();
                attributePercent = attribute.getPercent();
                attributeKey = attribute.getKey();
            }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyLabel, attributeKey);
            ViewExtensionsKt.setPercentText(this.percentView, attributePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, attributeValue);
        }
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
}
