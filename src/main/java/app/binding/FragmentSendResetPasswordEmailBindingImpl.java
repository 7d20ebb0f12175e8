/*
 * Concrete binding for a frame with one button and a ValidatableTextField. The constructor maps
 * the inflated views and asks for a rebind, and that rebind installs the button's click listener.
 * A button click passes the current FieldViewModel's value to CommonKt.acceptDefault. Dirty bits
 * live in one long guarded by the object's lock: setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them before touching views. Only the invalidate bit
 * leads to view work, so setting the view model changes nothing on screen; the view model is read
 * only when a click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.talsania.mooos.core.control.ValidatableTextField;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler2;
import viewmodel.FieldViewModel;
import app.ids.AppResources;
import app.util.CommonKt;

public class FragmentSendResetPasswordEmailBindingImpl extends FragmentSendResetPasswordEmailBinding implements ClickHandler2.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The input field has an id rather than a binding tag, so it is found by id and stored at
        // slot 2 of the mapped array that the constructor reads.
        sViewsWithIds.put(AppResources.ResourceIds.inputField, 2);
    }
    // views
    @NonNull
    private final FrameLayout layout;
    @NonNull
    private final AppCompatButton button;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public FragmentSendResetPasswordEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSendResetPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ValidatableTextField) bindings[2]
        );
        this.layout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, as is done for the button below.
        this.layout.setTag(null);
        this.button = (AppCompatButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound, and here that only installs the click
                // listener.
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
            if (95 == variableId) {
                    setViewModel((FieldViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FieldViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings does not test it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View  clickEvent){
        {
            // localize variables for thread safety
            // viewModel
            FieldViewModel  viewModel_ = viewModel;



            // A click before any view model is set does nothing.
            if (viewModel_ != null) {
                CommonKt.acceptDefault(viewModel_.getValue());
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 0x2L) != 0) {

            this.button.setOnClickListener(this.clickListener);
        }
    }
}
