/*
 * Concrete binding for a dialog with a header (title, frame, image and button) plus a subtitle.
 * The only bound value, enabled, drives the subtitle's visibility through
 * ViewExtensionsKt.setVisibleIf. setEnabled sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings takes both under the lock and applies the current value when either is set.
 * There is no click handling or observed field, so onFieldChange always reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import app.adapter.ViewExtensionsKt;

public class UiDialogQrBindingImpl extends UiDialogQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four header views carry ids rather than binding tags, so mapBindings places them
        // by id in slots 2 to 5. The container and subtitle in slots 0 and 1 are found by tag.
        sViewsWithIds.put(AppResources.ResourceIds.headerTitle, 2);
        sViewsWithIds.put(AppResources.ResourceIds.headerFrame, 3);
        sViewsWithIds.put(AppResources.ResourceIds.headerImage, 4);
        sViewsWithIds.put(AppResources.ResourceIds.headerButton, 5);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public UiDialogQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UiDialogQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // Only the two views found by tag have that tag cleared.
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings apply enabled even if setEnabled was
                // never called.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Only variable id 52 is accepted, the one setEnabled reports, and any other id
                // returns false.
                if (52 == variableId) {
                    setEnabled((Boolean) variable);
                }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean Enabled = this.enabled;

        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // enabled is a nullable Boolean and is passed as is, so a null reaches
                // setVisibleIf unchanged.
                ViewExtensionsKt.setVisibleIf(this.subtitleText, Enabled);
        }
    }

}
