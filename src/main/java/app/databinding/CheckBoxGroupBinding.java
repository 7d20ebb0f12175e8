/*
 * Holds direct references to six check boxes and two text views of one layout, plus the
 * WithdrawalViewModel it is bound to, so callers reach the views as fields instead of looking them
 * up. Storing a model and refreshing the views on a model change are left to a subclass through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.drawer.WithdrawalViewModel;

import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class CheckBoxGroupBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxFirst;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxSecond;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxThird;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxFourth;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxFifth;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBoxSixth;
    @androidx.annotation.NonNull
    public final TextViewSecondary400 textFirst;
    @androidx.annotation.NonNull
    public final TextViewSecondary400 textSecond;
    /**
     * Protected so that a subclass implementing setViewModel can store the model and read it back;
     * it is null until assigned, and no code here writes it.
     */
    protected WithdrawalViewModel mViewModel;

    /**
     * The views are stored exactly as given, with no null check despite the NonNull marks on the
     * fields, so the caller must pass them in parameter order; _localFieldCount goes to the
     * superclass, which sizes its table of observed fields from it.
     */
    protected CheckBoxGroupBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond, AppCompatCheckBox checkBoxThird, AppCompatCheckBox checkBoxFourth, AppCompatCheckBox checkBoxFifth, AppCompatCheckBox checkBoxSixth, TextViewSecondary400 textFirst, TextViewSecondary400 textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.checkBoxFifth = checkBoxFifth;
        this.checkBoxSixth = checkBoxSixth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
    /**
     * Accepts null, so an implementation has to decide how the views look when the model is
     * cleared.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable WithdrawalViewModel viewModel);

}
