/*
 * Holds the view references and view model for a withdrawal confirmation form of six check boxes
 * and two edit fields. The constructor stores each view argument in two public fields, so names
 * such as firstCheckBox and checkBoxFirst point at one view. A subclass stores the model through
 * setViewModel, and getViewModel reads it back.
 */
package app.binding;

import android.view.View;

import app.drawer.WithdrawalViewModel;

/**
 * Base for the withdrawal form binding: six check boxes and two edit fields. Each view reference
 * is final and set once in the constructor.
 */
public abstract class FragmentDeleteAccountConfirmBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Same view as checkBoxFirst; both come from the constructor's firstCheckBox argument.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox firstCheckBox;

    /**
     * Same view as emailEdit, not a second input.
     */
    public final com.talsania.mooos.core.control.EditText edtOtherNote;

    /**
     * Same view as nameEdit.
     */
    public final com.talsania.mooos.core.control.EditText edtNote;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxSixth;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFifth;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFourth;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxThird;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxSecond;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFirst;

    public final androidx.appcompat.widget.AppCompatCheckBox secondCheckBox;

    public final androidx.appcompat.widget.AppCompatCheckBox thirdCheckBox;

    public final androidx.appcompat.widget.AppCompatCheckBox fourthCheckBox;

    public final androidx.appcompat.widget.AppCompatCheckBox fifthCheckBox;

    public final androidx.appcompat.widget.AppCompatCheckBox sixthCheckBox;

    public final com.talsania.mooos.core.control.EditText nameEdit;

    public final com.talsania.mooos.core.control.EditText emailEdit;

    /**
     * Null until setViewModel runs; the subclass reads it at click time rather than copying it
     * during binding.
     */
    protected WithdrawalViewModel viewModel;

    /**
     * Argument order must match the order in which the concrete subclass passes the views from its
     * bindings array.
     */
    protected FragmentDeleteAccountConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox firstCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox secondCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox thirdCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox fourthCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox fifthCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox sixthCheckBox
        , com.talsania.mooos.core.control.EditText nameEdit
        , com.talsania.mooos.core.control.EditText emailEdit
    ) {
        // Java requires the superclass call first, so the view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        // Each pair assigns one argument to two fields; editing one line without its partner makes
        // the aliases point at different views.
        this.checkBoxFirst = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.checkBoxSecond = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.checkBoxThird = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.checkBoxFourth = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.checkBoxFifth = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.checkBoxSixth = sixthCheckBox;
        this.nameEdit = nameEdit;
        this.edtNote = nameEdit;
        this.emailEdit = emailEdit;
        this.edtOtherNote = emailEdit;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind. A null model is passed
     * through as-is.
     */
    public abstract void setViewModel(WithdrawalViewModel viewModel);

    /**
     * Returns null before any setViewModel call, or after one that passed null.
     */
    public WithdrawalViewModel getViewModel() {
        return viewModel;
    }
}
