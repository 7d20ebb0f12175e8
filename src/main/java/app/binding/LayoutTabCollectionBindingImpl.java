/*
 * Concrete binding for the image layout, which has no variables and no binding expressions. The
 * constructor maps the root frame and the image view, the latter by id. A bind pass only clears
 * the pending flag. Bit 1 is the single dirty flag, and it only affects hasPendingBindings until
 * the next pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public
class LayoutTabCollectionBindingImpl extends LayoutTabCollectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRoot;
    private long mDirtyFlags;

    private LayoutTabCollectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[1] is the image view, located through sViewsWithIds.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Sets bit 1 and schedules a pass that simply clears it again.
        invalidateAll();
    }

    public LayoutTabCollectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at index 0 and image_view at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and nothing is stored, so this never returns false.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_view carries no expression, so it is found by id.
        sViewsWithIds.put(ResourceIds.image_view, 1);
    }
}
