package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.list.RecyclerViewExtensionsKt;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import java.util.List;

/**
 * Binding of fragment_posts_time_line, made by the mapper for the root tag "layout/fragment_posts_time_line_0": its views layoutCategoryTabs, tabLayout, titleText, viewPager, and
 * the variables adapterModel, which the screen sets and no view reads. The timeline's posts page
 * (TimelinePostsFragment) binds the same layout as a TimelineBinding3: its list shows the items of
 * the variable timeline.
 */
public class FragmentPostsTimeLineBinding extends TimelineBinding3 {
    public final android.widget.LinearLayout layoutCategoryTabs;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    private Object adapterModel;

    public FragmentPostsTimeLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentPostsTimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
        this.recyclerView.setTag(null);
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

    /** Set by a new variable or a change of the observed data, cleared by executeBindings. */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 != variableId) return false;
        setTimeline((TimelineViewModel) variable);
        return true;
    }

    @Override
    public void setTimeline(TimelineViewModel timeline) {
        this.timeline = timeline;
        invalidateAll();
    }

    /** A change of the observed items asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty |= localFieldId == 0;
        return localFieldId == 0;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<?> items = timeline != null ? timeline.getItems() : null;
        updateLiveDataRegistration(0, items);
        RecyclerViewExtensionsKt.submitItems(recyclerView, items != null ? (List) items.getValue() : null);
    }

    public void setAdapterModel(Object adapterModel) {
        this.adapterModel = adapterModel;
    }

    public Object getAdapterModel() {
        return adapterModel;
    }
}
