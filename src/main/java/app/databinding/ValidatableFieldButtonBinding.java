/*
 * Binds a field view model to a layout holding a validatable text field and an action button. The
 * button's click goes through a ClickCallback to onClick, which passes the view model's value to
 * acceptUnit. mapBindings fills three slots: the root FrameLayout at 0, the button found by tag at
 * 1, and the text field found by id at 2, which goes to the parent binding. Dirty state is one
 * word under the instance lock, and only the initial bit 0x2 does any work, attaching the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.talsania.mooos.core.control.ValidatableTextField;

import app.callback.ClickCallback;
import app.resources.ResourceIds;
import viewmodel.FieldViewModel;
import app.ui.ViewExtensionsKt;

public class ValidatableFieldButtonBinding extends app.databinding.ValidatableFieldBinding implements ClickCallback.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.text_field, 2);
    }

    private final FrameLayout rootLayout;
    private final AppCompatButton actionButton;
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ValidatableFieldButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValidatableFieldButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ValidatableTextField) bindings[2]);
        // initialize rootLayout
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // initialize actionButton
        this.actionButton = (AppCompatButton) bindings[1];
        // The click listener is created after setRootTag(root) and before B, so the first o pass has it
        // ready to attach.
        this.actionButton.setTag(null);
        // set this as the root
        setRootTag(root);
        // initialize all listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 106 is the only variable accepted; a value of another type throws ClassCastException.
        if (106 == variableId) {
            setViewModel((FieldViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FieldViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is set, but executeBindings ignores it, so a new view model only triggers an
            // empty pass; the click reads the model when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a view model set during this pass schedules a fresh
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        FieldViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ViewExtensionsKt.acceptUnit(viewModel.getValue());
        }
    }
}
