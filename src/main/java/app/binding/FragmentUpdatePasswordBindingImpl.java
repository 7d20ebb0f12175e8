/*
 * Binds a ChangePasswordViewModel to a layout with three validatable password fields and a submit
 * button. The binding observes no LiveData, so its only work during a pass is attaching the click
 * listener to the submit button on a full rebind. A tap on submit reaches onClick through the
 * ClickHandler2 listener and hands the view model's error subject to CommonKt.acceptDefault. If no
 * view model is set, the tap is ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.ChangePasswordViewModel;
import app.click.ClickHandler2;
import app.ids.AppResources.ResourceIds;
import app.util.CommonKt;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three field ids fill slots 2 to 4. Slot 0 is the root and slot 1 is the submit
        // button, which is found by its binding tag and has no entry here.
        sViewsWithIds.put(ResourceIds.passwordFirstField, 2);
        sViewsWithIds.put(ResourceIds.passwordSecondField, 3);
        sViewsWithIds.put(ResourceIds.passwordThirdField, 4);
    }

    // views
    private final FrameLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatButton submitButton;
    // pending rebind bits; -1 until the first rebind
    private long mDirtyFlags = -1L;

    // listeners
    private final View.OnClickListener clickListener;

    public FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.talsania.mooos.core.control.ValidatableTextField) bindings[2]
                , (com.talsania.mooos.core.control.ValidatableTextField) bindings[3]
                , (com.talsania.mooos.core.control.ValidatableTextField) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The submit button is held in this class rather than passed to the base constructor. Its
        // tag is cleared once mapBindings has used it.
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        this.clickListener = new app.click.ClickHandler2(this, 1);
        // Sets 0x2, the only bit that executeBindings() acts on, so the first pass attaches the
        // submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 95 is the id that setViewModel reports through notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (95 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChangePasswordViewModel ViewModel) {
        // Setting the view model alone gives executeBindings() nothing to update, because onClick reads the
        // field at click time.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int viewRoot, android.view.View clickMethodCallerView) {
        // The view model is read at tap time, so replacing it takes effect on the next tap without
        // any rebind.
        ChangePasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            CommonKt.acceptDefault(viewModel.getErrorSubject());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock shared with setViewModel and invalidateAll.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after setViewModel alone, dirtyFlags is 0x1, so the 0x2 test fails and the
            // listener already installed is left in place.
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
