/*
 * Binds a settings section header: the header item's title goes into a text view, and that view is
 * hidden with View.GONE when there is no title. setItem marks bit 0x1 and invalidateAll marks bit
 * 0x4, and executeBindings acts on either through mask 0x5. setSettingViewModel only stores its
 * model. Flags are read and cleared under the object's lock before any view is touched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete header binding whose base SettingBinding holds the item field read below.
 */
public class SettingHeaderBinding extends SettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so both the container and the title are found through layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSettingHeader title;

    public SettingHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root container and 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.title = (com.talsania.mooos.core.control.TextViewSettingHeader) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so a full rebind always refreshes the title and its
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 expects a Header and id 106 a SettingViewModel. A value of another type fails the
        // cast, and any other id leaves state untouched and returns false.
        if (62 == variableId) {
            setItem((com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Header) variable);
        }
        else if (106 == variableId) {
            setSettingViewModel((com.talsania.mooos.app_basic.view.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Header Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; together with 0x4 it forms mask 0x5, the only mask
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setSettingViewModel(@Nullable com.talsania.mooos.app_basic.view.setting.SettingViewModel SettingViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read it.
        this.mSettingViewModel = SettingViewModel;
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
        java.lang.String itemTitle = null;
        com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Header item = this.item;
        boolean itemTitleNull = false;
        int itemTitleNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no item the title stays null, which leads to GONE below.
                if (item != null) {
                    // read Header.title
                    itemTitle = item.getTitle();
                }

                // Example: a non-null title, even an empty one, gives VISIBLE; a null item or a
                // null title gives GONE.
                itemTitleNull = (itemTitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Header.title == null ? View.GONE : View.VISIBLE
                itemTitleNullViewGONEViewVISIBLE = ((itemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The text is set even when null, which clears any previous title before the view is
            // hidden.
            this.title.setVisibility(itemTitleNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
