/*
 * Binds a layout whose root is a RelativeLayout holding a recycler view, and binds no variables.
 * The constructor maps two views, passes the recycler view to the superclass and keeps the root
 * locally. Every pass of executeBindings() only clears the dirty flags. setVariable claims every
 * variable id without storing anything, so setting a variable on this binding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

public class SectionListBinding extends app.databinding.MessageListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view is found by its id rather than by a binding tag, and lands in slot 1.
        sViewsWithIds.put(ResourceIds.recyclerView, 1);
    }
    
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root,
                2,
                includes,
                sViewsWithIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // No observed fields; slot 1, the recycler view, is handed to the superclass constructor.
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1]
        );

        this.dirtyFlags = -1;

        // Slot 0 is the root view itself.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, and executeBindings() just clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object value) {

        // Returns true for every id, so a caller never gets the usual false for an unknown
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flags is enough for hasPendingBindings() to report that nothing is
        // pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only between invalidateAll() and the next pass, since nothing else sets a bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
