/*
 * Binds a text string and an ErrorNfcDialog.ErrorType onto a title text view and an action button,
 * using the androidx data-binding pattern of dirty bits and deferred rebinding. Each setter stores
 * its value, sets its bit under the object lock and calls requestRebind. executeBindings later
 * takes and clears the bits and pushes only the affected values through ShopProductViewBindings.
 * setVariable routes generic variable ids to the same setters, and invalidateAll forces a full
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.style.ShopProductViewBindings;
import app.dialog2.ErrorNfcDialog;

public class ActionTextBinding extends ButtonTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;
    /**
     * Dirty bits: 1 is text, 2 is the error type, 4 is a full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1;

    public ActionTextBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the title text view, 2
        // the action button.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 is ViewDataBinding's count of observed local fields, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[1]
        );

        // Clears the binding tags mapBindings used to find these views, after the super call has
        // stored them.
        this.actionButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both views get their values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void setText(@Nullable final String msg) {
        // The field is written before the bit is set, so any pass that sees the bit also sees the
        // new value.
        this.text = msg;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable final ErrorNfcDialog.ErrorType type) {
        this.listener = type;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int vari, @Nullable final Object val) {
        // Any id other than 13 or 90 returns false, telling the caller this layout has no such
        // variable.
        if (13 == vari) {
            this.setText((String) val);
        } else if (90 == vari) {
            this.setListener((ErrorNfcDialog.ErrorType) val);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit again, and the next pass picks it up.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String text = this.text;
        final ErrorNfcDialog.ErrorType type = this.listener;
        // Example: after only setText, flags is 1, so cond0 is 1 and cond1 is 0. The title is
        // rebound and the button is left alone, since the button depends only on the type.
        final long cond0 = 7 & flags;
        final long cond1 = 6 & flags;
        if (cond1 != 0) {
            ShopProductViewBindings.setButtonText(this.actionButton, type);
        }
        if (cond0 != 0) {
            ShopProductViewBindings.setErrorText(this.titleText, type, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }
}
