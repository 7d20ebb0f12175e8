/*
 * Base binding for a product image grid item. It holds the image, container, product-type text and
 * separator views, plus a ProductImageViewModel for subclasses to bind. Both static factories
 * inflate the productImageItem layout through ViewDataBinding.inflateInternal and cast the result,
 * so that layout must produce a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources.ResourceIdsBlockA;

import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels;
import com.talsania.mooos.core.control.TextView500ProductType;

public abstract class ItemListImageGridDetailBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout container;
    public final TextView500ProductType productType;
    public final View separator;
    protected ProductImageViewModels.ProductImageViewModel viewModel;

    /**
     * i is the observed local field count handed to ViewDataBinding. The four views are stored in
     * parameter order: image, container, product type, separator.
     */
    protected ItemListImageGridDetailBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView500ProductType textView500ProductType, View view2) {
        super(obj, view, i);
        this.image = appCompatImageView;
        this.container = constraintLayout;
        this.productType = textView500ProductType;
        this.separator = view2;
    }

    public static ItemListImageGridDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to inflateWithComponent.
        return inflateWithComponent(layoutInflater, parent, attachToParent, null);
    }

    public static ItemListImageGridDetailBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object obj) {
        // The cast throws ClassCastException if the inflated layout yields a binding of another
        // type.
        return (ItemListImageGridDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIdsBlockA.productImageItem, parent, attachToParent, obj);
    }
}
