/*
 * Binding for a layout whose only mapped view is a root FrameLayout, with no binding expressions.
 * The view model passed through setVariable or setViewModel is only stored in an inherited field.
 * It sets no dirty bit and schedules no rebind, and executeBindings only clears the dirty flags.
 * The lock on this object guards dirtyFlags as in the other bindings, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import popup.PopUpViewModel;

public class ItemFrameBinding extends ContentBindingBase  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null map: with one slot, mapBindings yields only the tagged root view.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final FrameLayout container;
    private long dirtyFlags = -1;

    public ItemFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the first executeBindings
                // clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 106 expects a PopUpViewModel. An object of another type makes the cast throw
        // ClassCastException.
        if (106 == variableId) {
            setViewModel((PopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PopUpViewModel ViewModel) {
        // Only stores the reference, without touching dirtyFlags or requesting a rebind.
        this.actionHandler = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
