/*
 * Binding type for the simple_item layout, which exposes no child views and keeps only a protected
 * shop item cell for subclasses to bind. Inflation goes through inflateInternal with the given
 * parent and attach flag, and the three-argument overload supplies a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mypage.ShopViewModel;
import app.resources.LayoutIds;

public abstract class SimpleItemBinding extends androidx.databinding.ViewDataBinding {
    protected ShopViewModel.ItemCell viewModel;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (SimpleItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.simple_item, root, attachToRoot, bindingComponent);
    }
}
