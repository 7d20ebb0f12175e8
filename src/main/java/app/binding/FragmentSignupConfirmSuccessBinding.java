/*
 * Gives a binding subclass a typed public final handle to its action button; the subclass finds
 * the views and passes the button in once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds a single button and declares no variables.
 */
public abstract class FragmentSignupConfirmSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * localFieldCount goes straight to the base class; the shown subclass passes 0, since nothing
     * is observed.
     */
    protected FragmentSignupConfirmSuccessBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

}
