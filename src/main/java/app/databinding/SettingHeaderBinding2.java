/*
 * Binds a settings header row to a HeaderItem variable, whose setting string becomes the header
 * view's text. The view is shown only when that string is non-null. setItem stores the item, sets
 * bit 0x1 and requests a rebind; invalidateAll uses bit 0x2. executeBindings copies and clears
 * both bits under the object lock before applying them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;
import com.talsania.mooos.core.control.TextViewSettingHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SettingHeaderBinding2 extends SettingChildBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextViewSettingHeader headerView;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;

    public SettingHeaderBinding2(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Two views are mapped: the frame root at index 0 and the header text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingHeaderBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.headerView = (TextViewSettingHeader) bindings[1];
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id notified by setItem; any other id returns false without storing anything.
        if (62 == variableId) {
            setItem((SettingsViewModel.SettingItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SettingsViewModel.SettingItem.HeaderItem Item) {
        // The item is stored in the inherited field child, the only value executeBindings reads.
        this.child = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String childSetting = null;
        boolean childSettingIsNotNull = false;
        SettingsViewModel.SettingItem.HeaderItem child = this.child;

        if ((dirtyFlags & 0x3L) != 0) {
            if (child != null) {
                // read child.setting
                childSetting = child.getSetting();
            }
            // read (child.setting) != (null)
            childSettingIsNotNull = (childSetting) != (null);
        }
        // Both masks are 0x3, so an item change or a full refresh always applies the text and the
        // visibility together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, childSetting);
            // Example: a null item and a null setting both give a null string, so the text is
            // cleared and setVisibleIf receives false.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.headerView, childSettingIsNotNull);
        }
    }
}
