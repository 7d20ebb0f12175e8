package app.databinding;

import android.view.View;

import androidx.databinding.p_2;

import app.viewmodel.ViewModelHolder;

/**
 * Adds only an actionHandler field. fieldCount passes straight through to p_2.
 */
public abstract class ContentBindingBase extends p_2 {

    protected ViewModelHolder actionHandler;

    protected ContentBindingBase(final Object bindingComponent, final View root, final int fieldCount
    ) {
        super(bindingComponent, root, fieldCount);
    }
}
