package app.binding;

import android.view.View;

import viewmodel.ListViewModel;

/**
 * Binds a ListViewModel to a single FrameLayout root.
 */
public class FrameLayoutBinding extends ViewModelBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        O(root);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
            // 0x2 marks the initial binding.
            mDirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        switch(variableId) {
            // Only id 95 is accepted, and any other id returns false.
            case 95 :
                setItem((ListViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * This only stores the model. It sets no dirty flag and requests no rebind, and o() never
     * reads item, so changing it has no visible effect.
     */
    public void setItem(ListViewModel Item) {
        this.item = Item;
    }

    @Override
    protected boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        // There are no views to update, so this only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
