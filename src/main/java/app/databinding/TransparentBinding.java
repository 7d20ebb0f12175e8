/*
 * Implements a binding with nothing to bind: the flag scheme exists only so that
 * hasPendingBindings reports the one pending pass invalidateAll schedules, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout transparent, the empty first page of my page's top pager
 * (TransparentBindingFragment). It binds no views; the variables BindingFragment sets are refused.
 */
public class TransparentBinding extends ViewDataBinding {

    /**
     * Starts at -1 so a pending pass is reported even before the constructor's invalidateAll sets
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public TransparentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped and the result is discarded; root's tag is then cleared before
        // setRootTag marks root with this binding.
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
