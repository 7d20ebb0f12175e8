/*
 * Binds a wallet dialog's single text variable, copying the stored string into the value text view
 * on rebind. setText and invalidateAll record dirty bits and request a rebind. executeBindings
 * reads and clears those bits under the lock before writing the text; the other mapped view is
 * located but not bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary500;

public class UiDialogWalletBindingImpl extends UiDialogWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The secondary text view is found by resource id at slot 2; slot 0 is the root and slot 1
        // the tagged value view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.textViewSecondary500Id, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 for new text and 0x2 for a full refresh, both covered by the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    private UiDialogWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextViewSecondary500) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.value.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public UiDialogWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the text, marks bit 0x1 and notifies listeners of variable id 13 before requesting
     * the rebind.
     */
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String Text = this.text;
        // Example: setText with a string sets flags to 0x1, 0x1 & 0x3 is nonzero, and the text is
        // written; a null text clears the view.
        if ((localDirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, Text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
