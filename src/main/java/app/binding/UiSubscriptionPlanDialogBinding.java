package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.subscription.view.SubscriptionHandler;
import com.talsania.mooos.app_basic.entity.SubscriptionProduct;
import java.util.List;

/**
 * Base of UiSubscriptionPlanDialogBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class UiSubscriptionPlanDialogBinding extends ViewDataBinding {
    public final ImageView productImage;
    public final LinearLayout headerLayout;
    public final RecyclerView optionList;
    protected SubscriptionHandler viewModel;
    protected SubscriptionProduct product;
    protected List items;

    protected UiSubscriptionPlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage
        , LinearLayout headerLayout
        , RecyclerView optionList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.headerLayout = headerLayout;
        this.optionList = optionList;
    }

    public abstract void setViewModel(SubscriptionHandler viewModel);

    public abstract void setProduct(SubscriptionProduct product);

    public abstract void setItems(List items);
}
