/*
 * Abstract binding that holds one gray text view and the SpinnerModel shown in it, leaving the
 * setter and the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.SpinnerModel;
import com.talsania.mooos.core.control.TextViewPrimary400Gray83;

public abstract class SpinnerBinding2 extends ViewDataBinding {

    public final TextViewPrimary400Gray83 gray;

    protected SpinnerModel spinnerModel;

    /**
     * A subclass stores the model in spinnerModel and binds it into the gray text view.
     */
    public abstract void setSpinnerModel(SpinnerModel spinnerModel);

    protected SpinnerBinding2(Object obj, View view, int i, TextViewPrimary400Gray83 textViewPrimary400Gray83) {
        super(obj, view, i);
        this.gray = textViewPrimary400Gray83;
    }
}
