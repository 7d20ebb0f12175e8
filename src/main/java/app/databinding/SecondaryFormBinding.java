/*
 * Declares the binding type for a form with a submit button, an icon, name and email inputs,
 * title, subtitle and caption texts, a footer and an error text. It declares no bound variables or
 * setters. The constructor passes the local field count to ViewDataBinding and stores each view
 * reference. After that the final fields are how callers reach the views, for example to read the
 * two inputs or to set the error text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public abstract class SecondaryFormBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton submitButton;
    public final ImageView icon;
    public final LinearLayoutCompat container;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final TextViewSecondary500 titleText;
    public final TextViewSecondary500 subtitleText;
    public final TextViewSecondary500Gray06 captionText;
    public final AppCompatTextView footerText;
    public final TextViewSecondary500Alert errorText;

    protected SecondaryFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton
            , ImageView icon
            , LinearLayoutCompat container
            , AppCompatEditText nameInput
            , AppCompatEditText emailInput
            , TextViewSecondary500 titleText
            , TextViewSecondary500 subtitleText
            , TextViewSecondary500Gray06 captionText
            , AppCompatTextView footerText
            , TextViewSecondary500Alert errorText
    ) {
        // The local field count is handed to ViewDataBinding unchanged; the ten view references
        // are then stored once and cannot be replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.icon = icon;
        this.container = container;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.errorText = errorText;
    }
}
