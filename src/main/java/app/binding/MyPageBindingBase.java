package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.ShopViewModel;

/**
 * Base for a page with tabs, a pager and a floating button, bound to a ShopViewModel.
 */
public abstract class MyPageBindingBase extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton floatingButton;
    /**
     * These three are bindings of included layouts, not plain views; their views are reached
     * through them.
     */
    @NonNull
    public final ItemBindingBase itemLayout;
    @NonNull
    public final MyPageTabsBinding myPageTabs;
    @NonNull
    public final ShopTabsBinding shopTabs;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected ShopViewModel viewModel;


    protected MyPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton floatingButton, ItemBindingBase itemLayout, MyPageTabsBinding myPageTabs, ShopTabsBinding shopTabs, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.itemLayout = itemLayout;
        this.myPageTabs = myPageTabs;
        this.shopTabs = shopTabs;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the subclass decides how a new view model is applied. getViewModel returns
     * whatever the field last held.
     */
    public abstract void setPageViewModel(ShopViewModel value);

    /** The name the screens call; the Impl implements setPageViewModel. */
    public void setViewModel(ShopViewModel value) {
        setPageViewModel(value);
    }

    @Nullable
    public ShopViewModel getViewModel() {
        return viewModel;
    }

}
