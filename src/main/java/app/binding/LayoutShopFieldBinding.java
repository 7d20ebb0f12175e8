/*
 * Base binding for a shop section layout with an image, count text, divider and RecyclerView. It
 * also carries loading, item type, items, shop and title variables, which subclasses store through
 * the five abstract setters. setHasMore, setType and setViewModel forward unchanged to setLoading,
 * setListViewModel and setShop, so callers using either name reach the same subclass code.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.List;

public abstract class LayoutShopFieldBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final TextViewSecondary700 countView;
    public final View divider;
    public final RecyclerView recyclerView;
    protected Boolean loading;
    protected ShopViewModel.ShopItem.ShopItemType listViewModel;
    protected List items;
    protected ShopViewModel shop;
    protected String title;

    /**
     * The parameter order (image, recyclerView, count text, divider) differs from the field order,
     * so subclasses must pass their views in this parameter order.
     */
    protected LayoutShopFieldBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView, TextViewSecondary700 textViewSecondary700, View view2) {
        super(obj, view, i);
        this.image = appCompatImageView;
        this.recyclerView = recyclerView;
        this.countView = textViewSecondary700;
        this.divider = view2;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setItems(List list);

    public abstract void setListViewModel(ShopViewModel.ShopItem.ShopItemType shopItemType);

    public abstract void setShop(ShopViewModel shopViewModel);

    public abstract void setTitle(String str);

    /** FragmentShopBindingImpl's name for the loading variable: whether the tab has more items to load. */
    public void setHasMore(Boolean hasMore) {
        // A null hasMore is forwarded as null; no unboxing happens here.
        setLoading(hasMore);
    }

    /** FragmentShopBindingImpl's name for the list's item type. */
    public void setType(ShopViewModel.ShopItem.ShopItemType type) {
        setListViewModel(type);
    }

    /** FragmentShopBindingImpl's name for the shop view model each tab lists from. */
    public void setViewModel(ShopViewModel viewModel) {
        setShop(viewModel);
    }
}
