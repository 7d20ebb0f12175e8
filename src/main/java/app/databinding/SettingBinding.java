/*
 * Exposes two protected data slots, a SettingViewModel and a header item, for a subclass to fill.
 * Two inflate overloads create the setting_item layout through ViewDataBinding.inflateInternal.
 * The three-argument form delegates with a null component, and the boolean decides whether the
 * root is attached to viewGroup or only takes layout params from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    protected SettingViewModel mSettingViewModel;

    protected SettingViewModel.SettingItem.Header item;

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast fails with ClassCastException if setting_item is bound to a class outside the
        // SettingBinding hierarchy.
        return (SettingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.setting_item, viewGroup, z, obj);
    }

    protected SettingBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
