/*
 * Concrete binding for the home pop-up that maps six views, the root by binding tag and five by
 * view id, and binds no data to them. setVariable accepts only variable id 20, whose string
 * setTitle stores without setting a dirty bit or requesting a rebind, and executeBindings just
 * clears the flags, so the title never reaches a view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.view.main.home.dialog.HomePopUpImageSlider;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public class HomePopUpBindingImpl extends HomePopUpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayoutCompat root;

    public HomePopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: 0 for the root and 1 to 5 from the static id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomePopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange always returning false; the views go to
        // the base in its parameter order, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextViewSecondary500White) bindings[5], (AppCompatCheckBox) bindings[4], (LinearLayoutCompat) bindings[3], (HomePopUpImageSlider) bindings[2]);
        this.mDirtyFlags = -1;
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit value only matters for hasPendingBindings, since executeBindings tests no
            // bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitle(String text) {
        this.text = text;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers here must match the casts in the constructor.
        sViewsWithIds.put(ResourceIds.icon, 1);
        sViewsWithIds.put(ResourceIds.imageSlider, 2);
        sViewsWithIds.put(ResourceIds.layout, 3);
        sViewsWithIds.put(ResourceIds.checkBox, 4);
        sViewsWithIds.put(ResourceIds.label, 5);
    }
}
