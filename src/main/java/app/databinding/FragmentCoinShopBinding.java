/*
 * Declares the coin shop binding's nine views and its ShopViewModel variable, which
 * FragmentCoinShopBindingImpl fills in. The constructor stores each view once. The subclass then
 * writes the three coin counts and the alert text's click action, and the three labels and two
 * images get no bound values.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.mypage.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

/**
 * Base of FragmentCoinShopBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class FragmentCoinShopBinding extends ViewDataBinding {
    public final TextViewSecondary400Alert alertText;
    public final AppCompatImageView coinBalanceImage;
    public final AppCompatImageView coinBalanceSubImage;
    public final TextViewSecondary700Black totalCoinsText;
    public final TextViewSecondary700Black freeCoinsText;
    public final TextViewSecondary700Black paidCoinsText;
    public final TextViewSecondary500 freeCoinsLabel;
    public final TextViewSecondary500 paidCoinsLabel;
    public final TextViewSecondary500 totalCoinsLabel;
    /**
     * Written by the subclass's setViewModel, which also marks it dirty; when it is null, the
     * counts bind as 0.
     */
    protected ShopViewModel viewModel;

    /**
     * Three parameters share TextViewSecondary700Black, three share TextViewSecondary500 and two
     * share AppCompatImageView, so swapping arguments within a group still compiles but binds the
     * wrong view.
     */
    protected FragmentCoinShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary400Alert alertText
        , AppCompatImageView coinBalanceImage
        , AppCompatImageView coinBalanceSubImage
        , TextViewSecondary700Black totalCoinsText
        , TextViewSecondary700Black freeCoinsText
        , TextViewSecondary700Black paidCoinsText
        , TextViewSecondary500 freeCoinsLabel
        , TextViewSecondary500 paidCoinsLabel
        , TextViewSecondary500 totalCoinsLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertText = alertText;
        this.coinBalanceImage = coinBalanceImage;
        this.coinBalanceSubImage = coinBalanceSubImage;
        this.totalCoinsText = totalCoinsText;
        this.freeCoinsText = freeCoinsText;
        this.paidCoinsText = paidCoinsText;
        this.freeCoinsLabel = freeCoinsLabel;
        this.paidCoinsLabel = paidCoinsLabel;
        this.totalCoinsLabel = totalCoinsLabel;
    }

    public abstract void setViewModel(ShopViewModel viewModel);

    /** The coin shop page's information button: the balance card's second image. */
    public AppCompatImageView getInformationButtonImg() {
        // Returns the same instance as coinBalanceSubImage, which the subclass gives no bound
        // value.
        return coinBalanceSubImage;
    }
}
