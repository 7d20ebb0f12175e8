/*
 * Abstract binding base for a page that combines a floating action button, three included
 * sub-bindings, a tab layout and a ViewPager2, with a bindable ShopViewModel. Setting the view
 * model goes through setViewModel, which forwards to the abstract setPageViewModel. getViewModel
 * returns the stored field, which stays null until a subclass writes it.
 */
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

public abstract class MyPageBindingBase extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    /**
     * Nested bindings for included layouts, passed in by the concrete subclass, so their views are
     * reached through these rather than through direct fields.
     */
    @NonNull
    public final ItemBindingBase friendCard;
    @NonNull
    public final TextFieldsBinding coinCard;
    @NonNull
    public final ShopTabsBinding myPageTabs;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected ShopViewModel viewModel;


    protected MyPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, ItemBindingBase friendCard, TextFieldsBinding coinCard, ShopTabsBinding myPageTabs, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.friendCard = friendCard;
        this.coinCard = coinCard;
        this.myPageTabs = myPageTabs;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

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
