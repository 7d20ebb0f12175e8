package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.shop.gift.GiftsViewModel;

/**
 * Base of GiftItemBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class GiftItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout giftContainer;
    public final ConstraintLayout giftContentLayout;
    public final RelativeLayout productTypeLayout;
    public final LinearLayout giftPriceLayout;
    protected GiftsViewModel.GiftItem2 gift;

    protected GiftItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout giftContainer
        , ConstraintLayout giftContentLayout
        , RelativeLayout productTypeLayout
        , LinearLayout giftPriceLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftContainer = giftContainer;
        this.giftContentLayout = giftContentLayout;
        this.productTypeLayout = productTypeLayout;
        this.giftPriceLayout = giftPriceLayout;
    }
}
