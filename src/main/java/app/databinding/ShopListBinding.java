/*
 * Abstract binding for a shop list section with an image, a RecyclerView, an empty-state text and
 * a progress view, plus five bindable variables: visibility, a raw item list, a title, a
 * ShopViewModel and an item type. It only stores view references; every setter is abstract, so a
 * concrete subclass decides how each value is kept and which views it updates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

import java.util.List;

public abstract class ShopListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700 emptyText;
    @NonNull
    public final View progress;
    @Bindable
    protected Boolean visible;
    @Bindable
    protected List items;
    @Bindable
    protected String title;
    @Bindable
    protected ShopViewModel viewModel;
    @Bindable
    protected ShopViewModel.ShopItem.ShopItemType item;

    /**
     * Views bind by position to image, recyclerView, emptyText and progress; the base constructor
     * runs before any of them is assigned.
     */
    protected ShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.talsania.mooos.core.control.TextViewSecondary700 emptyText, android.view.View progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progress = progress;
    }
    /**
     * No getters are declared, so the bound values are reachable only through the protected
     * fields.
     */
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setItems(@Nullable List items);
    public abstract void setTitle(@Nullable String title);
    public abstract void setViewModel(@Nullable ShopViewModel viewModel);
    public abstract void setItem(@Nullable ShopViewModel.ShopItem.ShopItemType item);

}
