/*
 * Gives typed access to the image, container and two text views of the image_list_item layout, and
 * inflates that layout through the data binding library. Both inflate overloads end in
 * inflateInternal with that layout id; the three-argument one passes a null binding component to
 * the four-argument one. The two protected model fields have no setters here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.subscription.view.MovieDetailViewModel;
import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ImageListItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat container;
    @androidx.annotation.NonNull
    public final TextViewSecondary500 textFirst;
    @androidx.annotation.NonNull
    public final TextViewSecondary500 textSecond;
    /**
     * Neither model field is assigned in this class, so both start as null.
     */
    protected ShopViewModel.ShopItem.MovieItem mAdapterModel;
    protected MovieDetailViewModel mItemModel;

    protected ImageListItemBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat container, TextViewSecondary500 textFirst, TextViewSecondary500 textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @androidx.annotation.NonNull
    public static ImageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static ImageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for the layout id; the cast throws
        // ClassCastException if that binding is not this type or a subclass.
        return (ImageListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_list_item, root, attachToRoot, bindingComponent);
    }
}
