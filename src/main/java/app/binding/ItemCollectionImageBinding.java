/*
 * Abstract binding for an image list item, holding its AppCompatImageView and a
 * ShopViewModel.ItemCell variable, with static inflate helpers that build it from the itemImage
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIdsBlockA;
import app.viewmodel.ShopViewModel;

public abstract class ItemCollectionImageBinding extends ViewDataBinding {

    protected ShopViewModel.ItemCell viewModel;

    public final AppCompatImageView image;

    protected ItemCollectionImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ItemCollectionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // The default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        // Both overloads end in inflateInternal, so they inflate the same layout; this one only
        // fixes the component to null.
        return inflate(inflater, root, attach, null);
    }

    public static ItemCollectionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // The cast succeeds only when the itemImage layout produces a binding of this type.
        return (ItemCollectionImageBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdsBlockA.itemImage, root, attach, component);
    }
}
