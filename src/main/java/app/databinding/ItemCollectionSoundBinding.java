/*
 * Abstract base for a data-bound item layout. It keeps typed references to the layout's views as
 * public final fields, and it holds the two bound variables, an ItemClickHandler and an ItemInfo,
 * in protected fields that a subclass fills through the abstract setters. The constructor forwards
 * component, root and local field count to ViewDataBinding and stores each view argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.shadow.ShadowView;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;
import com.talsania.mooos.core.control.TextViewPrimary700White;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400White60;

import app.item.ItemClickHandler;

public abstract class ItemCollectionSoundBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView profileAvatar;

    @NonNull
    public final ShadowView shadow;

    @NonNull
    public final LinearLayoutCompat profileContainer;

    @NonNull
    public final RecyclerView listInfo;

    /**
     * Holds the rootLayout constructor argument, not the root View that is passed to the
     * superclass.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextViewLibreBaskerville600Black priceProduct;

    @NonNull
    public final TextViewPrimary700White nameProduct;

    @NonNull
    public final TextViewSecondary400 dateTime;

    @NonNull
    public final TextViewSecondary400White60 productCategory;

    @NonNull
    public final TextViewSecondary400 productTitle;

    @NonNull
    public final TextViewSecondary400 totalItems;
    public final View divider;

    /**
     * Written by a subclass's setProfile; nothing in this class reads it.
     */
    protected ItemClickHandler profile;

    protected ItemInfo itemInfo;

    /**
     * The parameter order differs from the order the fields are declared in, so callers must pass
     * the views in this parameter order.
     */
    protected ItemCollectionSoundBinding(Object component, View root, int localFieldCount
            , LinearLayoutCompat profileContainer, AppCompatImageView profileAvatar
            , ShadowView shadow, RecyclerView listInfo
            , ConstraintLayout rootLayout, TextViewSecondary400White60 productCategory
            , TextViewSecondary400 productTitle, TextViewSecondary400 dateTime
            , TextViewSecondary400 totalItems, TextViewPrimary700White nameProduct
            , TextViewLibreBaskerville600Black priceProduct, View divider) {
        super(component, root, localFieldCount);
        this.profileContainer = profileContainer;
        this.profileAvatar = profileAvatar;
        this.shadow = shadow;
        this.listInfo = listInfo;
        this.root = rootLayout;
        this.productCategory = productCategory;
        this.productTitle = productTitle;
        this.dateTime = dateTime;
        this.totalItems = totalItems;
        this.nameProduct = nameProduct;
        this.priceProduct = priceProduct;
        this.divider = divider;
    }

    public abstract void setProfile(@Nullable ItemClickHandler profile);

    public abstract void setItemInfo(@Nullable ItemInfo itemInfo);
}
