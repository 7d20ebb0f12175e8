/*
 * Binds a notice screen layout in which a FrameLayout root holds a TabLayout and a ViewPager2,
 * both found by id. A NoticeViewModel variable is stored for callers but drives no view. No
 * expression is bound, so executeBindings only clears the mask and onFieldChange reports no
 * change.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class FragmentNoticeBindingImpl extends FragmentNoticeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The tab layout and pager are found by id and placed in slots 1 and 2 of the three-slot
        // array sized by the public constructor.
        sViewsWithIds.put(resources.R.id.tab_layout, 1);
        sViewsWithIds.put(resources.R.id.view_pager, 2);
    }
    private final android.widget.FrameLayout frameRoot;

    private long mDirtyFlags = -1L;

    public FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit is 0x2 here; no method in this class sets bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setNoticeModel((com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeModel(com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel Notice) {
        // Only stores the model and requests neither a dirty bit nor a rebind, since
        // executeBindings reads nothing from it.
        this.mNoticeModel = Notice;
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
