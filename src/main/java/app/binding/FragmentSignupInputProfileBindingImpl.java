/*
 * Binds a sign-up profile layout to a CustomerConfirmViewModel: seventeen views are mapped,
 * fifteen go to the base class, and two are updated from the model. Two LiveData values are
 * observed in local slots 0 and 1: the Uri held by getLoading is loaded into iconThird, and the
 * email of the CustomerSelf held by getResult becomes the text of the gray label. A LiveData
 * change or a new model sets a dirty bit and requests a rebind; executeBindings reads and clears
 * the bits, then refreshes only the views whose masks they hit.
 */
package app.binding;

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
import androidx.lifecycle.MutableLiveData;

import app.adapter.ViewExtensionsKt;
import app.customer2.CustomerConfirmViewModel;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

public class FragmentSignupInputProfileBindingImpl extends FragmentSignupInputProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final TextViewSecondary400Gray04 mboundView2;

    public FragmentSignupInputProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 to 2 come from binding tags and 3 to 16 from the view ids registered in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSignupInputProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the LiveData slots 0 and 1 that
        // executeBindings registers.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatButton) bindings[16], (AppCompatImageView) bindings[1], (CardView) bindings[12], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4], (TextViewSecondary500Black) bindings[5], (AppCompatImageView) bindings[7], (TextViewSecondary500Black) bindings[8], (AppCompatImageView) bindings[10], (TextViewSecondary700Black) bindings[11], (ValidatableTextField) bindings[13], (ValidatableTextField) bindings[14], (ValidatableTextField) bindings[15]);
        // All bits stay set until invalidateAll replaces them with the refresh bit.
        this.mDirtyFlags = -1;
        this.iconThird.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewSecondary400Gray04) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 13 and 14, so a full refresh rebinds the image and the email.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 to bit 2; returning true tells the base class a rebind
        // is needed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEmailState((MutableLiveData) object, fieldId);
        }
        return onChangeUserState((MutableLiveData) object, fieldId);
    }

    private boolean onChangeUserState(MutableLiveData liveData, int fieldId) {
        // Field id 0 is the LiveData's own value change; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeEmailState(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setModel(CustomerConfirmViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // 95 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 != variableId) {
            return false;
        }
        setModel((CustomerConfirmViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This local first holds the getLoading LiveData and is then reused for the getResult one.
        LiveData userState_UserLiveData_getLoading;
        String userEmail = null;
        Uri userEmailGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so both branches see the same model even if setModel runs meanwhile.
        CustomerConfirmViewModel model = this.model;
        // Bit 0x1: image uri live data, 0x2: customer live data, 0x4: model
        if ((dirtyFlags & 15) != 0) {
            // The outer test uses 15, every bit. 13 is 1|4|8, so the image refreshes on its
            // LiveData, the model or a full refresh, but not on an email change alone; for example
            // dirtyFlags 2 skips this branch.
            if ((dirtyFlags & 13) != 0) {
                if (model != null) {
                    userState_UserLiveData_getLoading = model.getLoading();
                } else {
                    userState_UserLiveData_getLoading = null;
                }
                // Registering in slot 0 moves the observer to the new LiveData, or removes it when
                // null, so later changes arrive as local id 0.
                updateLiveDataRegistration(0, userState_UserLiveData_getLoading);
                if (userState_UserLiveData_getLoading != null) {
                    userEmailGet = (Uri) userState_UserLiveData_getLoading.getValue();
                } else {
                    userEmailGet = null;
                }
            } else {
                userEmailGet = null;
            }
            // 14 is 2|4|8: the email is reloaded on its LiveData, the model or a full refresh.
            if ((dirtyFlags & 14) != 0) {
                if (model != null) {
                    userState_UserLiveData_getLoading = model.getResult();
                } else {
                    userState_UserLiveData_getLoading = null;
                }
                updateLiveDataRegistration(1, userState_UserLiveData_getLoading);
                CustomerSelf userSelf;
                if (userState_UserLiveData_getLoading != null) {
                    userSelf = (CustomerSelf) userState_UserLiveData_getLoading.getValue();
                } else {
                    userSelf = null;
                }
                // A null customer or null LiveData value leaves userEmail null, which clears the
                // label.
                if (userSelf != null) {
                    userEmail = userSelf.getEmail();
                }
            }
        } else {
            userEmail = null;
        }
        if ((dirtyFlags & 13) != 0) {
            // A null model or value passes a null Uri to loadUriPlain.
            ViewExtensionsKt.loadUriPlain(this.iconThird, userEmailGet);
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userEmail);
        }
    }

    static {
        // Slots 3 to 16 are located by view id rather than by binding tag.
        sViewsWithIds.put(ResourceIds.contentLayout, 3);
        sViewsWithIds.put(ResourceIds.firstRowIcon, 4);
        sViewsWithIds.put(ResourceIds.firstRowText, 5);
        sViewsWithIds.put(ResourceIds.firstRowImage, 6);
        sViewsWithIds.put(ResourceIds.secondRowIcon, 7);
        sViewsWithIds.put(ResourceIds.secondRowText, 8);
        sViewsWithIds.put(ResourceIds.secondRowImage, 9);
        sViewsWithIds.put(ResourceIds.thirdRowIcon, 10);
        sViewsWithIds.put(ResourceIds.thirdRowText, 11);
        sViewsWithIds.put(ResourceIds.card, 12);
        sViewsWithIds.put(ResourceIds.topInputField, 13);
        sViewsWithIds.put(ResourceIds.middleInputField, 14);
        sViewsWithIds.put(ResourceIds.bottomInputField, 15);
        sViewsWithIds.put(ResourceIds.submitButton, 16);
    }
}
