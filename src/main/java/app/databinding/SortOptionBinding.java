/*
 * Wraps a sort-choice layout: a FrameLayout root holding a radio group with three radio buttons,
 * found by id and passed to RadioGroupBinding. No variables are bound. setVariable accepts any id
 * and executeBindings only clears the dirty flags, so this class only supplies typed view
 * references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class SortOptionBinding extends RadioGroupBinding   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and becomes nonzero again only through invalidateAll, which sets bit 1.
     */
    private long dirtyFlags = -1L;

    private final FrameLayout root;
    static {
        // The group and its three options are untagged and found by id in slots 1 to 4; only the
        // root at 0 is found by tag.
        viewIdMap.put(ResourceIds.sortRadioGroup, 1);
        viewIdMap.put(ResourceIds.sortFirstOption, 2);
        viewIdMap.put(ResourceIds.sortSecondOption, 3);
        viewIdMap.put(ResourceIds.sortThirdOption, 4);
    }

    public SortOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private SortOptionBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Reports every id as handled without storing anything, so no variable passed here has
            // any effect.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
