package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViewModelHolder;

/**
 * Adds only an actionHandler field. fieldCount passes straight through to ViewDataBinding.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    protected ViewModelHolder actionHandler;

    protected ContentBindingBase(final Object bindingComponent, final View root, final int fieldCount
    ) {
        super(bindingComponent, root, fieldCount);
    }
}
