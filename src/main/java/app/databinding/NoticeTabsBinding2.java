/*
 * Concrete binding for the notice tabs layout. The public constructor asks mapBindings for a
 * three-slot array from the root: slot 0 is the root FrameLayout, and slots 1 and 2 are the tab
 * layout and view pager found by id, which are handed to the parent binding. Binding state is one
 * dirty word guarded by the instance lock. invalidateAll sets a bit and requests a rebind, while
 * executeBindings only clears the word and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel;

import app.resources.ResourceIds;

public class NoticeTabsBinding2 extends app.databinding.NoticeTabsBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; these numbers must match the casts
     * in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tab_layout, 1);
        sViewsWithIds.put(ResourceIds.view_pager, 2);
    }

    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    private NoticeViewModel viewModel;

    public NoticeTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoticeTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        // initialize rootLayout
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set this as the root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((NoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NoticeViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so setting it
        // changes no view.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
