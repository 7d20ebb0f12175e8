/*
 * Abstract binding for a profile form of fourteen views of several types: text views, edit texts,
 * a validated text field, two buttons, images, a clear image and a card. It also holds a nullable
 * SnsLinkViewModel that a subclass's setViewModel fills.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SnsLinkViewModel;
import com.talsania.mooos.core.control.EditTextPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.ValidatableTextField;

public abstract class ProfileFormBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected SnsLinkViewModel viewModel;

    // views
    @NonNull
    public final TextViewSecondary500 footerText;
    @NonNull
    public final EditTextPrimary400 secondEdit;
    @NonNull
    public final TextViewSecondary500BtnPrimary03 primaryButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final EditTextPrimary400 firstEdit;
    @NonNull
    public final ValidatableTextField validatedField;
    @NonNull
    public final TextViewSecondary500BtnPrimary03 secondaryButton;
    @NonNull
    public final TextViewSecondary500 hintText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final TextViewSecondary500 labelText;
    @NonNull
    public final TextViewSecondary500 titleText;
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * The parameter order differs from the field order. The views come in as: primary button,
     * label, secondary button, card, input field, clear button, left and right images, hint, first
     * and second edits, title, footer, validated field. Several share a type, so passing them out
     * of order compiles but binds the wrong view.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount
        , TextViewSecondary500BtnPrimary03 primaryButton
        , TextViewSecondary500 labelText
        , TextViewSecondary500BtnPrimary03 secondaryButton
        , CardView card
        , AppCompatEditText inputField
        , AppCompatImageView clearButton
        , ImageView leftImage
        , ImageView rightImage
        , TextViewSecondary500 hintText
        , EditTextPrimary400 firstEdit
        , EditTextPrimary400 secondEdit
        , TextViewSecondary500 titleText
        , TextViewSecondary500 footerText
        , ValidatableTextField validatedField
    ) {
        // Only the component, root and local field count go to ViewDataBinding; the views are kept
        // here as public final fields that subclasses and callers read directly.
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
        this.secondEdit = secondEdit;
        this.primaryButton = primaryButton;
        this.card = card;
        this.firstEdit = firstEdit;
        this.validatedField = validatedField;
        this.secondaryButton = secondaryButton;
        this.hintText = hintText;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.clearButton = clearButton;
        this.labelText = labelText;
        this.titleText = titleText;
        this.inputField = inputField;
    }
    //setters
    public abstract void setViewModel(@Nullable SnsLinkViewModel viewModel);
}
