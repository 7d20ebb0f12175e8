/*
 * Binds a layout whose root FrameLayout holds an expandable list, a container and a text view.
 * These are located by id through the viewsWithIds table and passed to the base binding. A
 * DrawerMenu is accepted under variable id 106, but the setter only stores it: no dirty bit is
 * raised, and executeBindings writes nothing to the views and only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawer.DrawerMenu;
import app.resources.ResourceIds;

import com.talsania.mooos.core.control.NonScrollExpandableListView;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class ExpandableListBinding extends ExpandableListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 4 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.expandable_list_view, 1);
        viewsWithIds.put(ResourceIds.layout_container, 2);
        viewsWithIds.put(ResourceIds.text_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout flFrame;

    public ExpandableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ExpandableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
                , (TextViewSecondary500) bindings[3]
                , (NonScrollExpandableListView) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                );
        this.flFrame = (FrameLayout) bindings[0];
        this.flFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. It keeps hasPendingBindings true until
                // the next executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setDrawerMenu((DrawerMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerMenu(@Nullable DrawerMenu DrawerMenu) {
        // The value is stored for later reads only, and neither dirtyFlags nor the views change.
        this.drawerMenu = DrawerMenu;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
