/*
 * Abstract base for item_setting bindings. It holds a SettingViewModel and a header item for
 * subclasses to bind, plus helpers that inflate the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    /**
     * Page-level view model that subclasses bind against.
     */
    protected SettingViewModel mViewModel;
    /**
     * Header entry shown by this row.
     */
    protected SettingViewModel.SettingItem.Header mItemViewModel;

    protected SettingBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is discarded. The four-argument overload receives
        // null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If the binding created for item_setting is not a SettingBinding, this cast throws
        // ClassCastException.
        return (SettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_setting, root, attachToRoot, component);
    }
}
