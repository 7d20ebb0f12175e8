/*
 * Binds a scrolling screen that embeds an included layout and drives that child's selected flag
 * from a ScratchTopViewModel's isScratchDisabled LiveData. The child binding is linked with
 * setContainedBinding. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * child, so parent and child stay in step. executeBindings reads the flag when the LiveData
 * emitted, the model changed or everything was invalidated, and then runs the child's own pending
 * bindings on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.LayoutIds;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

public class ScratchViewBinding extends ScratchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are three binding slots. Slot 1, the scroll container, contains the included
        // layout_scratch_top_info, and that layout's binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(1,
            new String[] {"layout_scratch_top_info"},
            new int[] {2},
            new int[] {LayoutIds.layout_scratch_top_info});
        viewsWithIds = null;
    }
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final FrameLayout flFrame;
    @NonNull
    private final NestedScrollView scrollContainer;

    public ScratchViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ScratchViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observable slots: 0 is the isScratchDisabled LiveData and 1 is the included child
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (SelectableItemBinding) bindings[2]
                );
        this.flFrame = (FrameLayout) bindings[0];
        this.flFrame.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[1];
        this.scrollContainer.setTag(null);
        // Registers the child as contained in this binding, so the child is bound from this
        // parent's executeBindings.
        setContainedBinding(this.scratchTopInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is LiveData slot 0, 0x2 is child slot 1, 0x4 is a new view model
                // and 0x8 is a full invalidation.
                dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so all its views are rebound when executeBindingsOn runs.
        scratchTopInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, since the child is bound from this binding's
        // executeBindings.
        if (scratchTopInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setScratchTopViewModel((ScratchTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScratchTopViewModel(@Nullable ScratchTopViewModel ScratchTopViewModel) {
        this.scratchTopViewModel = ScratchTopViewModel;
        synchronized(this) {
            // 0x4 is part of the 0xd mask, so the next pass reads the new model's
            // isScratchDisabled LiveData and observes it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        scratchTopInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScratchTopViewModelScratchDisabled((LiveData) object, fieldId);
            case 1 :
                return onChangeScratchTopInfo((SelectableItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScratchTopViewModelScratchDisabled(LiveData ScratchTopViewModelScratchDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchTopInfo(SelectableItemBinding ScratchTopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean scratchTopViewModelScratchDisabledGetValue = false;
        ScratchTopViewModel scratchTopViewModel = this.scratchTopViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. The child bit 0x2 is left out, so a change inside the child does
        // not re-read the flag. With a null model or a null value, safeUnbox yields false.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData scratchTopViewModelScratchDisabled = null;
            if (scratchTopViewModel != null) {
                scratchTopViewModelScratchDisabled = scratchTopViewModel.isScratchDisabled();
            }
            updateLiveDataRegistration(0, scratchTopViewModelScratchDisabled);
            scratchTopViewModelScratchDisabledGetValue = ViewDataBinding.safeUnbox(scratchTopViewModelScratchDisabled != null ? (java.lang.Boolean) scratchTopViewModelScratchDisabled.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The child's selected flag mirrors the disabled value and is false when nothing is
            // set.
            this.scratchTopInfo.setSelectedFlag(scratchTopViewModelScratchDisabledGetValue);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(scratchTopInfo);
    }
}
