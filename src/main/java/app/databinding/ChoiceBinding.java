/*
 * Holds the views of a yes/no choice row for data binding: a label, a value, two buttons inside a
 * button bar and a divider. It also keeps a nullable checked flag, whose setter each concrete
 * subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Keeps no binding logic of its own; mChecked stays null until a subclass assigns it, and null is
 * an allowed value.
 */
public abstract class ChoiceBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Boolean mChecked;
    @NonNull
    public final AppCompatButton yesButton;
    @NonNull
    public final AppCompatButton noButton;
    @NonNull
    public final LinearLayoutCompat buttonBar;
    @NonNull
    public final TextViewSecondary400 labelView;
    @NonNull
    public final TextViewSecondary500 valueView;
    @NonNull
    public final View divider;


    /**
     * Each view arrives already resolved and is stored in a final field, so the references never
     * change after construction; _localFieldCount goes to ViewDataBinding as the number of
     * observable fields a subclass may watch.
     */
    protected ChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatButton yesButton,AppCompatButton noButton,LinearLayoutCompat buttonBar,
                TextViewSecondary400 labelView,TextViewSecondary500 valueView,View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.buttonBar = buttonBar;
        this.labelView = labelView;
        this.valueView = valueView;
        this.divider = divider;

    }
    public abstract void setChecked(@Nullable java.lang.Boolean checked);
}
