/*
 * Abstract binding with no views of its own, only a protected ResetPasswordSubjects slot that
 * concrete subclasses fill through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resetpassword.ResetPasswordSubjects;

public abstract class ItemBinding2 extends ViewDataBinding {

    protected ResetPasswordSubjects item;

    protected ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(ResetPasswordSubjects item);

}
