/*
 * Base binding for a list cell with an icon and title and subtitle text views, holding a bindable
 * ShopViewModel.ItemCell. Its static inflate methods inflate the item_image_text layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ItemCollectionGoodBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final TextViewSecondary700 textSubtitle;
    @NonNull
    public final TextViewSecondary700 textTitle;
    @Bindable
    protected ShopViewModel.ItemCell viewModel;

    /**
     * The parameter order is icon, title, subtitle, while the fields are declared subtitle before
     * title; callers must follow the parameter order.
     */
    protected ItemCollectionGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView imageIcon, @NonNull TextViewSecondary700 textTitle, @NonNull TextViewSecondary700 textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @NonNull
    public static ItemCollectionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The returned default component is discarded and null is passed on, so this path inflates
        // without a binding component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, container, attachToParent, null);
    }

    @NonNull
    public static ItemCollectionGoodBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only if the binding made for item_image_text is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (ItemCollectionGoodBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_image_text, container, attachToParent, component);
    }
}
