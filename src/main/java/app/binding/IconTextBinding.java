/*
 * Typed base for the icon-and-title item layout: it holds the icon and title views plus a
 * ShopViewModel.ItemCell field for subclasses, and inflates that layout through the data binding
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class IconTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextViewSecondary700 titleText;

    protected ShopViewModel.ItemCell itemListener;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, TextViewSecondary700 titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The three-argument form delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast holds only if iconTextItem is bound to an IconTextBinding; attachToRoot is passed
     * through unchanged.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (IconTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.ResourceLayouts.iconTextItem, root, attachToRoot, component);
    }
}
