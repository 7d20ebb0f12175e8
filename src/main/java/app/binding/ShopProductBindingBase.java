package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.giftdetail.GiftDetailViewModel;

/**
 * Base of ShopProductDetailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShopProductBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView mShopHandler;
    public final androidx.appcompat.widget.AppCompatImageView view20;
    public final androidx.appcompat.widget.AppCompatImageView view14;
    public final android.widget.ImageView view19;
    public final com.talsania.mooos.core.control.EditText view13;
    public final androidx.appcompat.widget.AppCompatImageView view1;
    public final android.widget.LinearLayout purchaseLayout;
    public final com.talsania.mooos.core.control.TextViewSecondary500 view16;
    public final androidx.appcompat.widget.LinearLayoutCompat loadingLayoutBottom;
    public final androidx.appcompat.widget.LinearLayoutCompat purchaseButtonContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat view11;
    public final androidx.constraintlayout.widget.ConstraintLayout priceSection;
    public final com.talsania.mooos.core.control.TextViewSecondary700 view10;
    public final com.talsania.mooos.core.control.TextViewSecondary700 productQuantity;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray83 view4;
    public final com.talsania.mooos.core.control.TextViewSecondary700 adAePublicLayout;
    public final com.talsania.mooos.core.control.TextViewSecondary700 view8;
    public final com.talsania.mooos.core.control.TextViewSecondary700 view3;
    public final android.view.View rentLayout;
    public final android.view.View buyLayout;
    public final androidx.viewpager.widget.ViewPager bodyVerticalLayoutReader;
    protected GiftDetailViewModel mShopHandler;

    protected ShopProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mShopHandler
        , androidx.appcompat.widget.AppCompatImageView view20
        , androidx.appcompat.widget.AppCompatImageView view14
        , android.widget.ImageView view19
        , com.talsania.mooos.core.control.EditText view13
        , androidx.appcompat.widget.AppCompatImageView view1
        , android.widget.LinearLayout purchaseLayout
        , com.talsania.mooos.core.control.TextViewSecondary500 view16
        , androidx.appcompat.widget.LinearLayoutCompat loadingLayoutBottom
        , androidx.appcompat.widget.LinearLayoutCompat purchaseButtonContainer
        , androidx.appcompat.widget.LinearLayoutCompat view11
        , androidx.constraintlayout.widget.ConstraintLayout priceSection
        , com.talsania.mooos.core.control.TextViewSecondary700 view10
        , com.talsania.mooos.core.control.TextViewSecondary700 productQuantity
        , com.talsania.mooos.core.control.TextViewSecondary400Gray83 view4
        , com.talsania.mooos.core.control.TextViewSecondary700 adAePublicLayout
        , com.talsania.mooos.core.control.TextViewSecondary700 view8
        , com.talsania.mooos.core.control.TextViewSecondary700 view3
        , android.view.View rentLayout
        , android.view.View buyLayout
        , androidx.viewpager.widget.ViewPager bodyVerticalLayoutReader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mShopHandler = mShopHandler;
        this.view20 = view20;
        this.view14 = view14;
        this.view19 = view19;
        this.view13 = view13;
        this.view1 = view1;
        this.purchaseLayout = purchaseLayout;
        this.view16 = view16;
        this.loadingLayoutBottom = loadingLayoutBottom;
        this.purchaseButtonContainer = purchaseButtonContainer;
        this.view11 = view11;
        this.priceSection = priceSection;
        this.view10 = view10;
        this.productQuantity = productQuantity;
        this.view4 = view4;
        this.adAePublicLayout = adAePublicLayout;
        this.view8 = view8;
        this.view3 = view3;
        this.rentLayout = rentLayout;
        this.buyLayout = buyLayout;
        this.bodyVerticalLayoutReader = bodyVerticalLayoutReader;
    }

    public abstract void setShopHandler(GiftDetailViewModel shopHandler);
}
