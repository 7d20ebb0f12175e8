/*
 * Abstract binding for a layout with a single ViewPager2; a concrete subclass fills the
 * NewMyPageViewModel variable through setViewModel.
 */
package app.binding;

import android.view.View;

import app.viewmodel.NewMyPageViewModel;

public abstract class PagerBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.viewpager2.widget.ViewPager2 pager;
    // variables
    protected NewMyPageViewModel mViewModel;

    protected PagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
    public abstract void setViewModel(NewMyPageViewModel ViewModel);
}
