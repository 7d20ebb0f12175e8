/*
 * Binds one SettingsViewModel CellItem to a settings row with a title and a switch. setSettingItem
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either is set, writes the
 * setting's text, checked state and change listener. No observable field is tracked, so a change
 * inside the item reaches the views only when setSettingItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.AppSettings;
import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SwitchSettingItemBinding extends SettingItemBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so mapBindings looks up no view by id here.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;
    private final FrameLayout containerLayout;
    private final TextViewSecondary400 switchTitleText;

    public SwitchSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of view slots mapBindings fills: the frame at 0, the title at 1 and the
        // switch at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SwitchSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2] // switch_button
        );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.switchTitleText = (TextViewSecondary400) bindings[1];
        this.switchTitleText.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 alone is enough to select every update in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id accepted; any other id returns false without touching the
        // binding.
        if (62 == variableId) {
            setSettingItem((SettingsViewModel.SettingItem.CellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingItem(SettingsViewModel.SettingItem.CellItem SettingItem) {
        this.settingItem = SettingItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean switchButtonIsCheckedToBoolean = false;
        // settingItem
        SettingsViewModel.SettingItem.CellItem settingItem = this.settingItem;
        // settingItem.setting.text
        java.lang.String settingItemSettingText = null;
        // settingItem.setting
        AppSettings.AppSetting settingItemSetting = null;
        java.lang.Boolean settingItemSettingValue = null;

        // A null item or a null setting leaves the text null and, through safeUnbox, the switch
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (settingItem != null) {
                    // read settingItem.setting
                    settingItemSetting = settingItem.getSetting();
                }
                if (settingItemSetting != null) {
                    // read settingItem.setting.text
                    settingItemSettingText = settingItemSetting.getText();
                    // read settingItem.setting.value
                    settingItemSettingValue = settingItemSetting.getValue();
                }
            switchButtonIsCheckedToBoolean = ViewDataBinding.safeUnbox(settingItemSettingValue);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchTitleText, settingItemSettingText);
                // After the checked state is written, the item itself is passed as the switch's
                // checked-change listener with no inverse-binding listener. Toggling the switch
                // therefore reports to the item rather than writing back through this binding.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, switchButtonIsCheckedToBoolean);
                CompoundButtonBindingAdapter.setListeners(this.switchButton, settingItem, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
