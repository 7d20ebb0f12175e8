/*
 * Abstract base binding for the inflated_list_item layout with no view fields, only a
 * ShopViewModel.ItemCell handler for the generated subclass. The static inflate methods delegate
 * to ViewDataBinding.inflateInternal and cast its result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;

abstract public class InflatedListItemBinding extends ViewDataBinding {

    protected ShopViewModel.ItemCell actionHandler;

    protected InflatedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static InflatedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's return value is not used; inflation proceeds through the other
        // overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static InflatedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (InflatedListItemBinding) ViewDataBinding.inflateInternal(inflater, app.r.layout.inflated_list_item, root,
                attachToRoot, component);
    }
}
