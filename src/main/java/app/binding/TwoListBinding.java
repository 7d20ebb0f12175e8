package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ShopViewModel;

/**
 * Base of FragmentCollectionGiftBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class TwoListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    protected ShopViewModel viewModel;

    protected TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setViewModel(ShopViewModel viewModel);
}
