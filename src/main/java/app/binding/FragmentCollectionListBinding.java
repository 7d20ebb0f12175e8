/*
 * Binding for a layout with a root FrameLayout and one RecyclerView found by its resource id. It
 * stores no variables and registers no observed fields. The dirty flag therefore only records that
 * a pass is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds;

/**
 * Maps the root and one RecyclerView by id. It declares no variables and observes nothing.
 */
public class FragmentCollectionListBinding extends RecyclerListBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists this view so mapBindings finds it by id and puts it in slot 1.
        sViewsWithIds.put(ResourceIds.recyclerView, 1);
    }
    private final FrameLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    public FragmentCollectionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and recyclerView at 1 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed field slots. The RecyclerView mapped at index 1 goes to the base
        // class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this single bit only means that a pass is pending.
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
        // No slots are ever registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flag makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
