/*
 * Binds one settings row to a Cell item: the item's title, value and flags set the text and
 * visibility of four views, and a click on the row is forwarded to the item. setItem marks bit 0x1
 * and invalidateAll marks 0x4. executeBindings reads the item under mask 0x5 and attaches the
 * click listener only when 0x4 is set. The SettingViewModel variable is stored but read nowhere in
 * this class.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class FragmentSettingRecyclerViewItemCellBindingImpl extends FragmentSettingRecyclerViewItemCellBinding implements callback.ViewClickHandler.ViewClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root and alert text come from slots 0 and 4; the icon, primary and subtitle views live
     * in the base class.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.talsania.mooos.core.control.TextViewSecondary400Alert alertText;
    /**
     * Created once in the constructor with this binding and source id 1, then attached to the root
     * on full invalidation.
     */
    private final android.view.View.OnClickListener clickCallback;

    private long mDirtyFlags = -1L;

    public FragmentSettingRecyclerViewItemCellBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingRecyclerViewItemCellBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.talsania.mooos.core.control.TextViewMenuPrimary400) bindings[1]
            , (com.talsania.mooos.core.control.TextViewMenuSubtitle400) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alertText = (com.talsania.mooos.core.control.TextViewSecondary400Alert) bindings[4];
        this.alertText.setTag(null);
        this.primaryText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the listener already exists when the first bind attaches
        // it.
        clickCallback = new callback.ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (53 == variableId) {
            setItem((com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Cell) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.talsania.mooos.app_basic.view.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Cell Item) {
        // Bit 0x1 together with 0x4 forms the 0x5 mask, so a new item rebinds all five view
        // properties. The click listener is left as it is, because it reads the item only at click
        // time.
        this.mSettingValue = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setViewModel(com.talsania.mooos.app_basic.view.setting.SettingViewModel ViewModel) {
        // Stores the model only; no dirty bit is set, so changing it causes no rebind.
        this.mSettingModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Cell item = mSettingValue;

        // A row clicked before any item is set does nothing.
        if (item != null) {
            item.invokeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        boolean itemValueJavaLangStringIsEmpty = false;
        boolean itemValueNotEmpty = false;
        com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem.Cell item = mSettingValue;
        boolean itemShowPaymentFailed = false;
        java.lang.String itemTitle = null;
        boolean itemHideArrowNot = false;
        boolean itemHideArrow = false;

        // Worked example with a null item: every flag stays false and itemValue is null, so
        // TextUtils.isEmpty gives true. The icon is then visible (hideArrow is false), the alert
        // is hidden, and the subtitle is hidden with null text. An item whose value is "" gives
        // the same subtitle result.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.showPaymentFailed
                    itemShowPaymentFailed = item.isShowPaymentFailed();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.hideArrow
                    itemHideArrow = item.isHideArrow();
                }


                // read TextUtils.isEmpty(item.value)
                itemValueJavaLangStringIsEmpty = TextUtils.isEmpty(itemValue);
                // read !item.hideArrow
                itemHideArrowNot = !itemHideArrow;
                itemValueNotEmpty = !itemValueJavaLangStringIsEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.iconView, itemHideArrowNot);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.alertText, itemShowPaymentFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemValue);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.subtitleText, itemValueNotEmpty);
        }
        // Only the 0x4 bit from invalidateAll attaches the listener. Later setItem passes skip
        // this step, because the listener is already in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
}
