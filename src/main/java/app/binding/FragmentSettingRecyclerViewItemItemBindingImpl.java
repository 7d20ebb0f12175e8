/*
 * Binds one row of the settings list. setSettingItem stores an item and marks bit 0x1, and
 * executeBindings shows its title with highlighted or plain styling. A click on the title calls
 * the item's performClick. The click listener is created once in the constructor with this binding
 * as handler, and it is attached during a pass with bit 0x4. onClick reads mSettingHandler at
 * click time, so it acts on the item bound most recently.
 */
package app.binding;

import android.view.View;

public class FragmentSettingRecyclerViewItemItemBindingImpl extends app.binding.FragmentSettingRecyclerViewItemItemBinding implements app.callback.ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public FragmentSettingRecyclerViewItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array: slot 0 is the root FrameLayout and slot 1 is the
        // title view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSettingRecyclerViewItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; both are kept as private fields here.
        super(bindingComponent, root, 0
                );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it. The id 1 is passed to the
        // handler, and onClick does not branch on it.
        this.clickListener = new app.callback.ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x4, so the first pass sets the title styling and
                // attaches the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 53 and 95 are handled; any other id returns false.
        if (53 == variableId) {
            setSettingItem((com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Item) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.talsania.mooos.app_basic.view.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingItem(com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Item SettingItem) {
        this.mSettingHandler = SettingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setViewModel(com.talsania.mooos.app_basic.view.setting.SettingViewModel ViewModel) {
        this.mSettingItem = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Item settingItem = mSettingHandler;

        boolean settingItemJavaLangObjectNull = false;

        // With no item bound, a click does nothing.
        settingItemJavaLangObjectNull = (settingItem) != (null);
        if (settingItemJavaLangObjectNull) {
            settingItem.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Item settingItem = mSettingHandler;
        // settingItem.title
        java.lang.String settingItemTitle = null;
        // whether settingItem.title equals the highlighted title
        boolean settingItemTitleIsHighlighted = false;
        int titleTextColorRes = 0;
        int titleTextTextColor = 0;
        android.graphics.drawable.Drawable titleTextBackground = null;

        // Bit 0x1 (item) or 0x4 (full invalidate) restyles the title. With a null item the title
        // stays null and the plain styling is used.
        if ((dirtyFlags & 0x5L) != 0) {
            if(settingItem != null) {
                // read settingItem.title
                settingItemTitle = settingItem.getTitle();
            }
            if (settingItemTitle != null) {
                // Compares against the string resolved from the view's resources at bind time.
                // Example: a title equal to highlighted_setting_title selects
                // bg_setting_item_highlighted and setting_item_text_highlighted. Any other title,
                // or null, selects bg_setting_item and setting_item_text.
                settingItemTitleIsHighlighted = settingItemTitle.equals(titleText.getResources().getString(app.ids.AppResources.ResourceIdTable.highlighted_setting_title));
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(settingItemTitleIsHighlighted) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            android.content.Context titleTextGetContext = titleText.getContext();
            titleTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleTextGetContext, settingItemTitleIsHighlighted? app.ids.AppResources.DrawableRes.bg_setting_item_highlighted:app.ids.AppResources.DrawableRes.bg_setting_item);
            titleTextColorRes = settingItemTitleIsHighlighted ? app.ids.AppResources.ColorRes.setting_item_text_highlighted : app.ids.AppResources.ColorRes.setting_item_text;
            // Turns the chosen color resource id into a color value through the view's context.
            titleTextTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, titleTextColorRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(titleText, titleTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingItemTitle);
            this.titleText.setTextColor(titleTextTextColor);
        }
        // Only a full invalidate attaches the listener; later item changes (bit 0x1) keep the one
        // already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 settingItem, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
