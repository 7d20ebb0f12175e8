/*
 * Holds twenty-one views of a layout that code reaches by field, and one variable of type
 * GiftDetailViewModel. A subclass maps the layout's views, passes them to the constructor in the
 * parameter order below, and implements setShopHandler. getShopHandler returns the stored handler.
 * No binding logic runs in this class: which views get data, and when, is decided by the
 * subclass's rebind.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.giftdetail.GiftDetailViewModel;

/**
 * Base of FragmentGiftDetailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShopProductBindingBase extends ViewDataBinding {
    /**
     * Four fields share the type AppCompatImageView: decreaseButton, buyButton, increaseButton and
     * productImage. Because they are passed by position, swapping any two arguments compiles
     * without error but binds the wrong view to each field.
     */
    public final androidx.appcompat.widget.AppCompatImageView decreaseButton;
    public final androidx.appcompat.widget.AppCompatImageView buyButton;
    public final androidx.appcompat.widget.AppCompatImageView increaseButton;
    public final android.widget.ImageView rentButton;
    /**
     * This is the app's own EditText control, not android.widget.EditText, so only its own API and
     * what it inherits apply.
     */
    public final com.talsania.mooos.core.control.EditText messageInput;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final android.widget.LinearLayout purchaseLayout;
    public final com.talsania.mooos.core.control.TextViewSecondary500 purchaseTypeText;
    /**
     * Three fields share LinearLayoutCompat: loadingLayoutBottom, purchaseButtonContainer and
     * purchasableLayout. Here too, only their position in the constructor call tells them apart.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat loadingLayoutBottom;
    public final androidx.appcompat.widget.LinearLayoutCompat purchaseButtonContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat purchasableLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout priceSection;
    /**
     * Five fields share TextViewSecondary700: actionText, productQuantity, adAePublicLayout,
     * ownedAmountText and titleText. Code that sets text must pick them by field, since the type
     * cannot catch a mix-up.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary700 actionText;
    public final com.talsania.mooos.core.control.TextViewSecondary700 productQuantity;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray83 productDescriptionText;
    /**
     * adAePublicLayout is typed as a text view, not a container, so only TextView methods apply to
     * it without a cast.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary700 adAePublicLayout;
    public final com.talsania.mooos.core.control.TextViewSecondary700 ownedAmountText;
    public final com.talsania.mooos.core.control.TextViewSecondary700 titleText;
    /**
     * rentLayout and buyLayout are typed as plain View, so without a cast only View-level calls
     * such as setVisibility or setOnClickListener are available.
     */
    public final android.view.View rentLayout;
    public final android.view.View buyLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * This field is null until assigned, and getShopHandler returns it unchanged.
     */
    protected GiftDetailViewModel mShopHandler;

    /**
     * There are twenty-one view parameters in a fixed order. The last is named
     * bodyVerticalLayoutReader but is stored in viewPager, so a search for the field name will not
     * find the parameter.
     */
    protected ShopProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView decreaseButton
        , androidx.appcompat.widget.AppCompatImageView buyButton
        , androidx.appcompat.widget.AppCompatImageView increaseButton
        , android.widget.ImageView rentButton
        , com.talsania.mooos.core.control.EditText messageInput
        , androidx.appcompat.widget.AppCompatImageView productImage
        , android.widget.LinearLayout purchaseLayout
        , com.talsania.mooos.core.control.TextViewSecondary500 purchaseTypeText
        , androidx.appcompat.widget.LinearLayoutCompat loadingLayoutBottom
        , androidx.appcompat.widget.LinearLayoutCompat purchaseButtonContainer
        , androidx.appcompat.widget.LinearLayoutCompat purchasableLayout
        , androidx.constraintlayout.widget.ConstraintLayout priceSection
        , com.talsania.mooos.core.control.TextViewSecondary700 actionText
        , com.talsania.mooos.core.control.TextViewSecondary700 productQuantity
        , com.talsania.mooos.core.control.TextViewSecondary400Gray83 productDescriptionText
        , com.talsania.mooos.core.control.TextViewSecondary700 adAePublicLayout
        , com.talsania.mooos.core.control.TextViewSecondary700 ownedAmountText
        , com.talsania.mooos.core.control.TextViewSecondary700 titleText
        , android.view.View rentLayout
        , android.view.View buyLayout
        , androidx.viewpager.widget.ViewPager bodyVerticalLayoutReader
        ) {
        // The superclass constructor runs first; each final field below is then set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseButton = decreaseButton;
        this.buyButton = buyButton;
        this.increaseButton = increaseButton;
        this.rentButton = rentButton;
        this.messageInput = messageInput;
        this.productImage = productImage;
        this.purchaseLayout = purchaseLayout;
        this.purchaseTypeText = purchaseTypeText;
        this.loadingLayoutBottom = loadingLayoutBottom;
        this.purchaseButtonContainer = purchaseButtonContainer;
        this.purchasableLayout = purchasableLayout;
        this.priceSection = priceSection;
        this.actionText = actionText;
        this.productQuantity = productQuantity;
        this.productDescriptionText = productDescriptionText;
        this.adAePublicLayout = adAePublicLayout;
        this.ownedAmountText = ownedAmountText;
        this.titleText = titleText;
        this.rentLayout = rentLayout;
        this.buyLayout = buyLayout;
        // This is the only assignment where the parameter name and the field name differ.
        this.viewPager = bodyVerticalLayoutReader;
    }

    /**
     * This setter is abstract, so whether a new handler marks bindings dirty and requests a rebind
     * depends on the subclass.
     */
    public abstract void setShopHandler(GiftDetailViewModel shopHandler);

    public GiftDetailViewModel getShopHandler() {
        return mShopHandler;
    }
}
