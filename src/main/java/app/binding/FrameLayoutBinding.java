/*
 * Binds a layout whose only view is a root FrameLayout and writes nothing to it. Invalidation sets
 * a flag that executeBindings() clears, so hasPendingBindings() reports true only between the
 * constructor or invalidateAll() and the next pass.
 */
package app.binding;

import android.view.View;

import app.viewmodel.ListViewModel;

public class FrameLayoutBinding extends ViewModelBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has a single slot, the root container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x2 only records that a pass is pending; no expression reads it.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 95 is accepted and handed to setItem(); every other id returns false.
            case 95 :
                setItem((ListViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * This only stores the model. It sets no dirty flag and requests no rebind, and executeBindings() never
     * reads item, so changing it has no visible effect.
     */
    public void setItem(ListViewModel Item) {
        this.viewModel = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
