/*
 * Abstract binding for a tab screen that exposes a container, title text, tab layout and
 * ViewPager2, plus a timeline view model that subclasses store through setAdapterModel. The four
 * view fields are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import com.google.android.material.tabs.TabLayout;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextViewSecondary500 titleText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Timeline view model for subclasses to bind from; it is assigned through setAdapterModel.
     */
    protected TimelineViewModel mAdapterModel;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout tabContainer, TextViewSecondary500 titleText, TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setAdapterModel(@Nullable TimelineViewModel adapterModel);

}
