/*
 * Abstract binding for one product image grid cell. It holds the thumbnail, status text, divider
 * and container views plus a nullable image view model. Its static inflate methods build it from
 * the shop_image_base layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels;
import com.talsania.mooos.core.control.TextViewPrimary500Black;

public abstract class ItemListImageGridBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected ProductImageViewModels.ProductImageViewModel item;
    // views
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextViewPrimary500Black statusText;

    protected ItemListImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView thumbnail
        , ConstraintLayout container
        , TextViewPrimary500Black statusText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.divider = divider;
        // The public field named root holds the container ConstraintLayout passed in, not the root
        // View given to the base constructor.
        this.root = container;
        this.statusText = statusText;
    }
    @NonNull
    public static ItemListImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component's return value is dropped; the call below passes null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemListImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding produced for LayoutIds.shop_image_base is of this
        // type.
        return (ItemListImageGridBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.shop_image_base, root, attachToRoot, bindingComponent);
    }
}
