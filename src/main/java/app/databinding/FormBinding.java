/*
 * Holds the four views of a settings form row (label, dropdown, text input and hint) and a
 * settings view model that a subclass stores through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawer.SettingsViewModel;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.SameSelectedSpinner;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class FormBinding extends ViewDataBinding {
    public final TextViewSecondary500 label;
    public final SameSelectedSpinner spinner;
    public final EditText input;
    public final TextViewSecondary400 hint;

    protected SettingsViewModel model;


    /**
     * Parameter order differs from field order (input comes before spinner), so a subclass must
     * pass the views in this constructor's order or they land in the wrong fields.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewSecondary500 label, EditText input, SameSelectedSpinner spinner, TextViewSecondary400 hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.input = input;
        this.spinner = spinner;
        this.hint = hint;
    }
    public abstract void setModel(@Nullable SettingsViewModel model);

}
