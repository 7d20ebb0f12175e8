/*
 * Binds one settings row. A SettingsViewModel.SettingItem.CellItem supplies a label and a Boolean
 * value, which become the row text and the switch's checked state, and the item itself becomes the
 * switch's checked-change listener. Nothing is observed, so the row refreshes only when setItem()
 * or invalidateAll() marks it dirty (0x1 and 0x2) and a binding pass follows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.AppSettings;
import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class SettingSwitchBinding extends SwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by resource id; all three views come from the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private final TextViewSecondary400 mboundView1;

    private long mDirtyFlags = -1;

    public SettingSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewSecondary400) bindings[1];
        this.mboundView1.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; both blocks in executeBindings() test 0x3, so either bit
            // reruns everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 is the only accepted id; setItem() reports the same id through notifyPropertyChanged.
        if (53 == variableId) {
            setItem((SettingsViewModel.SettingItem.CellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(SettingsViewModel.SettingItem.CellItem item) {
        // The item is kept in the handler field, which executeBindings() reads back.
        this.handler = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean setting = false;
        SettingsViewModel.SettingItem.CellItem item = handler;
        String item2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            AppSettings.AppSetting item1 = null;
            Boolean item3 = null;

            // A null item or a null setting leaves both the text and the value null.
            if (item != null) {
                item1 = item.getSetting();
            }

            if (item1 != null) {
                item2 = item1.getText();
                item3 = item1.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing item or value shows the
            // switch unchecked.
            setting = ViewDataBinding.safeUnbox(item3);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, setting);
            // Passing item as the checked-change listener requires CellItem to be a
            // CompoundButton.OnCheckedChangeListener, and a null item is passed as null. The null
            // third argument means there is no two-way binding listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, item, null);
        }
    }
}
