/*
 * Binds a SpinnerModel's label into a TextView inside a FrameLayout. setModel or setVariable(62)
 * store the model, set bit 0x1 and request a pass, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags under the object lock, then writes the label when either bit was
 * set. A null model produces a null label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.SpinnerModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class SpinnerBinding3 extends BaseSpinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null map: both views are found by tag, filling the two slots used below.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final FrameLayout container;
    private final TextViewSecondary400 label;
    private long dirtyFlags = -1;

    public SpinnerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private SpinnerBinding3 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextViewSecondary400) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass even if no model is ever set.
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
        if (62 == variableId) {
            // The cast throws ClassCastException if id 62 is given an object of another type.
            setModel((com.talsania.mooos.app_basic.entity.SpinnerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.talsania.mooos.app_basic.entity.SpinnerModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 62 are told before the rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelLabel = null;
        com.talsania.mooos.app_basic.entity.SpinnerModel Model = this.model;

        // The first check computes the label and the second applies it. Both test the same bits.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Model != null) {
                    modelLabel = Model.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model or label clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelLabel);
        }
    }
}
