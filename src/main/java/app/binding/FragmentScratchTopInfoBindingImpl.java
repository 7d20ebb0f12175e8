/*
 * Binds a screen that wraps an included layout_scratch_top_info layout inside a scroll view and
 * hands its binding work to that included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on content, so the child
 * is invalidated, reported and rebound together with its parent. This binding has no variables of
 * its own, so executeBindings only clears its flags and runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import res.Layouts;

public class FragmentScratchTopInfoBindingImpl extends FragmentScratchTopInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside view index 1, the scroll view, and its binding lands at index 2
        // of the bindings array, which has 3 slots in total.
        sIncludes.setIncludes(1, new String[]{"layout_scratch_top_info"}, new int[]{2}, new int[]{Layouts.layout_scratch_top_info});
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    private final NestedScrollView mboundView1;
    private long mDirtyFlags = -1L;


    public FragmentScratchTopInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private FragmentScratchTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SimpleBaseBinding) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks content as contained in this binding so the two are scheduled together.
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with no variables to mark, invalidation matters here
                // mainly because it cascades to content.
                mDirtyFlags = 0x2L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent even when this binding's own
        // flags are clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeinfo((SimpleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeinfo(SimpleBaseBinding info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe any LiveData it binds.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, inside this pass.
        executeBindingsOn(this.content);
    }
}
