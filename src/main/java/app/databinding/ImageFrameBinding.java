/*
 * Binds a layout that has only a frame wrapping an image view. It takes no variables and observes
 * no data, so each binding pass only clears the dirty flags. The image view is found by its id
 * through sViewsWithIds rather than by a binding tag, and it is handed to the base class for
 * callers to use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ImageFrameBinding extends ImageViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout container;

    private long mDirtyFlags = -1;

    public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageFrameBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image view registered in the static block; slot 0 is the root frame.
        super (bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag (null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings () {
        // Nothing in this layout depends on data, so a pass only marks the binding as clean for
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the cast of bindings[1] in the constructor.
        sViewsWithIds.put(ViewIds.imageView, 1);
    }
}
