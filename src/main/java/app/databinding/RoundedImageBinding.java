/*
 * Binding type for the rounded_image layout, holding its RoundedImageView and a protected slot for
 * a shop item cell that subclasses bind. The inflate overloads inflate through inflateInternal and
 * cast the result. The shorter one passes a null binding component, and attachToRoot decides
 * whether the root is added to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsania.mooos.core.control.RoundedImageView;

import app.mypage.ShopViewModel;
import app.resources.LayoutIds;

public abstract class RoundedImageBinding extends androidx.databinding.ViewDataBinding {
    protected ShopViewModel.ItemCell viewModel;

    public final RoundedImageView roundedImage;

    protected RoundedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView roundedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImage = roundedImage;
    }

    public static RoundedImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RoundedImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (RoundedImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.rounded_image, root, attachToRoot, bindingComponent);
    }
}
