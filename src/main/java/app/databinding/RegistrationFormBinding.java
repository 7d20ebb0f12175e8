/*
 * Abstract base for the registration card binding: the constructor forwards the root and local
 * field count to ViewDataBinding and stores each view passed in. Subclasses implement setData, and
 * getData returns whatever the protected data field holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

import app.customer2.CustomerConfirmViewModel;

/**
 * Holds the views of a registration card: three ValidatableTextField inputs, a submit button and
 * several icons. It is bound to a CustomerConfirmViewModel.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView clearIcon;
    public final CardView card;
    public final ConstraintLayout container;
    public final AppCompatImageView avatarIcon;
    public final TextViewSecondary500Black titleText;
    public final AppCompatImageView infoIcon;
    public final TextViewSecondary500Black subtitleText;
    public final AppCompatImageView helpIcon;
    public final TextViewSecondary700Black footerText;
    public final AppCompatButton submitButton;
    public final ValidatableTextField nameField;
    public final AppCompatImageView leadingIcon;
    public final ValidatableTextField emailField;
    public final ValidatableTextField phoneField;
    public final AppCompatImageView trailingIcon;
    // variables
    protected CustomerConfirmViewModel data;


    /**
     * The parameters come in a different order from the field declarations, and each argument is
     * assigned to the field of the same name, so callers must follow this parameter order, not the
     * field order.
     */
    protected RegistrationFormBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView clearIcon
        , AppCompatImageView avatarIcon
        , AppCompatButton submitButton
        , AppCompatImageView infoIcon
        , CardView card
        , ConstraintLayout container
        , AppCompatImageView helpIcon
        , TextViewSecondary500Black titleText
        , AppCompatImageView leadingIcon
        , TextViewSecondary500Black subtitleText
        , AppCompatImageView trailingIcon
        , TextViewSecondary700Black footerText
        , ValidatableTextField nameField
        , ValidatableTextField emailField
        , ValidatableTextField phoneField
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clearIcon = clearIcon;
        this.card = card;
        this.container = container;
        this.avatarIcon = avatarIcon;
        this.titleText = titleText;
        this.infoIcon = infoIcon;
        this.subtitleText = subtitleText;
        this.helpIcon = helpIcon;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.nameField = nameField;
        this.leadingIcon = leadingIcon;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.trailingIcon = trailingIcon;
    }

    /**
     * Abstract, so every concrete subclass must supply the setter for this variable.
     */
    public abstract void setData(CustomerConfirmViewModel Data);

    /**
     * Returns the data field unchanged, which stays null until it is assigned.
     */
    public CustomerConfirmViewModel getData() {
        return data;
    }
}
