/*
 * Abstract binding for the shop screen. It holds the screen's views and four nested section
 * bindings, all handed in once by the subclass constructor and exposed as public final fields. It
 * also holds the ShopViewModel variable, which the subclass stores and binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read once at the start of each binding pass. Null
     * is allowed.
     */
    @androidx.annotation.Nullable
    protected com.talsania.mooos.app_basic.view.shop.ShopViewModel viewModel;

    /**
     * The four tabs are nested LayoutShopFieldBinding objects, not plain views. Each carries its own
     * variables and rebinding.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , me.relex.circleindicator.CircleIndicator indicator
        , LayoutShopFieldBinding tabOne
        , LayoutShopFieldBinding tabTwo
        , LayoutShopFieldBinding tabThree
        , LayoutShopFieldBinding tabFour
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // Tells the base class how many observable field slots to reserve. The subclass passes 13.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.indicator = indicator;
        // The subclass passes the tabs in this parameter order, which is not their binding-slot
        // order.
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }
    /**
     * Nothing in this class passes the model on to tabOne through tabFour. Subclasses handle the
     * tabs.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.talsania.mooos.app_basic.view.shop.ShopViewModel ViewModel);
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final me.relex.circleindicator.CircleIndicator indicator;
    public final LayoutShopFieldBinding tabOne;
    public final LayoutShopFieldBinding tabTwo;
    public final LayoutShopFieldBinding tabThree;
    public final LayoutShopFieldBinding tabFour;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
}
