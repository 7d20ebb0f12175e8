/*
 * Abstract binding for a coin balance view, covering paid, free and total counts with their
 * labels, a coin icon and a layout row. All of these arrive already resolved and are kept as
 * public final fields that callers reach directly. The view model and the balance live in
 * protected fields that the abstract setters are left to fill. Only the balance has a getter, so a
 * view model passed to setViewModel cannot be read back through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public abstract class CoinBalanceBinding extends ViewDataBinding {

    public final AppCompatTextView paidCoinsText;
    public final AppCompatImageView coinIcon;
    public final LinearLayout coinsLayout;
    public final AppCompatTextView coinCountText;
    public final AppCompatTextView freeCountText;
    public final AppCompatTextView paidLabel;
    public final AppCompatTextView freeLabel;
    public final AppCompatTextView totalText;
    public final AppCompatTextView totalLabel;
    protected BuyCoinViewModel viewModel;
    protected CoinBalance balance;

    protected CoinBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView paidCoinsText
        , AppCompatImageView coinIcon
        , LinearLayout coinsLayout
        , AppCompatTextView coinCountText
        , AppCompatTextView freeCountText
        , AppCompatTextView paidLabel
        , AppCompatTextView freeLabel
        , AppCompatTextView totalText
        , AppCompatTextView totalLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paidCoinsText = paidCoinsText;
        this.coinIcon = coinIcon;
        this.coinsLayout = coinsLayout;
        this.coinCountText = coinCountText;
        this.freeCountText = freeCountText;
        this.paidLabel = paidLabel;
        this.freeLabel = freeLabel;
        this.totalText = totalText;
        this.totalLabel = totalLabel;
    }
    public abstract void setViewModel(BuyCoinViewModel viewModel);
    /**
     * Returns the balance field as it was last stored, or null while no subclass setter has
     * assigned it.
     */
    public CoinBalance getCoinBalance() {
        return balance;
    }
    public abstract void setCoinBalance(CoinBalance balance);

}
