/*
 * Wraps the other-image detail layout. The constructor maps a RelativeLayout at slot 0 and a
 * RecyclerView located by id at slot 1 into the base class, clears the layout's tag and schedules
 * a rebind. No variables exist to bind, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.AppResources;

public class LayoutOtherImageDetailBindingImpl extends LayoutOtherImageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Value 1 is the RecyclerView's slot in the two-entry array that the constructor reads.
        sViewsWithIds.put(AppResources.ResourceIds.recyclerView, 1);
    }

    private long dirtyFlags;

    public LayoutOtherImageDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
    }

    private LayoutOtherImageDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (RecyclerView) mapBindings[1], (RelativeLayout) mapBindings[0]);
        dirtyFlags = -1;
        layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because invalidateAll is the only method that dirties this
            // binding.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, so no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
