/*
 * Holds the tab layout and ViewPager2 of a timeline screen with a protected TimelineViewModel
 * slot, which a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;
    protected TimelineViewModel mViewModel;
    /**
     * Only stores the two views it is given; locating them is left to the subclass.
     */
    protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(TimelineViewModel viewModel);
}
