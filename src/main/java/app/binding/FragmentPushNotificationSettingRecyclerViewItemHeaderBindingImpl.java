/*
 * Binds a settings HeaderItem to a header text view. setItem sets bit 0x1 and invalidateAll sets
 * 0x2, each followed by a rebind request. executeBindings then clears the flags, reads the item's
 * title and writes it to textHeader. It also passes setVisibleIf whether that title is non-null.
 * The layout has no observed fields, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;

import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;
import com.talsania.mooos.core.control.TextViewSettingHeader;

public class FragmentPushNotificationSettingRecyclerViewItemHeaderBindingImpl extends FragmentPushNotificationSettingRecyclerViewItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout containerRoot;
    @NonNull
    private final TextViewSettingHeader textHeader;

    public FragmentPushNotificationSettingRecyclerViewItemHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root frame and index 1 the header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPushNotificationSettingRecyclerViewItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData or observable ever triggers onFieldChange
        // here.
        super(bindingComponent, root, 0);
        this.containerRoot = (FrameLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.textHeader = (TextViewSettingHeader) bindings[1];
        this.textHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted; any other id returns false and leaves item unchanged.
        if (53 == variableId) {
            setItem((SettingsViewModel.SettingItem.HeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SettingsViewModel.SettingItem.HeaderItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // _item holds the model, while the local named item holds its title string.
        SettingsViewModel.SettingItem.HeaderItem _item = this.item;
        boolean hasTitle = false;
        String item = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (_item != null) {
                item = _item.getTitle();
            }
            // Example: a null item or a null title gives hasTitle false; an empty-string title
            // still gives true.
            hasTitle = item != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written together whenever either bit is set, so they never
            // disagree after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, item);
            ViewExtensionsKt.setVisibleIf(this.textHeader, hasTitle);
        }
    }
}
