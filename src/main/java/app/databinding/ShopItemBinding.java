/*
 * Abstract binding for the item_shop_movie layout. It exposes an image view, a container and a
 * title view, and declares a bindable MovieItem variable; static inflate methods create it from a
 * LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.R;

public abstract class ShopItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final TextViewSecondary700 titleView;
    /**
     * Holds the bound movie item; this class declares no setter for it.
     */
    @Bindable
    protected ShopViewModel.ShopItem.MovieItem item;

    protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, LinearLayoutCompat container, TextViewSecondary700 titleView) {
        // The views arrive already looked up and are kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
      // the default component is read but no component is passed on
      DataBindingUtil.getDefaultComponent();
      return  inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        // inflateInternal inflates item_shop_movie, attaching it to root only when attachToRoot is
        // true, and returns it typed as this binding.
        return ViewDataBinding.<ShopItemBinding>inflateInternal(inflater, R.layout.item_shop_movie, root, attachToRoot, component);
    }
}
