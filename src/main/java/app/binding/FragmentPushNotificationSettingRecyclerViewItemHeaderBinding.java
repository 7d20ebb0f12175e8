/*
 * Declares the typed binding for a settings header row: it holds the header item variable and
 * inflates the header layout through the data-binding library, which builds the concrete binding
 * that the cast below expects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIdsBlockA;

import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;

/**
 * Abstract binding for the settings header layout. It exposes the HeaderItem variable
 * item.
 */
public abstract class FragmentPushNotificationSettingRecyclerViewItemHeaderBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected SettingsViewModel.SettingItem.HeaderItem item;

    protected FragmentPushNotificationSettingRecyclerViewItemHeaderBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentPushNotificationSettingRecyclerViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so a caller that needs a custom
        // component calls inflateInternal directly.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPushNotificationSettingRecyclerViewItemHeaderBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library returns a general ViewDataBinding for the layout id, and the cast throws
        // ClassCastException if that binding is not of this type.
        return (FragmentPushNotificationSettingRecyclerViewItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdsBlockA.settingHeaderLayout, root, attachToRoot, bindingComponent);
    }

}
