/*
 * Binds a layout made of a root FrameLayout and one TextViewSecondary500, found by binding tags at
 * slots 0 and 1, to a ResetPasswordSubjects presenter. The constructor creates one click callback
 * and calls invalidateAll. The full-rebind flag that invalidateAll sets makes executeBindings
 * attach that callback to the text view, while setPresenter only records the presenter and flags a
 * change. On a click, _internalCallbackClick reads the presenter current at that moment and, if
 * one is set, hands its subject to CommonKt.acceptDefault.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ClickHandler2;
import app.resetpassword.ResetPasswordSubjects;
import app.util.CommonKt;

import com.talsania.mooos.core.control.TextViewSecondary500;

public class FragmentResetPasswordCompletedBindingImpl extends FragmentResetPasswordCompletedBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout button0;
    private final TextViewSecondary500 button1;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentResetPasswordCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree. With no includes and no ID map,
        // only tagged views land in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.button0 = (FrameLayout) bindings[0];
        this.button0.setTag(null);
        this.button1 = (TextViewSecondary500) bindings[1];
        this.button1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending presenter flag is dropped; the
                // full-rebind flag 0x2 alone decides what executeBindings does.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setPresenter((ResetPasswordSubjects) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ResetPasswordSubjects Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 marks the presenter dirty, but executeBindings tests only 0x2, so a new
            // presenter changes no view. Clicks still pick it up because they read mPresenter when
            // they fire.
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
    public final void _internalCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ResetPasswordSubjects presenter = mPresenter;



        // A click before any presenter is set, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            CommonKt.acceptDefault(presenter.getSubject());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while this pass runs
            // schedules a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x2L) != 0) {

            this.button1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

}
