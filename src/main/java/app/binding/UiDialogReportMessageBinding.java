/*
 * Abstract binding for a report dialog layout that exposes nine views as public final fields and
 * holds three variables whose setters a concrete subclass implements. The constructor only stores
 * the views it is given. Writing the variables is left to the subclass, and getEnabled() is the
 * one accessor defined here.
 */
package app.binding;

import android.view.View;

import app.bbs.ActionHandler;

public abstract class UiDialogReportMessageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatRadioButton radioFirst;
    public final com.talsania.mooos.core.control.TextViewSecondary400 caption;
    public final android.widget.ImageView image;
    public final androidx.appcompat.widget.AppCompatRadioButton radioThird;
    public final android.widget.RadioGroup radioGroup;
    public final androidx.appcompat.widget.AppCompatRadioButton radioSecond;
    public final com.talsania.mooos.core.control.EditTextSecondary400 input;
    public final android.widget.LinearLayout container;
    // variables
    protected Boolean enabled;
    protected ActionHandler selectedOption;
    protected Boolean selected;

    protected UiDialogReportMessageBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView image
    , androidx.appcompat.widget.AppCompatButton button
    , android.widget.LinearLayout container
    , com.talsania.mooos.core.control.EditTextSecondary400 input
    , androidx.appcompat.widget.AppCompatRadioButton radioFirst
    , android.widget.RadioGroup radioGroup
    , androidx.appcompat.widget.AppCompatRadioButton radioSecond
    , androidx.appcompat.widget.AppCompatRadioButton radioThird
    , com.talsania.mooos.core.control.TextViewSecondary400 caption
    ) {
        // The parameters come in a different order from the field declarations. A subclass must
        // pass views by position in this list: image, button, container, input, radioFirst,
        // radioGroup, radioSecond, radioThird, caption.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.radioFirst = radioFirst;
        this.caption = caption;
        this.image = image;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.input = input;
        this.container = container;
    }
    public abstract void setIsOtherReason(java.lang.Boolean enabled);
    /**
     * Returns the field as stored, which may be null.
     */
    public java.lang.Boolean getEnabled() { return this.enabled; }
    public abstract void setActionHandler(ActionHandler selectedOption);
    public abstract void setIsInputError(java.lang.Boolean selected);

}
