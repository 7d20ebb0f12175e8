/*
 * Binding for a layout with a single frame root that accepts a TimelineViewModel under variable id
 * 106 but applies nothing to its views. It keeps the usual dirty-flag bookkeeping, so
 * hasPendingBindings reports true from construction until the first executeBindings pass clears
 * the 0x2 bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public class FrameContainerBinding extends StatefulBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final FrameLayout containerLayout;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {

        // Only one view is collected, the root frame at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero local fields means no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);

        this.containerLayout = (FrameLayout) bindings[0];

        this.containerLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 106 returns false and changes nothing.
        if (106 == variableId) {

            setViewModel((TimelineViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(TimelineViewModel viewModel) {
        // Stored in the inherited field only; executeBindings reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {

            mDirtyFlags = 0;

        }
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
}
