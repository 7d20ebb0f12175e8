package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.entity.PrizeItemData;

/**
 * Base of PrizeItemBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BasePrizeItemBinding extends ViewDataBinding {
    protected PrizeItemData data;

    protected BasePrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
