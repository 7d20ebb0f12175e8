/*
 * Holds the views of a gift item layout as public final fields, plus the variables that layout
 * binds, and leaves the setters to a concrete subclass. A subclass constructor passes the binding
 * component, root view and local field count up to ViewDataBinding, followed by eleven views in
 * parameter order. Each view is stored once and never reassigned. The protected gift, handler and
 * quantity fields are filled through the abstract setters that a subclass implements.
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

/**
 * Base of GiftItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class GiftItemBindingBase extends ViewDataBinding {
    public final TextViewSecondary500 bonusIcon;
    public final ImageView iconImage;
    public final ConstraintLayout view11;
    public final LinearLayout leftSide;
    public final LinearLayout rightSide;
    public final ConstraintLayout giftDetails;
    public final ScrollView iconScrollView;
    public final AppCompatImageView imageView;
    public final TextViewSecondary400 subtitleText;
    public final TextViewSecondary500 topBar;
    public final TextViewSecondary700 title;
    /**
     * These variable fields start as null. Only a subclass, or other code in this package, can
     * write them.
     */
    protected ShopProduct.Gift mGift;
    protected ShopGiftListener mHandler;
    /**
     * The type is a boxed Integer, so the quantity can be null as well as any int value.
     */
    protected Integer mQuantity;
    protected Boolean mThumbnailFlag;

    /**
     * Views must arrive in exactly this parameter order. Two ConstraintLayouts, two LinearLayouts
     * and two TextViewSecondary500 views share types, so a swapped pair still compiles but stores
     * each view under the other's name.
     */
    protected GiftItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 bonusIcon
        , ImageView iconImage
        , ConstraintLayout view11
        , LinearLayout leftSide
        , LinearLayout rightSide
        , ConstraintLayout giftDetails
        , ScrollView iconScrollView
        , AppCompatImageView imageView
        , TextViewSecondary400 subtitleText
        , TextViewSecondary500 topBar
        , TextViewSecondary700 title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusIcon = bonusIcon;
        this.iconImage = iconImage;
        this.view11 = view11;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
        this.giftDetails = giftDetails;
        this.iconScrollView = iconScrollView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.topBar = topBar;
        this.title = title;
    }

    public abstract void setGift(ShopProduct.Gift gift);

    public abstract void setHandler(ShopGiftListener handler);

    public abstract void setQuantity(Integer quantity);
}
