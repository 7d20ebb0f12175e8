/*
 * Binds a layout whose only mapped view is the image handed to the superclass, and has no
 * variables. invalidateAll sets the single dirty bit and requestRebind schedules executeBindings,
 * which only clears the flags. So hasPendingBindings stays true from construction until the first
 * binding pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding extends ImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array must hold an AppCompatImageView, or the cast throws
     * ClassCastException.
     */
    private ImageOnlyBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImageOnlyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot, with no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is reported as accepted, yet nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
