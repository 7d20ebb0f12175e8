/*
 * Abstract base binding holding two icon views and a label, with a protected ShopViewModel field.
 * The generated subclass supplies the three views through the constructor and must implement
 * setViewModel to take the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.mypage.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

abstract public class ImageActionBinding extends ViewDataBinding {

    protected ShopViewModel viewModel;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final TextViewSecondary700 labelView;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            TextViewSecondary700 labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;

        this.secondIcon = secondIcon;

        this.labelView = labelView;

    }

    public abstract void setViewModel(ShopViewModel viewModel);
}
