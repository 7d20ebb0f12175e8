/*
 * Holds references to four views (an icon, two text views and a linear layout) that a subclass
 * constructor passes in, plus a BuyCoinViewModel variable. setViewModel is left to a subclass, and
 * getViewModel only returns mViewModel, which stays null until a subclass assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class BuyCoinBinding extends androidx.databinding.ViewDataBinding {

    protected BuyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextViewSecondary500 priceText
        , LinearLayout container
        , TextViewSecondary500 descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.priceText = priceText;
        this.container = container;
        this.descriptionText = descriptionText;
    }
    protected BuyCoinViewModel mViewModel;
    public final ImageView icon;
    public final TextViewSecondary500 priceText;
    public final LinearLayout container;
    public final TextViewSecondary500 descriptionText;

    public abstract void setViewModel(BuyCoinViewModel viewModel);

    public BuyCoinViewModel getViewModel() {
        return mViewModel;
    }
}
