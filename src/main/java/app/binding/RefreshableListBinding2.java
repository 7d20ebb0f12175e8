package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_posts_time_line, made by the mapper for the root tag "layout/fragment_posts_time_line_0": its views layoutCategoryTabs, tabLayout, titleText, viewPager, and
 * the variables adapterModel, which the screen sets and no view reads.
 */
public class RefreshableListBinding2 extends ViewsOnlyBinding {
    public final android.widget.LinearLayout layoutCategoryTabs;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    private Object adapterModel;

    public RefreshableListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RefreshableListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.layoutCategoryTabs = (android.widget.LinearLayout) bindings[1];
        this.layoutCategoryTabs.setTag(null);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[4];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAdapterModel(Object adapterModel) {
        this.adapterModel = adapterModel;
    }

    public Object getAdapterModel() {
        return adapterModel;
    }
}
