/*
 * Base binding for the icon item layout. It exposes one image view and keeps a
 * ShopViewModel.ItemCell in viewModel, and its static factories inflate the iconItem layout
 * through data binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import app.viewmodel.ShopViewModel;

public abstract class IconItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    protected ShopViewModel.ItemCell viewModel;

    protected IconItemBinding(Object component, View root, int fieldCount, AppCompatImageView icon) {
        super(component, root, fieldCount);
        this.icon = icon;
    }

    public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component, so no custom DataBindingComponent is used.
        return inflateInternal(inflater, container, attachToParent, (Object) null);
    }

    public static IconItemBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast fails with ClassCastException if the iconItem layout produces some other
        // binding type.
        return (IconItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.iconItem, container, attachToParent, component);
    }
}
