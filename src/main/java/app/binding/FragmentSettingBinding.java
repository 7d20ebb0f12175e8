/*
 * Abstract binding base for a settings screen with a RecyclerView inside a SwipeRefreshLayout. It
 * also holds a bindable SettingViewModel in mViewModel, which the concrete subclass's setViewModel
 * writes. getViewModel returns whatever was last stored, or null before that.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Alias of recyclerView, since both are set from the same constructor argument.
     */
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected SettingViewModel mViewModel;


    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.listView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable SettingViewModel vm);

    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
