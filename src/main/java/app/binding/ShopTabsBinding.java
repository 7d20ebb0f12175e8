/*
 * Abstract binding for a shop layout with a TabLayout and a ViewPager2 exposed as final public
 * fields; it declares no bound variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ShopTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ShopTabsBinding(Object component, View view, int fieldCount, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(component, view, fieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
