/*
 * Abstract binding for a shop row that shows a movie item, inflated from LayoutIds.itemShopMovie.
 * It exposes the row's image, container and label views along with the MovieItem state that a
 * subclass binds into them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;
import resources.LayoutIds;

public abstract class ShopItemBinding3 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final LinearLayoutCompat layout;
    public final TextViewSecondary500 label;

    protected ShopViewModel.ShopItem.MovieItem itemState;

    /**
     * The views are stored in the order given, so a subclass must pass the image first, then the
     * container, then the label.
     */
    protected ShopItemBinding3(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, TextViewSecondary500 textViewSecondary500) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.layout = linearLayoutCompat;
        this.label = textViewSecondary500;
    }

    /**
     * z is attachToRoot: when true, the inflated row is added to viewGroup immediately; obj is the
     * binding component.
     */
    public static ShopItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ShopItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.itemShopMovie, viewGroup, z, obj);
    }

    /**
     * Calls getDefaultComponent but ignores its result and passes a null component to the
     * four-argument inflate.
     */
    public static ShopItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
