/*
 * Abstract binding for the item cell layout, exposing its one AppCompatImageView and a bindable
 * ShopViewModel.ItemCell for subclasses to bind. The two inflate overloads differ only in where
 * the DataBindingComponent comes from: the three-argument form looks up the default one and hands
 * off to the four-argument form, which inflates through the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.ShopViewModel;
import resources.LayoutIds;

public abstract class BaseImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @Bindable
    protected ShopViewModel.ItemCell mViewModel;

    protected BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    @NonNull
    public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        Object component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The default DataBindingComponent, possibly null, is supplied to the inflated binding.
        return inflate(inflater, root, attachToRoot, component);
    }
    @NonNull
    public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds whichever binding class the library maps to layout_item_cell;
        // this cast requires that class to extend BaseImageBinding.
        return (BaseImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_item_cell, root, attachToRoot, component);
    }
}
