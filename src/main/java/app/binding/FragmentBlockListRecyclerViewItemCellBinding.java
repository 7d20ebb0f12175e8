/*
 * Abstract data binding for a list row holding an action button, an icon image and a title text,
 * with a nullable blocked-customer item as its bound variable. A concrete subclass supplies the
 * three views through the protected constructor, and the public final fields expose them to
 * callers. Both static inflate methods end in ViewDataBinding.inflateInternal on the settingItem
 * layout, which builds the concrete binding and returns it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceLayouts;

public abstract class FragmentBlockListRecyclerViewItemCellBinding extends ViewDataBinding {

    /**
     * Nullable, so code reading it must handle a row that has no item bound yet.
     */
    @androidx.annotation.Nullable
    protected com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel.BlockedCustomerItem viewModel;

    protected FragmentBlockListRecyclerViewItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.talsania.mooos.core.control.TextViewSecondary400Gray06 titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray06 titleText;
    @androidx.annotation.NonNull
    public static FragmentBlockListRecyclerViewItemCellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component, so the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static FragmentBlockListRecyclerViewItemCellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentBlockListRecyclerViewItemCellBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.settingItem, root, attachToRoot, bindingComponent);
    }
}
