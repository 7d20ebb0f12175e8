/*
 * Wraps a tag row whose container, title, label, value and icon views are stored by the
 * superclass; the root ConstraintLayout is the only view kept here. No variables are bound:
 * setVariable reports success for any id without storing anything, and executeBindings only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary700;

public class TagBinding extends ItemCardBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container, title, label, value and icon resource ids to array indices 1 to 5 so
     * mapBindings can place those views by id. Index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout layoutRoot;

    static {
        sViewsWithIds.put(ResourceIds.layoutContainer, 1);
        sViewsWithIds.put(ResourceIds.textTitle, 2);
        sViewsWithIds.put(ResourceIds.textLabel, 3);
        sViewsWithIds.put(ResourceIds.textValue, 4);
        sViewsWithIds.put(ResourceIds.imageIcon, 5);
    }

    public TagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in the order label, icon, value, title, container,
        // taken from indices 3, 5, 4, 2 and 1.
        super(bindingComponent, root, 0, (TextViewSecondary700) bindings[3], (ImageView) bindings[5], (TextViewSecondary700) bindings[4], (TextViewSecondary700) bindings[2], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including unknown ones, and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
}
