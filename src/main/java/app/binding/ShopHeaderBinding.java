/*
 * Binds a shop header made of an image and a title under a linear layout root, with no variables
 * and no watched values. The two child views are found through their ids and passed to the
 * superclass. Every bind only clears the dirty flags, so the views keep whatever the layout gave
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class ShopHeaderBinding extends app.binding.ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both child views have ids but no binding tag. This table puts the image at index 1 and
        // the title at index 2; the root is at 0, which gives the count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.headerImage, 1);
        sViewsWithIds.put(AppResources.ResourceIds.headerTitle, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShopHeaderBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ShopHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observation slots, so onFieldChange never has anything to act on.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id even though nothing is stored, so callers get no sign
        // that a variable was ignored.
        return true;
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
}
