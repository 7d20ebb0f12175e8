/*
 * Abstract binding for the settings row layout. It holds the row's two variables and offers
 * inflate overloads that pass the layout id to ViewDataBinding.inflateInternal, which builds the
 * concrete subclass. The subclass does the actual binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel;

/**
 * Binding for R.layout.fragment_setting_recycler_view_item_item. It has no view fields, only two nullable variables.
 */
public abstract class FragmentSettingRecyclerViewItemItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected SettingViewModel mSettingItem;
    /**
     * Holds the row's Item. The SettingViewModel reference is kept in mSettingItem.
     */
    @Nullable
    protected SettingViewModel.SettingItem.Item mSettingHandler;

    /**
     * The count tells the base class how many observable fields the subclass tracks. The subclass
     * passes zero.
     */
    protected FragmentSettingRecyclerViewItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSettingRecyclerViewItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentSettingRecyclerViewItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires fragment_setting_recycler_view_item_item to inflate to a FragmentSettingRecyclerViewItemItemBinding subclass. Otherwise
        // it throws ClassCastException.
        return (FragmentSettingRecyclerViewItemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_recycler_view_item_item, root, attachToRoot, component);
    }

}
