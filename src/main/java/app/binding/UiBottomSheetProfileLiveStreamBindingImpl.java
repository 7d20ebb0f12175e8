/*
 * Binds a ProfileViewModel to the live-stream profile bottom sheet. setModel stores the model, and
 * executeBindings reads its customerData and blockedLiveData, registers each as an observed
 * LiveData slot, and pushes the avatar, nickname, comment and a subtitle visibility to the views.
 * When either LiveData emits, onFieldChange sets that slot's dirty bit, so the next pass redoes
 * only that half. The close button routes through a ViewClickHandler to handleClick, which fires
 * the model's dismiss signal with acceptDefault.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.ids.ResourceIds;
import app.liveprofile.ProfileViewModel;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.Customer;

public class UiBottomSheetProfileLiveStreamBindingImpl extends UiBottomSheetProfileLiveStreamBinding implements ViewClickHandler.ViewClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.textLayout, 6);
        // Slots 6 and 7 are found by id; the other six are found by binding tag, and the
        // constructor clears those tags.
        sViewsWithIds.put(ResourceIds.actionIcon, 7);
    }
    private final android.widget.FrameLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final View.OnClickListener mCallback4;

    public UiBottomSheetProfileLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, the close button, and six views handed to the parent.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiBottomSheetProfileLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is customerData and slot 1 is blockedLiveData. The switch in F
        // and the R calls in executeBindings() must agree with this.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary700Gray06) bindings[3]
            );
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Source id 1 comes back in handleClick; with one clickable view, handleClick does not
        // check it.
        mCallback4 = new ViewClickHandler(this, 1);
        // invalidate target to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 customerData value, 0x2 blockedLiveData value, 0x4 model
                // replaced, 0x8 full rebind. Setting only 0x8 still reruns every section, because
                // each mask in executeBindings() includes it.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a rebind is needed; a slot other than 0
                // or 1 returns false.
                return onChangeLiveDataA((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLiveDataB((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataA(androidx.lifecycle.MutableLiveData LiveDataA, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change, sets 0x1; any other id returns false and
            // causes no rebind.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeLiveDataB(androidx.lifecycle.MutableLiveData LiveDataB, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // 0x2 is only in mask 0xe, so a change to the blocked flag redoes the
                            // subtitle visibility and leaves the customer views alone.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 97 is the model id, the same one setModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (97 == variableId) {
            setModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model redoes both halves and registers both of
            // its LiveData values in place of the old model's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel model = mModel;
        androidx.lifecycle.LiveData modelCustomerData = null;
        Customer modelCustomerDataValue = null;
        java.lang.String modelCustomerDataValueAvatarUrl = null;
        java.lang.String modelCustomerDataValueNickname = null;
        java.lang.String modelCustomerDataValueComment = null;
        androidx.lifecycle.LiveData modelBlockedLiveData = null;
        boolean modelBlockedLiveDataValue = false;
        int modelBlockedLiveDataVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: customerData emits, giving flags 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, so only the avatar and texts are refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.customerData
                    modelCustomerData = model.getCustomerData();
                }
                // Runs even when the model or its LiveData is null, so the slot always follows the
                // current model's customerData.
                updateLiveDataRegistration(0, modelCustomerData);

                if (modelCustomerData != null) {
                    // read model.customerData.value
                    modelCustomerDataValue = (Customer) modelCustomerData.getValue();
                }

                // A null customer leaves all three strings null, and they are still passed to the
                // views.
                if (modelCustomerDataValue != null) {
                    // read model.customerData.value.avatarUrl
                    modelCustomerDataValueAvatarUrl = modelCustomerDataValue.getAvatarUrl();
                    // read model.customerData.value.nickname
                    modelCustomerDataValueNickname = modelCustomerDataValue.getNickname();
                    // read model.customerData.value.comment
                    modelCustomerDataValueComment = modelCustomerDataValue.getComment();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.blockedLiveData
                    modelBlockedLiveData = model.getBlockedLiveData();
                }
                updateLiveDataRegistration(1, modelBlockedLiveData);

                // read safeUnbox(model.blockedLiveData.value)
                modelBlockedLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBlockedLiveData != null ? (java.lang.Boolean) modelBlockedLiveData.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelBlockedLiveDataValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read safeUnbox(model.blockedLiveData.value) ? View.VISIBLE : View.GONE
                modelBlockedLiveDataVisibility = (modelBlockedLiveDataValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
                ViewExtensionsKt.loadImageOrPlaceholder(this.leftIcon, modelCustomerDataValueAvatarUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, modelCustomerDataValueComment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelCustomerDataValueNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass, because mCallback4 is created once in the constructor
            // and never replaced.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The subtitle shows only while blockedLiveData holds true.
            this.subtitleText.setVisibility(modelBlockedLiveDataVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        ProfileViewModel model = mModel;
        if (model != null) {
            // With no model set, the click does nothing.
            CommonKt.acceptDefault(model.getDismissSignal());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
