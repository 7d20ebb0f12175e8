/*
 * Binds a home list layout by handing its HomeCollectionAdapter variable to the RecyclerView as
 * the adapter. No LiveData or observable is watched, so views change only after setHomeItem or
 * invalidateAll sets a dirty bit and executeBindings runs. The constructor calls invalidateAll, so
 * the first pass sets the adapter even if it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.main.home.HomeCollectionAdapter;

public class HomeListBinding extends HomeBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 hold views found by resource id; slot 0 is the root and slot 1 the
        // RecyclerView.
        sViewsWithIds.put(AppResources.ResourceIds.home_list_layout, 2);
        sViewsWithIds.put(AppResources.ResourceIds.home_list_image, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public HomeListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns four slots, read by the private constructor in the order described
        // for sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidation always reapplies the
                // adapter.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field here, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false, and a value of the wrong
            // type throws ClassCastException.
            if (3 == variableId) {
                setHomeItem((com.talsania.mooos.app_basic.view.main.home.HomeCollectionAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHomeItem(@androidx.annotation.Nullable HomeCollectionAdapter HomeItem) {
        this.homeItem = HomeItem;
        synchronized(this) {
            // Either bit, 0x1 from here or 0x2 from invalidateAll, satisfies the 0x3 mask, so the
            // next pass sets the new adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeCollectionAdapter homeItem = this.homeItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null homeItem removes any previous adapter from the list.
            this.recyclerView.setAdapter(homeItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
