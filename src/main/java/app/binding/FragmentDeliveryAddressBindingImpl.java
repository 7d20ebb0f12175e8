/*
 * Binds a DeliveryViewModel to a delivery address screen made of a gray address text, an alert
 * text and a button whose label switches between add and edit. Setting the item, a change in the
 * view model's address LiveData, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads the
 * current Address, and updates only the views the bits cover. Button clicks come back through
 * onClick, which passes the view model's address subject to CommonKt.acceptDefault.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account.DeliveryViewModel;
import app.adapter.ViewExtensionsKt;
import listener.ViewClickHandler;
import res.Strings;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.Address;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;

public class FragmentDeliveryAddressBindingImpl extends FragmentDeliveryAddressBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final AppCompatButton mboundView3;
    private final View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 means the address LiveData changed, 0x2 the item was replaced and 0x4
     * a full rebind. Bits 0x8/0x10 and 0x20/0x40 are only set inside executeBindings to record
     * which branch of a condition was taken. The -1 start is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into an array that the private constructor casts by index:
        // 0 is the root frame, 1 the gray text, 2 the alert text and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, matching the single address
        // LiveData registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (TextViewSecondary400Gray06) bindings[1]
            , (TextViewSecondary400Alert) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.grayText.setTag(null);
        this.alertText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 marks a full rebind, including the click listener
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
        if (97 == variableId) {
            setItem((DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(DeliveryViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next executeBindings re-reads the address
            // from the new item and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddressHolder((SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddressHolder(SingleLiveData ItemAddressHolder, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, dirties the binding; any other id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The item is copied to a local so a concurrent setItem cannot swap it between the null
        // check and the call.
        DeliveryViewModel item = this.item;
        if (item != null) {
            CommonKt.acceptDefault(item.getAddressSubject());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryViewModel item = this.item;
        // Any of the address, item or full-rebind bits means every view that depends on the
        // address must be refreshed.
        long itemDirty = dirtyFlags & 0x7L;
        boolean showAddLabel = true;
        String adjustString1 = null;
        boolean alertVisible = false;
        Address address;
        boolean addressIsNull;

        if (itemDirty != 0) {
            LiveData ItemAddressHolder = null;
            if (item != null) {
                ItemAddressHolder = item.getAddressHolder();
            }
            // Registering at slot 0 moves observation to the current item's holder, or drops it
            // when that is null, so later value changes reach onChangeItemAddressHolder.
            updateLiveDataRegistration(0, ItemAddressHolder);
            if (ItemAddressHolder != null) {
                address = (Address) ItemAddressHolder.getValue();
            } else {
                address = null;
            }
            addressIsNull = address == null;
            if (itemDirty != 0) {
                if (addressIsNull) {
                        // 0x10 records the null branch and 0x8 the non-null branch; isNotSet is
                        // called below only when 0x8 is set.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            address = null;
            addressIsNull = false;
        }
        // Example: a non-null address whose isNotSet returns false gives addressNotSet false, so
        // showAddLabel becomes false, the button shows the edit label and the alert is hidden.
        boolean addressNotSet = ((dirtyFlags & 0x8L) != 0 && address != null) ? address.isNotSet() : false;
        long labelDirty = dirtyFlags & 0x7L;
        if (labelDirty != 0) {
            // a missing address counts as not set
            if (!addressIsNull) {
                showAddLabel = addressNotSet;
            }
            if (labelDirty != 0) {
                dirtyFlags |= showAddLabel ? 0x40L : 0x20L;
            }
            // The label is resolved from the button's own resources on each rebind, and the alert
            // is visible exactly when the add label is shown.
            adjustString1 = this.mboundView3.getResources().getString(showAddLabel ? Strings.address_add : Strings.address_upper_edit);
            alertVisible = showAddLabel;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // When no bit in 0x7 is dirty these setters are skipped, so the null address from the else
        // branch above is never written to the views.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adjustString1);
            ViewExtensionsKt.setAddressText(this.grayText, address);
            ViewExtensionsKt.setVisibleIf(this.alertText, alertVisible);
        }
    }
}
