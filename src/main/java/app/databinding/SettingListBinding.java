/*
 * Abstract binding that pairs a RecyclerView with a SwipeRefreshLayout and holds one
 * SettingViewModel variable, settingModel, whose setter is left abstract. Both views are supplied
 * once through the constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

public abstract class SettingListBinding extends ViewDataBinding {
    
    // variables
    protected SettingViewModel settingModel;
    
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    
    protected SettingListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        // The two views are stored exactly as given; localFieldCount goes to ViewDataBinding to
        // size its observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setSettingModel(@Nullable SettingViewModel SettingModel);
    
}
