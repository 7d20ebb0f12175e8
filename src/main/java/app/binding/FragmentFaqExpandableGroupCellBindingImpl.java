/*
 * Binds an FAQ group cell layout: the constructor maps the root constraint layout and three
 * id-tagged children (a text view, an image view and a plain view) into the base class fields. The
 * binding declares no variables, so setVariable stores nothing and executeBindings only clears the
 * dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class FragmentFaqExpandableGroupCellBindingImpl extends FragmentFaqExpandableGroupCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the indexes cast in the private constructor; slot 0 is the root
        // layout.
        sViewsWithIds.put(AppResources.ResourceIds.itemText, 1);
        sViewsWithIds.put(AppResources.ResourceIds.itemImage, 2);
        sViewsWithIds.put(AppResources.ResourceIds.itemView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FragmentFaqExpandableGroupCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFaqExpandableGroupCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary400Gray6) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero so that hasPendingBindings reports true until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id, including ids this binding has no variable for, and ignores
        // the value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
