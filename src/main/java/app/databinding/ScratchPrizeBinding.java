/*
 * Binds a customer confirmation form to a CustomerConfirmViewModel. An avatar image follows one
 * LiveData and an email text follows another, while the other form views are only found by ID.
 * setData and the two LiveData change callbacks set dirty bits and request a rebind.
 * executeBindings clears the bits, re-registers observers on the LiveData those bits call for, and
 * pushes the avatar and email into their views. Bit 0x8 is the full refresh set by invalidateAll.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.customer2.CustomerConfirmViewModel;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

public class ScratchPrizeBinding extends RegistrationFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 avatar LiveData, 0x2 customer LiveData, 0x4 data and 0x8 full refresh. Starting
     * at -1 keeps everything dirty until invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 3 to 16 of the 17-slot array are found by ID. Slots 0 to 2 are the root, the
        // avatar and the email views, which carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.profile_container, 3);
        sViewsWithIds.put(ResourceIds.first_row_icon, 4);
        sViewsWithIds.put(ResourceIds.first_row_label, 5);
        sViewsWithIds.put(ResourceIds.first_row_end_icon, 6);
        sViewsWithIds.put(ResourceIds.second_row_icon, 7);
        sViewsWithIds.put(ResourceIds.second_row_label, 8);
        sViewsWithIds.put(ResourceIds.second_row_end_icon, 9);
        sViewsWithIds.put(ResourceIds.third_row_icon, 10);
        sViewsWithIds.put(ResourceIds.third_row_label, 11);
        sViewsWithIds.put(ResourceIds.form_card, 12);
        sViewsWithIds.put(ResourceIds.first_field, 13);
        sViewsWithIds.put(ResourceIds.second_field, 14);
        sViewsWithIds.put(ResourceIds.third_field, 15);
        sViewsWithIds.put(ResourceIds.submit_button, 16);
    }
    // views
    private final FrameLayout mboundView0;
    private final TextViewSecondary400Gray04 emailText;

    public ScratchPrizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ScratchPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match slot 0 (avatar) and slot 1 (customer) in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatButton) bindings[16]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextViewSecondary500Black) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (TextViewSecondary500Black) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (TextViewSecondary700Black) bindings[11]
            , (ValidatableTextField) bindings[13]
            , (ValidatableTextField) bindings[14]
            , (ValidatableTextField) bindings[15]
            );
        this.avatarIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailText = (TextViewSecondary400Gray04) bindings[2];
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which every mask in executeBindings includes, so one bit is enough to
            // refresh everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 106 is accepted; any other id returns false.
        if (106 == variableId) {
            setData((CustomerConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CustomerConfirmViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads both LiveData and moves the
            // observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. Other ids are ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarUri((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSelf((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvatarUri(androidx.lifecycle.MutableLiveData avatarUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelf(androidx.lifecycle.MutableLiveData self, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CustomerConfirmViewModel data = this.data;
        String email = null;
        Uri dataAvatarUri = null;

        // Mask 0xf means any bit at all. With no bits set, every branch below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd means a full refresh, a new data object or an avatar change.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData avatarUriLiveData = null;
                if (data != null) {
                    // The avatar comes from the model's getLoading() LiveData, and its value is
                    // cast to Uri below.
                    avatarUriLiveData = data.getLoading();
                }
                // Registering slot 0 moves the observer to this LiveData. When data is null, null
                // is passed and the observer is dropped.
                updateLiveDataRegistration(0, avatarUriLiveData);

                if (avatarUriLiveData != null) {
                    dataAvatarUri = (Uri) avatarUriLiveData.getValue();
                }
            }
            // Mask 0xe means a full refresh, a new data object or a customer change.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData dataCustomerSelf = null;
                if (data != null) {
                    dataCustomerSelf = data.getResult();
                }
                updateLiveDataRegistration(1, dataCustomerSelf);

                CustomerSelf dataSelf = null;
                if (dataCustomerSelf != null) {
                    dataSelf = (CustomerSelf) dataCustomerSelf.getValue();
                }
                // A null model, LiveData or value leaves email null, and null is then written to
                // the text view.
                if (dataSelf != null) {
                    email = dataSelf.getEmail();
                }
            }
        }
        // For example, a customer-only change (0x2) skips this branch, so the avatar is not
        // reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            // setAvatarImage
            BindingAdapters.setAvatarImage(this.avatarIcon, dataAvatarUri);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, email);
        }
    }
}
