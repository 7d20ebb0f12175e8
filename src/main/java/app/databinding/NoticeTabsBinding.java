/*
 * Abstract base binding pairing a TabLayout with a ViewPager2 and a protected NoticeViewModel
 * field. The subclass receives both views through the constructor and must implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel;

abstract public class NoticeTabsBinding extends ViewDataBinding {

    protected NoticeViewModel mViewModel;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    protected NoticeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;

        this.pager = pager;

    }

    public abstract void setViewModel(NoticeViewModel viewModel);
}
