/*
 * Abstract base for gift-row bindings. It holds the gift frame view and the currently bound gift.
 * Its helpers inflate item_shop_gift through the data-binding library, which creates the concrete
 * subclass for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

public abstract class ItemShopGiftBinding extends ViewDataBinding {
    /**
     * The frame view is available to callers. Subclasses supply it from their mapped view array.
     */
    public final FrameLayout mLayout;
    /**
     * Written by the subclass setter and read both during binding and at click time.
     */
    protected ShopViewModel.ShopItem.GiftItem mGift;

    protected ItemShopGiftBinding(Object component, View root, int localFieldCount, FrameLayout layout) {
        super(component, root, localFieldCount);
        mLayout = layout;
    }

    public static ItemShopGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while item_shop_gift inflates to a ItemShopGiftBinding subclass.
        // Otherwise a ClassCastException is thrown.
        return (ItemShopGiftBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_shop_gift, root, attachToRoot, component);
    }
}
