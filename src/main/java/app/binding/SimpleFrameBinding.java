/*
 * Binding for a layout whose only view is a frame. It accepts a ShopViewModel through setVariable,
 * but no view depends on it. executeBindings just clears the dirty bits, so hasPendingBindings is
 * true only between invalidateAll and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;

public class SimpleFrameBinding extends AbstractViewModelBinding {

    private long dirtyFlags = -1;
    private final FrameLayout frameContainer;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SimpleFrameBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // One slot, the frame in 0; nothing is observed, so the local field count is 0.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleFrameBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean success = true;
        // 95 is the variable id of the view model
        if (95 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, since executeBindings
     * reads nothing from it.
     */
    public void setViewModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags that invalidateAll set.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
