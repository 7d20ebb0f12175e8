/*
 * Builds the summary row binding by finding the root by tag and five info views by id, then
 * handing the five to ItemSummaryBinding in the order its constructor expects. No variable is
 * stored: setVariable returns true for every id, and the dirty flag only tracks whether a pass is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ids.ResourceIds;

/**
 * Layout with no bound variables: the views are only collected, and executeBindings() just clears the dirty
 * flags.
 */
public class TextInfoBinding extends ItemSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.infoContainer, 1);
        sViewsWithIds.put(ResourceIds.infoTitleText, 2);
        sViewsWithIds.put(ResourceIds.infoValueText, 3);
        sViewsWithIds.put(ResourceIds.infoNoteText, 4);
        // Slots 1 to 5 come from these ids, while slot 0, the root, is found by its binding tag
        // and has that tag cleared in the constructor.
        sViewsWithIds.put(ResourceIds.infoIcon, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor: value text, icon, note text,
        // title text, then container.
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // invalidate target to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because there is nothing else to track; it keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for every id, including ids this layout has no variable for, and stores
            // nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, but the flags must still be cleared, or hasPendingBindings() would keep reporting
            // pending work.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
