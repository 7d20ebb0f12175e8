/*
 * Binding for a price info layout whose title, label and button are found by id and whose
 * container is the root. It binds no variables and observes no LiveData. Its dirty bits only
 * record that the first pass has yet to run, and executeBindings() clears them without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources.ResourceIds;

public class PriceInfoBinding extends TextActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids fill slots 1 to 3; slot 0 is the container, which is the root view.
        sViewsWithIds.put(ResourceIds.priceInfoTitle, 1);
        sViewsWithIds.put(ResourceIds.priceInfoLabel, 2);
        sViewsWithIds.put(ResourceIds.priceInfoButton, 3);
    }

    // pending rebind bits; -1 until the first rebind
    private long mDirtyFlags = -1L;

    public PriceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]
                , (com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Only the container's tag is cleared, because the other three views are found by id
        // rather than by binding tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings() return
                // true until the next pass.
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
        // There are no expressions to apply; clearing the bits keeps hasPendingBindings() false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
