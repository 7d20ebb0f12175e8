/*
 * Declares the view references of a gift-detail screen: price, image, title, subtitle, count and
 * icon, plus the root, content, info and action layouts and the scroll view around them. Four
 * protected fields hold the bound variables: the gift, a thumbnail flag, a quantity and a
 * ShopGiftListener. A concrete subclass receives the gift, quantity and listener through the three
 * abstract setters. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.ui.giftdetail.ShopGiftListener;

public abstract class GiftDetailBinding extends ViewDataBinding {

    public final TextViewSecondary500 priceText;

    public final ImageView imageView;

    public final ConstraintLayout rootLayout;

    public final LinearLayout infoLayout;

    public final LinearLayout actionLayout;

    public final ConstraintLayout contentLayout;

    public final ScrollView scrollView;

    public final AppCompatImageView iconImage;

    public final TextViewSecondary400 subtitleText;

    public final TextViewSecondary500 countText;

    public final TextViewSecondary700 titleText;
    /**
     * The boxed Boolean and Integer types let these variables stay null until a caller sets them.
     */
    protected ShopProduct.Gift gift;
    protected Boolean thumbnailFlag;
    protected Integer quantity;
    protected ShopGiftListener viewModel;
    protected GiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewSecondary500 priceText, ImageView imageView, ConstraintLayout rootLayout
        , LinearLayout infoLayout, LinearLayout actionLayout, ConstraintLayout contentLayout
        , ScrollView scrollView, AppCompatImageView iconImage, TextViewSecondary400 subtitleText
        , TextViewSecondary500 countText, TextViewSecondary700 titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.titleText = titleText;
    }
    public abstract void setGift(ShopProduct.Gift gift);
    public abstract void setQuantity(Integer quantity);
    /**
     * The parameter is a ShopGiftListener, the same type as the viewModel field, rather than a
     * separate handler type.
     */
    public abstract void setHandler(ShopGiftListener viewModel);
}
