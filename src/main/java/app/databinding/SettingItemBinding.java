/*
 * Abstract base for the setting item layout. It exposes the switch view and a CellItem variable,
 * and it inflates the layout through ViewDataBinding's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;

import res.Layouts;

public abstract class SettingItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat switchButton;

    protected SettingsViewModel.SettingItem.CellItem settingItem;

    protected SettingItemBinding(Object component, View root, int localFieldCount
            , SwitchCompat switchButton) {
        super(component, root, localFieldCount);
        this.switchButton = switchButton;
    }

    /**
     * Uses DataBindingUtil's default binding component, which is null unless one has been set.
     */
    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating item_setting produces a SettingItemBinding; any other
        // binding type fails here with ClassCastException.
        return (SettingItemBinding)inflateInternal(inflater, Layouts.item_setting, root, attachToRoot, component);
    }
}
