/*
 * Binds the buy-coin notification sheet layout, which has no variables. Static ids map the header
 * views into slots, and the constructor hands them to the base class as its public fields. The
 * binding methods only track mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class UiBottomSheetDialogBuyCoinNotificationBindingImpl extends UiBottomSheetDialogBuyCoinNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header root, icon and name are found by id into slots 1, 2 and 3; slot 0 is the outer
     * frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout containerRoot;

    static {
        sViewsWithIds.put(ResourceIds.header_root, 1);
        sViewsWithIds.put(ResourceIds.header_icon, 2);
        sViewsWithIds.put(ResourceIds.header_name, 3);
    }

    public UiBottomSheetDialogBuyCoinNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the frame plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UiBottomSheetDialogBuyCoinNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, found by header_name, becomes textValue; slot 2 becomes imageIcon and slot 1
        // becomes layoutRoot.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[1]
        );
        this.containerRoot = (FrameLayout) bindings[0];
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings return false after
        // the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
