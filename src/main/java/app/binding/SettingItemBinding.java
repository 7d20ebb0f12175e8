/*
 * Binds a settings header item, showing its title in a text view and hiding that view when the
 * title is null. setItem marks a dirty bit and requests a rebind; executeBindings reads the title
 * and sets text and visibility together. No LiveData is observed, so onFieldChange never triggers
 * a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;


import com.talsania.mooos.app_basic.view.setting.SettingViewModel;
import com.talsania.mooos.core.control.TextViewSettingHeader;

public class SettingItemBinding extends SettingBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means a new item, 0x4 a full invalidation; executeBindings acts on either
     * through the mask 0x5.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    private final TextViewSettingHeader mboundView1;

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talsania.mooos.core.control.TextViewSettingHeader) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the item, marks 0x1, reports variable id 53 as changed and schedules a rebind.
     */
    public void setItem(SettingViewModel.SettingItem.Header item) {
        this.mItemViewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setHandler(SettingViewModel handler) {
        this.mViewModel = handler;
    }

    /**
     * Id 53 sets the header item and id 95 the handler; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setItem((SettingViewModel.SettingItem.Header) variable);
        }
        else if (95 == variableId) {
            setHandler((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * No local fields are observed, so there is nothing to route and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel.SettingItem.Header itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTitle = null;
        boolean itemViewModelTitleJavaLangObjectNull = false;

        // With no item the title stays null, which both clears the text and sets the view to GONE
        // below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemViewModel != null) {
                // read itemViewModel.getTitle()
                itemViewModelTitle = itemViewModel.getTitle();
            }
            // read itemViewModel.title != null
            itemViewModelTitleJavaLangObjectNull = (itemViewModelTitle) != (null);
            if((dirtyFlags & 0x5L) != 0) {
               if(itemViewModelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
               }
               else {
                        dirtyFlags |= 0x10L;
               }
            }
        }


        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTitle);
            // A non-null title makes the view VISIBLE; a null title sets GONE, so the header takes
            // no space in the layout.
            this.mboundView1.setVisibility(((itemViewModelTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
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

    /**
     * Replaces pending bits with 0x4, which the 0x5 mask includes, forcing the title to be
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
