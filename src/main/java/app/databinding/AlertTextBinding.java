/*
 * Holds the grayText and alertText view handles, each assigned once in the constructor after
 * ViewDataBinding is set up. It also declares a protected DeliveryAddressViewModel field that is
 * left for subclasses to fill through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.drawer.DeliveryAddressViewModel;

import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;

public abstract class AlertTextBinding extends ViewDataBinding {

    protected DeliveryAddressViewModel model;
    @NonNull
    public final TextViewSecondary400Gray06 grayText;
    @NonNull
    public final TextViewSecondary400Alert alertText;

    protected AlertTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary400Gray06 grayText
        , TextViewSecondary400Alert alertText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grayText = grayText;
        this.alertText = alertText;
    }

    /**
     * Abstract, so this class neither stores the model nor schedules a rebind; both are up to each
     * concrete binding.
     */
    public abstract void setModel(DeliveryAddressViewModel model);
}
