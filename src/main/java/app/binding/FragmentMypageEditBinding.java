/*
 * Abstract binding for a profile edit form. It stores final references to two side icons, a card,
 * an editable text with a clear icon, a caption and a validatable text field, and leaves applying
 * a ProfileEditViewModel to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.ValidatableTextField;

import app.collection.ProfileEditViewModel;

public abstract class FragmentMypageEditBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public final CardView cardView;
    public final AppCompatEditText editText;
    /**
     * Protected and not set here, so subclasses fill it.
     */
    protected ProfileEditViewModel viewModel;
    public final TextViewSecondary500 captionText;
    public final AppCompatImageView clearIcon;
    public final ValidatableTextField inputField;

    protected FragmentMypageEditBinding(Object bindingComponent, View root, int fieldCount
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
            , CardView cardView
            , AppCompatEditText editText
            , AppCompatImageView clearIcon
            , TextViewSecondary500 captionText
            , ValidatableTextField inputField
    ) {
        // The superclass takes the root and the observed field count first; the view references
        // are then stored once and never reassigned.
        super(bindingComponent, root, fieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardView = cardView;
        this.editText = editText;
        this.clearIcon = clearIcon;
        this.captionText = captionText;
        this.inputField = inputField;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model reaches the views; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

}
