/*
 * Declares the email verification form's views and its view model slot. FragmentSignupBindingImpl
 * fills them from its mapped binding slots and implements setViewModel. The view fields are final
 * and are set once in the constructor. The subclass writes mViewModel, and getViewModel reads it
 * back.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.verification.EmailVerificationViewModel;

import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

/**
 * Binding for the email verification form. mViewModel stays null until a subclass's setViewModel
 * stores it.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
    public final ValidatableTextField emailInput;
    /**
     * The subclass's executeBindings sets it from the status LiveData. Its check listener,
     * attached only when bit 4 is set, writes user toggles back into status.
     */
    public final AppCompatCheckBox rememberCheckBox;
    public final TextViewSecondary500Black linkText;
    public final TextViewSecondary500Black descriptionText;
    public final TextViewSecondary700Black titleText;
    public final TextViewSecondary400Alert alertText;
    public final TextViewSecondary400Gray06 counterText;
    public final TextViewSecondary400Gray06 errorHintText;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView helperIcon;
    public final AppCompatImageView passwordToggle;
    public final ConstraintLayout rootLayout;
    /**
     * The subclass's click handler and check listener read this when an event fires. A later
     * setViewModel therefore redirects both without attaching them again.
     */
    protected EmailVerificationViewModel mViewModel;

    /**
     * Five parameters are AppCompatImageView, two are TextViewSecondary500Black and two are
     * TextViewSecondary400Gray06. Arguments swapped among same-typed parameters compile but bind
     * the wrong view, so callers must keep this exact order.
     */
    protected FragmentSignupBinding(final Object obj, final View root, final int index, AppCompatImageView leading, AppCompatImageView trailing, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout, AppCompatImageView imageView, TextViewSecondary700Black titleText, AppCompatImageView imageView2, TextViewSecondary500Black descText, AppCompatImageView helperIcon, TextViewSecondary500Black hintText, TextViewSecondary400Gray06 errorHint, TextViewSecondary400Alert alertText, TextViewSecondary400Gray06 counterText, ValidatableTextField inputField) {
        // Several parameter names differ from their fields. leading, trailing, descText and
        // hintText are stored as leadingIcon, trailingIcon, descriptionText and linkText.
        super(obj, root, index);
        this.leadingIcon = leading;
        this.trailingIcon = trailing;
        this.rememberCheckBox = checkBox;
        this.rootLayout = constraintLayout;
        // The unnamed imageView becomes clearIcon and imageView2 becomes passwordToggle.
        this.clearIcon = imageView;
        this.titleText = titleText;
        this.passwordToggle = imageView2;
        this.descriptionText = descText;
        this.helperIcon = helperIcon;
        // FragmentSignupBindingImpl passes slot 11 here as hintText and slot 15 as errorHint, so
        // linkText is the second-row label.
        this.linkText = hintText;
        this.errorHintText = errorHint;
        this.alertText = alertText;
        this.counterText = counterText;
        this.emailInput = inputField;
    }

    public abstract void setViewModel(@Nullable final EmailVerificationViewModel viewModel);

    /**
     * Returns the stored reference. It is null before any setViewModel call or after
     * setViewModel(null).
     */
    @Nullable
    public EmailVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
