/*
 * Holds the icon, title and subtitle views of a title row and a protected slot for a bound
 * ShopViewModel.ItemCell. It inflates that layout through the data binding library. inflate passes
 * a null component to inflateInternal, which inflates LayoutIds.titleRow and casts the resulting
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;
import app.resources.LayoutIds;

import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class TitleRowBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    protected ShopViewModel.ItemCell viewModel;
    public final TextViewSecondary700 subtitleText;
    public final TextViewSecondary700 titleText;

    /**
     * The constructor takes titleText before subtitleText. Both have the same type, so swapped
     * arguments would compile but would bind the wrong view.
     */
    protected TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon,
                              TextViewSecondary700 titleText, TextViewSecondary700 subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TitleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static TitleRowBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object dataBindingComponent) {
        return (TitleRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.titleRow, parent, attachToParent, dataBindingComponent);
    }
}
