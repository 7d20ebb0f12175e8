/*
 * Abstract data binding for a settings form with an icon, a caption, a text input, a three-option
 * radio group and a submit button. It holds three bindable variables, the settings view model and
 * the checked and editable flags, and leaves their setters to a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400;

import bbs.SettingsViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final TextViewSecondary400 caption;
    public final LinearLayout container;
    public final EditTextSecondary400 input;
    public final ImageView iconView;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionThree;
    public final AppCompatRadioButton optionTwo;
    public final RadioGroup optionGroup;
    public final AppCompatButton submitButton;
    protected Boolean checked;
    protected Boolean editable;
    protected SettingsViewModel viewModel;

    /**
     * The views are passed by position in an order that differs from the field order, so a
     * subclass must pass them exactly as the parameters list them.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, AppCompatButton submitButton, LinearLayout container, EditTextSecondary400 input, AppCompatRadioButton optionOne, RadioGroup optionGroup, AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree, TextViewSecondary400 caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.container = container;
        this.input = input;
        this.optionOne = optionOne;
        this.optionGroup = optionGroup;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.caption = caption;
    }

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setEditable(@Nullable Boolean editable);

    /**
     * Returns the stored flag as it is; it stays null until a setChecked implementation stores a
     * value.
     */
    public Boolean getChecked() {
        return checked;
    }
}
