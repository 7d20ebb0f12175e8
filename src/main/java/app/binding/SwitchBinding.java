package app.binding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;

/**
 * Base of SettingSwitchBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchCompat switchCompat;
    protected SettingsViewModel.SettingItem.CellItem handler;

    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat switchCompat
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchCompat = switchCompat;
    }
    public static SwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SwitchBinding) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.fragment_push_notification_setting_recycler_view_item_cell, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
