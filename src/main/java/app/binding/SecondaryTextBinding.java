/*
 * Binds a layout to a single title string. setTitle stores it and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes the title into labelText whenever either bit
 * is set. The four views found through sViewsWithIds go to the superclass and are not written
 * here.
 */
package app.binding;

import android.view.View;

public class SecondaryTextBinding extends PrimaryTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold contentLayout, titleText, actionText and iconImage. Slots 0 and 1 come
        // from tagged views.
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.contentLayout, 2);
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.titleText, 3);
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.actionText, 4);
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.iconImage, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts at -1 so a rebind is pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public SecondaryTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, indexed 0 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SecondaryTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary500White) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout and slot 1 is labelText, the only view this binding
        // writes.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // invalidate all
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false.
        if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // The dirty bit is set under the lock that executeBindings holds while it copies and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null title is passed on to setText as it is.
        java.lang.String title = this.title;
        // Example: after construction the flags are 0x2, so the title is written even if it was
        // never set. A later setTitle gives 0x1 and writes it again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
        }
    }
}
