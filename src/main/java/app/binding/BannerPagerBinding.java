/*
 * Wraps a layout whose root ConstraintLayout holds a ViewPager2, a CircleIndicator3 and an
 * ImageView, and hands those three views to BannerBinding. It binds no variables and observes no
 * fields. Its dirty flag therefore only records whether a rebind is pending: invalidateAll() sets
 * it and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.AppResources;

import me.relex.circleindicator.CircleIndicator3;

public class BannerPagerBinding extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: pager 1, indicator 2, image 3. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.bannerPager, 1);
        sViewsWithIds.put(AppResources.ResourceIds.bannerIndicator, 2);
        sViewsWithIds.put(AppResources.ResourceIds.bannerImage, 3);
    }

    private BannerPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // These slot indexes must match sViewsWithIds, or the casts fail with ClassCastException.
        super(component, root, 0, (ImageView) bindings[3], (CircleIndicator3) bindings[2], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BannerPagerBinding(DataBindingComponent component, View root) {
        // 4 is the number of slots: the root plus the three id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings() has nothing to rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flag is all a rebind does, and
        // hasPendingBindings() then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
