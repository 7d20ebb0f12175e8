/*
 * Holds a timeline tab's tab strip and pager plus its timeline view model, but binds no data to
 * any view. The constructor maps three views: the tabs and pager by id at indexes 1 and 2, and the
 * root at 0, with zero observed fields. setTimeline only stores the model, so executeBindings has
 * nothing to write and just clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class FragmentTimelineBinding extends TimelineTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tabLayout, 1);
        sViewsWithIds.put(ResourceIds.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public FragmentTimelineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 95 is the only one accepted and goes to setTimeline; any other id
            // returns false.
            if (95 == variableId) {
                setTimeline((com.talsania.mooos.app_basic.view.timeline.TimelineViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTimeline(@Nullable com.talsania.mooos.app_basic.view.timeline.TimelineViewModel Timeline) {
        // No dirty bit is set and no rebind is requested, so assigning a timeline changes no view.
        this.timeline = Timeline;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and that is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
