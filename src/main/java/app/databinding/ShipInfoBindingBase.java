package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary500;
import app.mypage.ShopViewModel;

/**
 * Base of ShipInfoBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShipInfoBindingBase extends ViewDataBinding {
    public final TextViewSecondary500 shipHeaderLabel;
    public final TextViewSecondary500 claimPeriodLabel;
    public final TextViewSecondary500 shipStatusLabel;
    protected ShopViewModel.ShipCell mItem;

    protected ShipInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 shipHeaderLabel
        , TextViewSecondary500 claimPeriodLabel
        , TextViewSecondary500 shipStatusLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shipHeaderLabel = shipHeaderLabel;
        this.claimPeriodLabel = claimPeriodLabel;
        this.shipStatusLabel = shipStatusLabel;
    }
}
