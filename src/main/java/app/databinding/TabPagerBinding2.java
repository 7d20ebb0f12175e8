/*
 * Binds a tab pager layout: its app bar, tab layout and ViewPager2 are located by id and passed to
 * the base binding, and the root FrameLayout is held here. The ItemModel variable (id 106) is only
 * stored. With no observable slots and no dirty bit raised by the setter, executeBindings just
 * clears the pending flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.mypage.fragment.ItemModel;
import app.resources.ResourceIds;

public class TabPagerBinding2 extends TabPagerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    static {
        // The ids of the app bar, tab layout and pager map to slots 1–3. Slot 0 is the root,
        // giving the 4 slots requested from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.app_bar_layout, 1);
        viewsWithIds.put(ResourceIds.tab_layout, 2);
        viewsWithIds.put(ResourceIds.view_pager, 3);
    }
    // views
    @NonNull
    private final FrameLayout flFrame;

    public TabPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TabPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
                );
        this.flFrame = (FrameLayout) bindings[0];
        this.flFrame.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a pass whose only effect is to clear it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 106 is recognised, and any other id returns false without storing anything.
        if (106 == variableId) {
            setItemModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // The model is stored without raising a flag or requesting a rebind, so no view here reads
        // it.
        this.itemModel = ItemModel;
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
