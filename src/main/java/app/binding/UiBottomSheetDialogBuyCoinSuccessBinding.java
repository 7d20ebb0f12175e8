/*
 * Abstract binding for a coin purchase success bottom sheet: nine views as final fields, set once
 * in the constructor, and two variables, a CoinBalance and a BuyCoinViewModel, read through the
 * getters here and written by abstract setters that the subclass implements to mark its bindings
 * dirty.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public abstract class UiBottomSheetDialogBuyCoinSuccessBinding extends ViewDataBinding {

    /**
     * Null until setBalance runs; getBalance returns it as is.
     */
    protected CoinBalance balance;

    protected BuyCoinViewModel buyCoinViewModel;

    public final AppCompatTextView amountText;

    public final LinearLayout coinContainer;

    public final AppCompatImageView coinIcon;

    public final AppCompatTextView freeCoinsText;

    public final AppCompatTextView freeLabel;

    public final AppCompatTextView paidCoinsText;

    public final AppCompatTextView paidLabel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView unitText;

    /**
     * The parameter order differs from the field order, for example coinIcon comes before
     * coinContainer; subclasses pass the views by position, so reordering these parameters would
     * silently swap views of the same type.
     */
    protected UiBottomSheetDialogBuyCoinSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amountText, AppCompatImageView coinIcon, LinearLayout coinContainer, AppCompatTextView freeCoinsText, AppCompatTextView freeLabel, AppCompatTextView paidCoinsText, AppCompatTextView paidLabel, AppCompatTextView titleText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.coinIcon = coinIcon;
        this.coinContainer = coinContainer;
        this.freeCoinsText = freeCoinsText;
        this.freeLabel = freeLabel;
        this.paidCoinsText = paidCoinsText;
        this.paidLabel = paidLabel;
        this.titleText = titleText;
        this.unitText = unitText;
    }

    public CoinBalance getBalance() {
        return this.balance;
    }

    public abstract void setBalance(CoinBalance balance);

    public abstract void setBuyCoinViewModel(BuyCoinViewModel buyCoinViewModel);

    public BuyCoinViewModel getBuyCoinViewModel() {
        return buyCoinViewModel;
    }
}
