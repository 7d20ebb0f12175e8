/*
 * Abstract binding for the gift purchase confirmation layout: nine views are kept as final fields,
 * and four protected values, the selected state, quantity, listener and gift, hold what an
 * implementing class binds. Setters for quantity, listener and gift are declared abstract, while
 * mSelected has no setter declared here. The constructor only stores the view references it
 * receives.
 */
package app.binding;

import android.view.View;

import app.ui.giftdetail.ShopGiftListener;

import com.talsania.mooos.app_basic.entity.ShopProduct;

public abstract class UiConfirmBuyShopGiftBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.LinearLayout firstLayout;

    public final android.widget.LinearLayout secondLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    public final androidx.appcompat.widget.AppCompatImageView badgeImage;

    public final com.talsania.mooos.core.control.TextViewSecondary400 nameText;

    public final com.talsania.mooos.core.control.TextViewSecondary500 priceText;

    public final com.talsania.mooos.core.control.TextViewSecondary700 noteText;

    /**
     * Boxed types, so mSelected and mQuantity can be null until set, unlike primitives that would
     * default to false and 0.
     */
    protected Boolean mSelected;
    protected Integer mQuantity;
    protected ShopGiftListener mViewModel;
    protected ShopProduct.Gift mGift;

    protected UiConfirmBuyShopGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , com.talsania.mooos.core.control.TextViewSecondary400 nameText
        , com.talsania.mooos.core.control.TextViewSecondary500 priceText
        , com.talsania.mooos.core.control.TextViewSecondary700 noteText
    ) {
        // _localFieldCount is how many observed fields the implementing class registers; the views
        // below are stored as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.priceLayout = priceLayout;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.noteText = noteText;
    }

    /**
     * Takes an Integer, so null is accepted; what a null quantity shows depends on the
     * implementing class.
     */
    public abstract void setQuantity(Integer quantity);

    public abstract void setViewModel(ShopGiftListener viewModel);

    /**
     * Takes a ShopProduct.Gift, the same type as the protected mGift field.
     */
    public abstract void setGift(ShopProduct.Gift gift);
}
