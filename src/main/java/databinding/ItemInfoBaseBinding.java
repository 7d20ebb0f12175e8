package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.mypage.ShopViewModel;

/**
 * Base of ItemInfoBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemInfoBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    public final com.talsania.mooos.core.control.TextViewSecondary700 amountText;
    public final com.talsania.mooos.core.control.TextViewSecondary700 titleText;
    protected ShopViewModel.ItemCell mViewModel;

    protected ItemInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , com.talsania.mooos.core.control.TextViewSecondary700 amountText
        , com.talsania.mooos.core.control.TextViewSecondary700 titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.amountText = amountText;
        this.titleText = titleText;
    }
}
