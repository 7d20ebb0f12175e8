/*
 * Abstract data binding for the product_item layout. Subclasses pass four views to the
 * constructor, which keeps them in public final fields, and imageItem holds the bound
 * ShopImageItem for subclasses to read. The static inflate methods inflate product_item through
 * inflateInternal, and the three-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel;
import com.talsania.mooos.core.control.TextView500ProductType;

public abstract class ProductItemBinding4 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView productImage;

    public final androidx.constraintlayout.widget.ConstraintLayout productLayout;

    public final TextView500ProductType productTypeText;

    public final View separator;

    protected ShopImageViewModel.ShopImageItem imageItem;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected ProductItemBinding4(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView productImage, androidx.constraintlayout.widget.ConstraintLayout productLayout, TextView500ProductType productTypeText, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.productTypeText = productTypeText;
        this.separator = separator;
    }

    public static ProductItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the binding created for product_item to be a subclass of this type;
        // otherwise it throws ClassCastException.
        return (ProductItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
    }

}
