/*
 * Binds a collection screen layout: the constructor maps the root frame layout and three id-tagged
 * children (an app bar, a tab layout and a ViewPager2) into the base class fields. setViewModel
 * only stores the FrameViewModel, with no dirty bit or rebind. executeBindings only clears the
 * dirty mask, so the view model is not written to any view by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collection.FrameViewModel;
import app.ids.AppResources;

public class FragmentMypageCollectionBindingImpl extends FragmentMypageCollectionBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.appBarLayout, 1);
        sViewsWithIds.put(AppResources.ResourceIds.tabLayout, 2);
        // Slot indexes 1 to 3 must match the casts in the private constructor; slot 0 is the root
        // frame layout.
        sViewsWithIds.put(AppResources.ResourceIds.viewPager, 3);
    }
    // views
    private final android.widget.FrameLayout mRootLayout;

    public FragmentMypageCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMypageCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero so that hasPendingBindings reports true until executeBindings runs.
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
        // Variable id 95 is read here as a FrameViewModel. Other ids return false, and a value of
        // another type makes the cast throw ClassCastException.
        if (95 == variableId) {
            setViewModel((FrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FrameViewModel ViewModel) {
        this.viewModel = ViewModel;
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
