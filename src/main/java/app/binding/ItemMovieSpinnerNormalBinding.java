package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemMovieSpinnerNormalBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemMovieSpinnerNormalBinding extends ViewDataBinding {
    public final com.talsania.mooos.core.control.TextViewPrimary400Gray83 hintText;
    protected com.talsania.mooos.app_basic.entity.SpinnerModel spinnerModel;

    protected ItemMovieSpinnerNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewPrimary400Gray83 hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
    }

    public abstract void setSpinnerModel(com.talsania.mooos.app_basic.entity.SpinnerModel spinnerModel);
}
