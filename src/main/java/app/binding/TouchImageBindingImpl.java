/*
 * Binds a layout that holds a TouchImageView and an image button, both found by id through
 * sViewsWithIds, with no variables and no observed data. The dirty flags only track whether a
 * rebind is pending: invalidateAll sets bit 0x1, and executeBindings clears it without touching
 * any view. After the first pass, hasPendingBindings reports false until the next invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.Ids;

import com.talsania.mooos.core.control.TouchImageView;

public class TouchImageBindingImpl extends TouchImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids map to indices 1 and 2 of the bindings array, which the constructor passes up as
        // the touch image and the button; index 0 is the root.
        sViewsWithIds.put(Ids.touch_image, 1);
        sViewsWithIds.put(Ids.image_button, 2);
    }
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public TouchImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private TouchImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TouchImageView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
