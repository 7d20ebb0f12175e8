/*
 * Holds references to fourteen views of an edit form card, including name, phone and email inputs,
 * a validated field, hint, error and footer texts, images, and save and cancel buttons. It also
 * holds one bound variable, an SnsLinkViewModel. setViewModel is abstract, so a concrete subclass
 * decides how the model reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.talsania.mooos.core.control.EditTextPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.ValidatableTextField;
import app.mypage.SnsLinkViewModel;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected SnsLinkViewModel mViewModel;

    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextViewSecondary500BtnPrimary03 cancelButton;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final TextViewSecondary500 errorText;
    @NonNull
    public final TextViewSecondary500 footerText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextViewSecondary500 hintText;
    @NonNull
    public final EditTextPrimary400 nameInput;
    @NonNull
    public final EditTextPrimary400 phoneInput;
    @NonNull
    public final TextViewSecondary500BtnPrimary03 saveButton;
    /**
     * This input is a ValidatableTextField, a separate control type from the two
     * EditTextPrimary400 inputs and the AppCompatEditText email input.
     */
    @NonNull
    public final ValidatableTextField validatedField;
    @NonNull
    public final TextViewSecondary500 titleText;

    /**
     * The parameter order differs from the field order: cancel, hint, save, card, email, avatar,
     * icon, clear, title, phone, name, error, footer, validated. Several types repeat: three
     * TextViewSecondary500, two EditTextPrimary400, two ImageView and two
     * TextViewSecondary500BtnPrimary03. A swapped pair of same-typed arguments therefore compiles
     * but binds the wrong view, for example phoneInput and nameInput.
     */
    protected EditFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextViewSecondary500BtnPrimary03 cancelButton
        , TextViewSecondary500 hintText
        , TextViewSecondary500BtnPrimary03 saveButton
        , CardView cardContainer
        , AppCompatEditText emailInput
        , AppCompatImageView avatarImage
        , ImageView iconImage
        , ImageView clearImage
        , TextViewSecondary500 titleText
        , EditTextPrimary400 phoneInput
        , EditTextPrimary400 nameInput
        , TextViewSecondary500 errorText
        , TextViewSecondary500 footerText
        , ValidatableTextField validatedField
    ) {
        // This must come first; all fourteen assignments below only copy the given references into
        // final fields.
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.cancelButton = cancelButton;
        this.clearImage = clearImage;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.saveButton = saveButton;
        this.validatedField = validatedField;
        this.titleText = titleText;
    }
    /**
     * The backing field is mViewModel; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable SnsLinkViewModel ViewModel);
}
