/*
 * Binds a login input form: an error label shows the current value of the validator's errorMessage
 * LiveData, and clicking the submit button passes the validator's login subject to acceptUnit.
 * State is kept in mDirtyFlags, where 0x1 means the error message changed, 0x2 means a new
 * validator and 0x4 means a full rebind. Setters and the LiveData observer set bits and request a
 * rebind, and executeBindings clears the bits and updates only the affected views. The two
 * validatable text fields are held by the base class and are only located and handed over here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ViewExtensionsKt;

/**
 * Implements ClickListenerOwner so that the single shared OnClickListener, created with id 1 for
 * the submit button, routes clicks back into onClick below.
 */
public class InputFormBinding extends ValidatableFieldsBinding implements app.generated.callback.OnClickListener.ClickListenerOwner  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two text field ids to binding slots 3 and 4. Views without an entry here are found
     * through their layout tags and fill slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talsania.mooos.app.R.id.text_field_top, 3);
        sViewsWithIds.put(com.talsania.mooos.app.R.id.text_field_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500Gray06 label;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 submitButton;
    // listeners
    private final android.view.View.OnClickListener submitListener;

    public InputFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree into a five-slot array, one slot per index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the errorMessage LiveData. The bottom
        // text field (slot 4) is passed before the top one (slot 3).
        super(bindingComponent, root, 1
            , (com.talsania.mooos.core.control.ValidatableTextField) bindings[4]
            , (com.talsania.mooos.core.control.ValidatableTextField) bindings[3]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Each tag used to find a view is cleared once the view is held in a field.
        this.container.setTag(null);
        this.label = (com.talsania.mooos.core.control.TextViewSecondary500Gray06) bindings[1];
        this.label.setTag(null);
        this.submitButton = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new app.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind flag, so the first executeBindings attaches the click
        // listener and sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 already falls inside mask 0x7, which
                // covers every narrower bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 106 is accepted; any other id stores nothing and returns false, and a
        // value of the wrong type fails the cast.
        if (106 == variableId) {
            setValidator((app.drawer.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable app.drawer.LoginViewModel Validator) {
        this.validator = Validator;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so the LiveData registration and the label are
            // refreshed. It is not bit 0x4, so the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the errorMessage LiveData registered in executeBindings;
                // changes from any other local field are ignored.
                return onChangeValidatorErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ValidatorErrorMessage, int fieldId) {
        // Only field id 0 sets dirty bit 0x1. Returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> validatorErrorMessage = null;
        java.lang.String validatorErrorMessageGetValue = null;
        app.drawer.LoginViewModel validator = this.validator;

        if ((dirtyFlags & 0x7L) != 0) {

                if (validator != null) {
                    // read Validator.errorMessage
                    validatorErrorMessage = validator.getErrorMessage();
                }
                // Registering on each pass moves the observer to the current validator's LiveData,
                // or drops it when the validator or its errorMessage is null.
                updateLiveDataRegistration(0, validatorErrorMessage);

                // With no LiveData the value stays null, and the label is given null text.
                if (validatorErrorMessage != null) {
                    // read Validator.errorMessage.getValue()
                    validatorErrorMessageGetValue = validatorErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only when the full-rebind bit 0x4 is set, which the
            // constructor does once.
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after the observer sets 0x1, dirtyFlags & 0x7 is nonzero, so the label
            // shows the LiveData's current value, or no text when that value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, validatorErrorMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Reads the validator at click time, so with no validator set the click does nothing.
        // callbackArg_0 is not checked because only id 1 exists.
        app.drawer.LoginViewModel validator = this.validator;
        boolean validatorIsNotNull = (validator) != (null);
        if (validatorIsNotNull) {
            ViewExtensionsKt.acceptUnit(validator.getLoginSubject());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
