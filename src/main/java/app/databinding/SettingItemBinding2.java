/*
 * Binds a settings item layout whose views are passed to FilterItemBinding but which carries no
 * data variables. The constructor locates the root and seven views by id, hands the seven views to
 * the superclass and keeps the root. invalidateAll and executeBindings only set and clear a single
 * dirty bit, so a bind pass changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

public class SettingItemBinding2 extends FilterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids are mapped to slots 1 to 7; with slot 0 as the root, the array given to
        // mapBindings needs eight entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.secondDescription, 2);
        sViewsWithIds.put(R.id.firstDescription, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.thirdDescription, 5);
        sViewsWithIds.put(R.id.secondTitle, 6);
        sViewsWithIds.put(R.id.firstTitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which view becomes which superclass field. Slot 7 goes first and slot 1
        // fourth, so a reordering would swap handles without a compile error.
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[7]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because every child here is located by id rather than by
        // binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing to refresh, so the pass only clears the flag, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
