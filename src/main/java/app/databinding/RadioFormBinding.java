/*
 * Declares the binding type for a form row with an icon, a title, a text input, a radio group of
 * three buttons, a description and an error text. The constructor stores the views it receives and
 * passes the local field count to ViewDataBinding. Two bound variables, a text and a checked flag,
 * are declared with abstract setters, so a subclass decides how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.talsania.mooos.core.control.TextViewAlert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class RadioFormBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconImage;
    public final TextViewSecondary500 titleText;
    public final LinearLayout container;
    public final AppCompatEditText inputText;
    public final AppCompatRadioButton radioFirst;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton radioSecond;
    public final AppCompatRadioButton radioThird;
    public final TextViewSecondary400Gray06 descriptionText;
    public final TextViewAlert errorText;

    /**
     * Protected storage for the bound text; callers set it through setText.
     */
    protected String text;

    /**
     * A boxed Boolean, so besides true and false it can also be null.
     */
    protected Boolean checked;

    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextViewSecondary500 titleText
            , LinearLayout container
            , AppCompatEditText inputText
            , AppCompatRadioButton radioFirst
            , RadioGroup radioGroup
            , AppCompatRadioButton radioSecond
            , AppCompatRadioButton radioThird
            , TextViewSecondary400Gray06 descriptionText
            , TextViewAlert errorText
    ) {
        // The local field count goes to ViewDataBinding before any view is stored, and each view
        // field is final after this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.container = container;
        this.inputText = inputText;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
    }

    /**
     * Abstract, so the concrete binding controls how the text is stored and when a rebind happens.
     */
    public abstract void setText(String text);

    public abstract void setChecked(Boolean checked);
}
