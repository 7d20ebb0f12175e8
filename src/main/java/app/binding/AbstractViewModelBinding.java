/*
 * Base for data bindings that hold a ShopViewModel in the protected viewModel field; the
 * constructor only forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;

public abstract class AbstractViewModelBinding extends ViewDataBinding {

    protected ShopViewModel viewModel;

    protected AbstractViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
