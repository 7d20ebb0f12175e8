package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.mypage.ShopViewModel;

/**
 * Base of ListsBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseListsBinding extends ViewDataBinding {
    public final RecyclerView recyclerMiniGifts;
    public final RecyclerView recyclerPremierGifts;
    protected ShopViewModel viewModel;

    protected BaseListsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerMiniGifts
        , RecyclerView recyclerPremierGifts
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMiniGifts = recyclerMiniGifts;
        this.recyclerPremierGifts = recyclerPremierGifts;
    }

    public abstract void setViewModel(ShopViewModel viewModel);
}
