/*
 * Base binding for a cell with one ShapeableImageView and a bindable ShopViewModel.ItemCell. Its
 * inflate methods inflate item_shape_image through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.viewmodel.ShopViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemNftGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageView;
    /**
     * Null until a subclass assigns it; this class has no setter for it.
     */
    @Bindable
    protected ShopViewModel.ItemCell viewModel;

    protected ItemNftGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemNftGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The default component is passed on, so inflation uses the default.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNftGalleryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The component is whatever the caller passes and may be null.
        // ItemCollectionGoodBinding.inflate, by contrast, always passes null.
        return (ItemNftGalleryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_shape_image, container, attachToParent, component);
    }
}
