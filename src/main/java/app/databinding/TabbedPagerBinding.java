/*
 * Declares the views of a tabbed screen: a floating action button, toolbar layout, nested scroll
 * view, tab layout and ViewPager2. It also holds four nested bindings of included layouts. A
 * concrete subclass stores the ShopViewModel through setViewModel, and getViewModel returns
 * whatever was stored, which is null before the first set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.FriendListBinding;
import app.binding.ItemDetailBinding;
import app.binding.TabsLayoutBinding;
import app.mypage.ShopViewModel;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final FloatingActionButton fabButton;

    /**
     * This field and the three other binding-typed fields hold bindings of included layouts, not
     * views; the included layouts' views are reached through them.
     */
    public final FriendListBinding contentBinding;

    public final ItemDetailBinding headerBinding;

    public final LinearLayoutCompat toolbarLayout;

    public final ImageActionBinding footerBinding;

    public final TabsLayoutBinding drawerBinding;

    public final NestedScrollView scrollView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;
    protected ShopViewModel mViewModel;
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fabButton, FriendListBinding contentBinding, ItemDetailBinding headerBinding
        , LinearLayoutCompat toolbarLayout, ImageActionBinding footerBinding, TabsLayoutBinding drawerBinding
        , NestedScrollView scrollView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabButton = fabButton;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.toolbarLayout = toolbarLayout;
        this.footerBinding = footerBinding;
        this.drawerBinding = drawerBinding;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(ShopViewModel viewModel);
    /**
     * Returns the stored field directly, with no rebind or null check.
     */
    public ShopViewModel getViewModel() {
        return mViewModel;
    }
}
