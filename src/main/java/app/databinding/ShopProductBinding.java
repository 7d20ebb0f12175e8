/*
 * Declares the shared shape of a shop product binding. It holds eight view references passed in by
 * a subclass constructor and three variables: a ShopDetailHandler, a wallpaper and a shown flag.
 * Their setters are left abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.view.ShopDetailHandler;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ShopProductBinding extends ViewDataBinding {

    public final TextViewPrimary500 submitText;
    public final ImageView closeImage;
    public final ConstraintLayout cardLayout;
    public final LinearLayoutCompat hintLayout;
    public final ConstraintLayout detailLayout;
    public final AppCompatImageView thumbnailImage;
    public final TextViewSecondary500 statusText;
    public final TextViewSecondary400 titleText;
    protected ShopDetailHandler item;
    protected ShopProduct.WallPaper wallPaper;
    /**
     * A Boolean, so the shown flag stays null until setIsShown is called.
     */
    protected Boolean isShown;

    /**
     * Parameters map by position onto fields with different names: primaryText to submitText,
     * image to closeImage, priceRow to hintLayout, icon to thumbnailImage, secondaryText to
     * statusText and secondaryLightText to titleText. A subclass must pass views in exactly this
     * order.
     */
    protected ShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewPrimary500 primaryText, ImageView image, ConstraintLayout cardLayout
        , LinearLayoutCompat priceRow, ConstraintLayout detailLayout, AppCompatImageView icon
        , TextViewSecondary500 secondaryText, TextViewSecondary400 secondaryLightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = primaryText;
        this.closeImage = image;
        this.cardLayout = cardLayout;
        this.hintLayout = priceRow;
        this.detailLayout = detailLayout;
        this.thumbnailImage = icon;
        this.statusText = secondaryText;
        this.titleText = secondaryLightText;
    }
    public abstract void setItem(ShopDetailHandler Item);
    public abstract void setWallPaper(ShopProduct.WallPaper WallPaper);
    public abstract void setIsShown(Boolean IsShown);
}
