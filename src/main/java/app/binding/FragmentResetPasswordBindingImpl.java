/*
 * Binds a reset-password layout: four views are mapped from the inflated tree, the root frame and
 * the button are kept here, and the two text fields go to the base class. invalidateAll sets bit
 * 2, which executeBindings uses to attach the click callback; setting the view model sets bit 1,
 * which no binding reads. A click reads the view model at click time and passes its action to
 * CommonKt.acceptDefault, so swapping the model needs no rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler2;
import app.ids.ResourceIds;
import app.resetpassword.ResetPasswordViewModel;
import app.util.CommonKt;

import com.talsania.mooos.core.control.ValidatableTextField;

/**
 * Binds one button click to the ResetPasswordViewModel's action. The two input fields are only exposed through
 * the base class.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements ClickHandler2.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by view id; slots 0 and 1 are found by their binding tags, which the
     * constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final AppCompatButton mboundView1;

    public FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ValidatableTextField) bindings[2], (ValidatableTextField) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onClick, which ignores it because this layout has only one
        // clickable view.
        this.mCallback1 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits; bit 2 alone is enough because
            // executeBindings tests no other bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 95 is the same variable id that setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 != variableId) {
            return false;
        }
        setViewModel((ResetPasswordViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before views are touched, so a change arriving
            // during binding sets new bits and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ResetPasswordViewModel viewModel = this.viewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            CommonKt.acceptDefault(viewModel.getAction());
        }
    }

    static {
        sViewsWithIds.put(ResourceIds.middleInputField, 2);
        sViewsWithIds.put(ResourceIds.bottomInputField, 3);
    }
}
