/*
 * Binds a layout with a root frame and one button to a SettingsViewModel, whose id is 95. A click
 * on the button passes the model's result subject to CommonKt.acceptDefault. Pending work is kept
 * as a dirty-flag bitmask: bit 1 means a new view model was set, and bit 2 means the whole layout
 * was invalidated. executeBindings reads and clears the flags under the object's lock. It attaches
 * the click listener only when bit 2 is set, which happens after construction or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.SettingsViewModel;
import app.binding.handler.ClickHandler2;
import app.util.CommonKt;

public
class FragmentUpdatePasswordCompletedBindingImpl extends FragmentUpdatePasswordCompletedBinding implements ClickHandler2.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor. It routes every button click back to onClick with id 1.
     */
    private final View.OnClickListener mCallback;
    private final AppCompatButton mButton;
    private final FrameLayout mFrame;
    /**
     * Bit 1 marks a new view model and bit 2 marks a full rebind. Zero means nothing is pending.
     */
    private long mDirtyFlags;

    private FragmentUpdatePasswordCompletedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The -1 does not last: invalidateAll at the end of the constructor replaces it with bit 2
        // alone.
        this.mDirtyFlags = -1;
        this.mFrame = (FrameLayout) bindings[0];
        this.mFrame.setTag(null);
        this.mButton = (AppCompatButton) bindings[1];
        this.mButton.setTag(null);
        setRootTag(view);

        // The callback must exist before invalidateAll, so the first bind pass has a listener to
        // attach.
        this.mCallback = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public FragmentUpdatePasswordCompletedBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills two slots: the root frame at index 0 and the button at index 1. Both
        // static tables are null, so no included layouts or id-only views are involved.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any id other than 95 returns false, which tells the caller the variable does not belong
        // to this layout.
        if (95 != variableId) {
            handled = false;
        } else {
            setViewModel((SettingsViewModel) variable);
        }
        return handled;
    }

    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        // Only bit 1 is set here, so the listener is not reattached. onClick reads mItem at click
        // time, so it still sees the new model.
        this.mItem = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        SettingsViewModel settingsViewModel = this.mItem;
        if (settingsViewModel != null) {
            // With no view model set, a click does nothing.
            CommonKt.acceptDefault(settingsViewModel.getResultSubject());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside one lock. A setter running at the same time
            // then marks its change for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, after setViewModel alone the flags are 1, and 1 & 2 is 0, so this step is
        // skipped.
        if ((dirtyFlags & 2) != 0) {
            this.mButton.setOnClickListener(this.mCallback);
        }
    }

    static {
        // The layout has no included layouts and no views located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
