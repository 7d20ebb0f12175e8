/*
 * Turns an inflated play-sound layout into typed fields. The constructor takes three views out of
 * the mapped array, hands them to the base class cast to their types, clears the container's tag
 * and schedules a rebind. The only state is dirtyFlags: invalidateAll sets it and executeBindings
 * clears it, both under the instance lock. So hasPendingBindings is true from the constructor
 * until the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import soundplayer.PlaySoundViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Keeps a PlaySoundViewModel but binds nothing from it. executeBindings only clears the flags.
 */
public class ActivityPlaysoundBindingImpl extends ActivityPlaysoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These entries locate views by id; the values 1 and 2 become their slots in the mapped
        // array, which the private constructor casts to PlayerView and AppCompatImageView.
        sViewsWithIds.put(AppResources.ResourceIds.playerView, 1);
        sViewsWithIds.put(AppResources.ResourceIds.thumbnail, 2);
    }

    private long dirtyFlags = -1L;

    public ActivityPlaysoundBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ActivityPlaysoundBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // Slot 0 is the root itself, cast to ConstraintLayout. The 0 after view tells
        // ViewDataBinding that no observable fields are tracked, which fits onFieldChange always
        // returning false.
        super(bindingComponent, view, 0, (AppCompatImageView) mapBindings[2], (ConstraintLayout) mapBindings[0], (PlayerView) mapBindings[1]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 95 is accepted. A value that is not a PlaySoundViewModel makes the cast throw
        // ClassCastException, and any other id returns false.
        if (95 == variableId) {
            setData((PlaySoundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable final PlaySoundViewModel data) {
        // Stores the model without touching dirtyFlags or calling requestRebind, so setting it
        // schedules no pass.
        this.data = data;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
