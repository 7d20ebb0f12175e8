/*
 * Base binding for a selected spinner item that exposes no view fields, only a spinner model
 * variable whose storage and use are left to the subclass's setModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.SpinnerModel;

public abstract class ItemMovieSpinnerSelectedBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected SpinnerModel model;

    protected ItemMovieSpinnerSelectedBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);

    }
    public abstract void setModel(@Nullable SpinnerModel model);

}
