/*
 * Exposes thirteen views of a profile confirmation layout as public final fields and keeps a
 * protected CustomerConfirmViewModel for a subclass. Construction passes the root and local field
 * count to ViewDataBinding and then stores each view. The view model is written only through the
 * abstract setViewModel.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.customer2.CustomerConfirmViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

/**
 * Base of FragmentSignupConfirmProfileBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CardBinding extends ViewDataBinding {
    /**
     * The six image fields are all AppCompatImageView, and they are told apart only by the
     * position at which the constructor receives them.
     */
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final AppCompatImageView imageThird;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageFourth;
    public final TextViewSecondary500Black textFirst;
    public final AppCompatImageView imageFifth;
    public final TextViewSecondary500Black textSecond;
    public final AppCompatImageView imageSixth;
    public final TextViewSecondary700Black textBold;
    /**
     * There is no getter here, and the field stays null until subclass code writes it.
     */
    protected CustomerConfirmViewModel viewModel;

    /**
     * Callers must follow this order exactly. The six image views, the two buttons and the two
     * TextViewSecondary500Black views share types, so a swap is not caught at compile time and
     * silently binds the wrong view.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageFirst
        , AppCompatImageView imageSecond
        , AppCompatButton buttonFirst
        , AppCompatButton buttonSecond
        , AppCompatImageView imageThird
        , CardView cardView
        , ConstraintLayout rootLayout
        , AppCompatImageView imageFourth
        , TextViewSecondary500Black textFirst
        , AppCompatImageView imageFifth
        , TextViewSecondary500Black textSecond
        , AppCompatImageView imageSixth
        , TextViewSecondary700Black textBold
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageThird = imageThird;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageFourth = imageFourth;
        this.textFirst = textFirst;
        this.imageFifth = imageFifth;
        this.textSecond = textSecond;
        this.imageSixth = imageSixth;
        this.textBold = textBold;
    }

    /**
     * Subclasses store the model here; whether the views refresh afterwards depends on their
     * implementation.
     */
    public abstract void setViewModel(CustomerConfirmViewModel viewModel);
}
