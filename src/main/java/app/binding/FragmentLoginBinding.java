/*
 * Abstract base for the login layout binding. It exposes the label, hint and two edit views as
 * public final fields, and keeps the EditHandler in a protected field that subclasses fill through
 * setHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.EditTextPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

import edit.EditHandler;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    protected EditHandler handler;

    public final TextViewSecondary500Gray06 hintView;

    public final TextViewSecondary500Gray06 labelView;

    public final EditTextPrimary400 firstEdit;

    public final EditTextPrimary400 secondEdit;

    /**
     * Subclasses must pass the views in this order: label, first edit, second edit, then hint.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount, TextViewSecondary500Gray06 labelView, EditTextPrimary400 firstEdit, EditTextPrimary400 secondEdit, TextViewSecondary500Gray06 hintView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.hintView = hintView;
    }

    public abstract void setHandler(EditHandler handler);

}
