package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SpinnerSelectionBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SpinnerSelectionBindingBase extends ViewDataBinding {
    protected com.talsania.mooos.app_basic.entity.SpinnerModel spinnerModel;
    protected Integer position;

    protected SpinnerSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSpinnerModel(com.talsania.mooos.app_basic.entity.SpinnerModel spinnerModel);

    public abstract void setPosition(Integer position);
}
