package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SpinnerBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseSpinnerBinding extends ViewDataBinding {
    protected com.talsania.mooos.app_basic.entity.SpinnerModel model;

    protected BaseSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(com.talsania.mooos.app_basic.entity.SpinnerModel model);
}
