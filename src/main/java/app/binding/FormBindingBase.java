/*
 * Holds the views of a form layout (an image, three text views, a LinearLayout, an edit text and
 * three radio buttons in one RadioGroup) and two bindable values: a text and a boxed checked flag.
 * The constructor hands every view to the RadioFormBinding superclass and also keeps its own
 * public final reference to each. Subclasses decide how the keyword and checked values reach the
 * views. setText does no work of its own and only forwards to setKeyword.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a form with one text input and three radio buttons in a single group. Subclasses
 * implement the setters for mText and mButtonChecked.
 */
public abstract class FormBindingBase extends app.databinding.RadioFormBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500 headerView;
    @NonNull
    public final android.widget.LinearLayout formLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioAll;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioTwo;
    /**
     * Protected so that a subclass setter can store the value; nothing in this class writes it.
     */
    @Bindable
    protected String mText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray06 captionView;
    /**
     * A boxed Boolean, so besides true and false it is null until something assigns it.
     */
    @Bindable
    protected Boolean mButtonChecked;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewAlert alertView;

    protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, com.talsania.mooos.core.control.TextViewSecondary500 headerView, android.widget.LinearLayout formLayout, androidx.appcompat.widget.AppCompatEditText inputField, androidx.appcompat.widget.AppCompatRadioButton radioAll, android.widget.RadioGroup radioGroup, androidx.appcompat.widget.AppCompatRadioButton radioOne, androidx.appcompat.widget.AppCompatRadioButton radioTwo, com.talsania.mooos.core.control.TextViewSecondary400Gray06 captionView, com.talsania.mooos.core.control.TextViewAlert alertView
    ) {
        // Arguments must follow the superclass's parameter order. The three radio buttons share
        // one type, so swapping any two of them would still compile.
        super(_bindingComponent, _root, _localFieldCount, iconView, headerView, formLayout, inputField, radioAll, radioGroup, radioOne, radioTwo, captionView, alertView);


        this.iconView = iconView;
        this.headerView = headerView;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.radioAll = radioAll;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.captionView = captionView;
        this.alertView = alertView;
    }

    public abstract void setKeyword(@Nullable String Keyword);

    /** RadioFormBinding's name for the keyword. */
    @Override
    public void setText(@Nullable String text) {
        // Any caller that uses setText ends up in the subclass's setKeyword, so both names update
        // the same state.
        setKeyword(text);
    }

    public abstract void setChecked(@Nullable Boolean Checked);
}
