/*
 * Abstract binding with no view references, only two bindable variables, a position and a
 * SpinnerModel. Subclasses implement the setters; the getters return the stored fields, which stay
 * null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talsania.mooos.app_basic.entity.SpinnerModel;

public abstract class SpinnerBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected Integer position;
    @Bindable
    protected SpinnerModel model;

    protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setModel(@Nullable SpinnerModel model);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public SpinnerModel getModel() {
        return model;
    }

}
