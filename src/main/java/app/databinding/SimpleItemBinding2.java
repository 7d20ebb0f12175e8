/*
 * Abstract binding for the simple_item layout, with a protected item cell slot. Both inflate
 * methods end in ViewDataBinding.inflateInternal, and the three-argument form supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.viewmodel.ShopViewModel;

public abstract class SimpleItemBinding2 extends ViewDataBinding {

    protected ShopViewModel.ItemCell actionButton;

    protected SimpleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with the default binding component.
     */
    public static SimpleItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes on the component set through DataBindingUtil.setDefaultComponent, or null when
        // none was set, so adapters registered there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (SimpleItemBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.simple_item, root, attachToRoot, component);
    }

}
