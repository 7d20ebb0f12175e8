/*
 * Binds a screen with an app bar, a tab layout and a ViewPager2, driven by one FrameViewModel
 * variable held in the protected viewModel field. The abstract setViewModel is the way to supply
 * it; its implementation, and any rebinding it triggers, belong to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.collection.FrameViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMypageCollectionBinding extends ViewDataBinding {

    protected FrameViewModel viewModel;

    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected FragmentMypageCollectionBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FrameViewModel viewModel);
}
