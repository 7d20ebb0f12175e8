/*
 * Abstract ViewDataBinding holding a nullable ListViewModel for subclasses; its constructor only
 * forwards the component, root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ListViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected ListViewModel viewModel;

    protected ViewModelBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
