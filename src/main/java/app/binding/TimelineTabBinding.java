package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentTimelineBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class TimelineTabBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected com.talsania.mooos.app_basic.view.timeline.TimelineViewModel timeline;

    protected TimelineTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTimeline(com.talsania.mooos.app_basic.view.timeline.TimelineViewModel timeline);
}
