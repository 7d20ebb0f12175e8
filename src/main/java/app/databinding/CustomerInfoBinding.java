/*
 * Binds a settings screen to a SettingsViewModel. Four LiveData values (customer name, device
 * info, OS version and app version) become formatted strings on five text views, and two clicks
 * push into relays on the model. Every change path sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Bits 1, 2, 4 and 8 track the OS-version, device, app-version and
 * customer LiveData, 16 tracks the model variable, and 32 forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.SameSelectedSpinner;
import com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import app.callback.ClickListenerImpl;
import app.drawer.SettingsViewModel;
import app.resources.R;
import app.ui.ViewExtensionsKt;

public class CustomerInfoBinding extends FormBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 8 to 11 of the bindings array, and those slots feed the
     * FormBinding constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mLayoutRoot;
    private final ConstraintLayout mLayoutContent;
    private final TextViewMenuSubtitleWhite70 mTextNickname;
    private final TextViewMenuSubtitleWhite70 mTextEmail;
    private final TextViewMenuSubtitleWhite70 mTextCoin;
    private final TextViewMenuSubtitleWhite70 mTextBirth;
    private final TextViewMenuSubtitleWhite70 mTextPhone;
    private final TextViewSecondary500 mTextEdit;
    /**
     * Both callbacks are built once: source id 1 is for the content layout and 2 is for the edit
     * text, and onClick branches on those ids.
     */
    private final View.OnClickListener mCallbackContent;
    private final View.OnClickListener mCallbackEdit;
    /**
     * Read and written only inside synchronized (this), so a bit set while executeBindings runs is
     * kept for the next pass.
     */
    private long mDirtyFlags;

    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Asks the data binding library to collect the 12 views of the layout into an array
        // indexed by binding slot, then hands that array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 11 go to FormBinding, and 4 matches the four local field ids, 0 to 3, that
        // onFieldChange handles.
        super(bindingComponent, root, 4, (TextViewSecondary500) bindings[11], (EditText) bindings[10], (SameSelectedSpinner) bindings[8], (TextViewSecondary400) bindings[9]);
        // All bits are set first; invalidateAll at the end narrows this to 32, which still
        // refreshes every view because each update mask includes 32.
        mDirtyFlags = -1;
        mLayoutRoot = (FrameLayout) bindings[0];
        mLayoutRoot.setTag(null);
        mLayoutContent = (ConstraintLayout) bindings[1];
        mLayoutContent.setTag(null);
        mTextNickname = (TextViewMenuSubtitleWhite70) bindings[2];
        mTextNickname.setTag(null);
        mTextEmail = (TextViewMenuSubtitleWhite70) bindings[3];
        mTextEmail.setTag(null);
        mTextCoin = (TextViewMenuSubtitleWhite70) bindings[4];
        mTextCoin.setTag(null);
        mTextBirth = (TextViewMenuSubtitleWhite70) bindings[5];
        mTextBirth.setTag(null);
        mTextPhone = (TextViewMenuSubtitleWhite70) bindings[6];
        mTextPhone.setTag(null);
        mTextEdit = (TextViewSecondary500) bindings[7];
        mTextEdit.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so the first executeBindings can attach
        // them.
        mCallbackContent = new ClickListenerImpl(this, 1);
        mCallbackEdit = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is OS version, 1 is
        // device info, 2 is app version and 3 is customer name. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFourth((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelThird((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelFirst((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelSecond((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFirst(androidx.lifecycle.MutableLiveData viewModelFirst, int fieldId) {
        // Any fieldId other than 0 is ignored and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the app-version text in executeBindings (mask 52).
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSecond(androidx.lifecycle.MutableLiveData viewModelSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects the nickname and email texts (mask 56).
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelThird(androidx.lifecycle.MutableLiveData viewModelThird, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the device text (mask 50).
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelFourth(androidx.lifecycle.MutableLiveData viewModelFourth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the OS-version text (mask 49).
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 106 is the only variable id accepted here; any other id returns false so the caller
        // knows it was not applied.
        if (106 == variableId) {
            setModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(SettingsViewModel model) {
        // Bit 16 is in every update mask, so replacing the model refreshes all four texts and
        // re-registers observers on the new model's LiveData.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        SettingsViewModel settingsViewModel;
        switch (sourceId) {
            case 1:
                // The model is read at click time, so a click while it is null does nothing.
                settingsViewModel = model;
                if (settingsViewModel != null) {
                    ViewExtensionsKt.acceptUnit(settingsViewModel.getSettingRelay());
                }
                return;
            case 2:
                settingsViewModel = model;
                if (settingsViewModel != null) {
                    ViewExtensionsKt.acceptUnit(settingsViewModel.getAddressRelay());
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        String emailFormat1;
        String nicknameFormat1;
        String emailFormat;
        String nicknameFormat;
        long dirtyFlags;
        androidx.lifecycle.LiveData viewModelFourthGetter;
        CustomerSelf customerSelf;
        String emailString;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set during binding stays in mDirtyFlags
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel model = this.model;
        // 63 is the union of bits 1 to 32; with none of them set, nothing needs to be read from
        // the model.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (model != null) {
                    viewModelFourthGetter = model.getOsVersion();
                } else {
                    viewModelFourthGetter = null;
                }
                // Registered as local field 0 even when null, so a later change on the new
                // LiveData routes back through onFieldChange.
                updateLiveDataRegistration(0, viewModelFourthGetter);
                String viewModelFourthString = null;
                if (viewModelFourthGetter != null) {
                    viewModelFourthString = (String) viewModelFourthGetter.getValue();
                }
                // With a null model or an unset value, null is passed as the format argument of
                // the string resource.
                emailFormat1 = mTextBirth.getResources().getString(R.string.setting_format_os, viewModelFourthString);
            } else {
                emailFormat1 = null;
            }
            if ((dirtyFlags & 50) != 0) {
                androidx.lifecycle.LiveData viewModelThirdGetter;
                if (model != null) {
                    viewModelThirdGetter = model.getDeviceInfo();
                } else {
                    viewModelThirdGetter = null;
                }
                updateLiveDataRegistration(1, viewModelThirdGetter);
                String viewModelThirdString = null;
                if (viewModelThirdGetter != null) {
                    viewModelThirdString = (String) viewModelThirdGetter.getValue();
                }
                // nicknameFormat1 holds the device text and is shown in mTextCoin.
                nicknameFormat1 = mTextCoin.getResources().getString(R.string.setting_format_device, viewModelThirdString);
            } else {
                nicknameFormat1 = null;
            }
            if ((dirtyFlags & 52) != 0) {
                androidx.lifecycle.LiveData viewModelSecondGetter;
                if (model != null) {
                    viewModelSecondGetter = model.getAppVersion();
                } else {
                    viewModelSecondGetter = null;
                }
                updateLiveDataRegistration(2, viewModelSecondGetter);
                String viewModelSecondString = null;
                if (viewModelSecondGetter != null) {
                    viewModelSecondString = (String) viewModelSecondGetter.getValue();
                }
                emailString = mTextPhone.getResources().getString(R.string.setting_format_app_version, viewModelSecondString);
            } else {
                emailString = null;
            }
            if ((dirtyFlags & 56) != 0) {
                androidx.lifecycle.LiveData viewModelNicknameGetter;
                if (model != null) {
                    viewModelNicknameGetter = model.getCustomerName();
                } else {
                    viewModelNicknameGetter = null;
                }
                // The customer name is local field 3 and its value is a CustomerSelf; nickname and
                // email both come from it, so one change refreshes two views.
                updateLiveDataRegistration(3, viewModelNicknameGetter);
                if (viewModelNicknameGetter != null) {
                    customerSelf = (CustomerSelf) viewModelNicknameGetter.getValue();
                } else {
                    customerSelf = null;
                }
                String nickname = null;
                String email = null;
                // With no CustomerSelf, both strings stay null and are still formatted.
                if (customerSelf != null) {
                    nickname = customerSelf.getNickname();
                    email = customerSelf.getEmail();
                }
                emailFormat = mTextEmail.getResources().getString(R.string.profile_format_email, email);
                nicknameFormat = mTextNickname.getResources().getString(R.string.profile_format_nickname, nickname);
            } else {
                emailFormat = null;
                nicknameFormat = null;
            }
        } else {
            nicknameFormat = null;
            nicknameFormat1 = null;
            emailFormat = null;
            emailString = null;
            emailFormat1 = null;
        }
        if ((dirtyFlags & 32) != 0) {
            // Listeners are attached only on a full pass (bit 32), that is, after construction or
            // invalidateAll.
            mLayoutContent.setOnClickListener(mCallbackContent);
            mTextEdit.setOnClickListener(mCallbackEdit);
        }
        if ((dirtyFlags & 56) != 0) {
            // Example: a new customer name leaves dirtyFlags at 8. 8 & 56 is nonzero, so nickname
            // and email update, while 8 & 49, 8 & 50 and 8 & 52 are all zero, so the other three
            // texts stay as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextNickname, nicknameFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextEmail, emailFormat);
        }
        if ((dirtyFlags & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextCoin, nicknameFormat1);
        }
        if ((dirtyFlags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextBirth, emailFormat1);
        }
        if ((dirtyFlags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextPhone, emailString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction and after any setModel
            // or LiveData change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_reset, 8);
        sViewsWithIds.put(R.id.text_edit, 9);
        sViewsWithIds.put(R.id.edit_phone_number, 10);
        sViewsWithIds.put(R.id.field_gender, 11);
    }
}
