/*
 * Holds the views of an FAQ cell: a label text, a divider and a root LinearLayout. It accepts a
 * MenuData caption through setVariable id 95 or through setCaption, and that value is only stored
 * in viewModel. executeBindings clears the dirty flags and writes nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class FragmentFaqExpandableItemCellBindingImpl extends FragmentFaqExpandableItemCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The label and the divider take slots 1 and 2, and the root takes slot 0, for the 3-slot
     * array passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.textItemLabel, 1);
        viewsWithIds.put(AppResources.ResourceIds.textItemDivider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentFaqExpandableItemCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FragmentFaqExpandableItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewSecondary400Gray6) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root LinearLayout is kept in a private field because the base constructor receives
        // only the label and the divider.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Id 95 is the only accepted variable; every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setCaption((app.account.MenuData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaption(@Nullable app.account.MenuData Caption) {
        this.viewModel = Caption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        // Resets the flags, so a pending rebind ends without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
