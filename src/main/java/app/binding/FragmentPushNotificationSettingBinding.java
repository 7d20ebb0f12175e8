/*
 * Abstract binding that exposes a RecyclerView and its SwipeRefreshLayout as public fields, and
 * leaves setAdapter to the concrete layout binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;

/**
 * Base binding for a list inside a SwipeRefreshLayout. The SettingsViewModel is held in the
 * presenter field.
 */
public abstract class FragmentPushNotificationSettingBinding extends ViewDataBinding {

    protected SettingsViewModel presenter;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentPushNotificationSettingBinding(Object component, View root, int localFieldCount, RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
        super(component, root, localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns presenter as it stands, so it is null until a subclass assigns the field; the getter
     * and setter call it adapter.
     */
    public SettingsViewModel getAdapter() {
        return this.presenter;
    }

    public abstract void setAdapter(SettingsViewModel settingsViewModel);
}
