/*
 * Binds a device-info view model to five text views and an action button, alongside a spinner,
 * edit text and button owned by the parent binding. Four LiveData sources are read: device name,
 * OS version and app version each fill one formatted string, and the customer fills both the
 * nickname and email strings. Each source owns a dirty bit from 0x1 to 0x8, with 0x10 for a new
 * view model and 0x20 for full invalidation. executeBindings snapshots the bits, re-registers and
 * formats only the dirty sources, then writes the matching views. A click on the action button
 * reaches _internalCallbackOnClick through ClickHandler2.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account.DeviceInfoViewModel;
import callback.ClickHandler2;
import resources.Ids;
import resources.Strings;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.CustomerSelf;

public class FragmentInquiryBinding extends ButtonTextSpinnerBinding implements ClickHandler2.ClickHandler {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
      null;

  /**
   * These ids belong to views without binding expressions. The map tells mapBindings which array
   * slot receives each one, so the spinner, edit text and button land at 7, 8 and 9.
   */
  private static final android.util.SparseIntArray sparseViewIds =
      new android.util.SparseIntArray();
  static {
    sparseViewIds.put(Ids.spinner, 7);
    sparseViewIds.put(Ids.editText, 8);
    sparseViewIds.put(Ids.button, 9);
  }

  // views
  private final com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70 emailText;

  private final com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70 nicknameText;

  private final com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70 profileText;

  private final com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70 birthdayText;

  private final com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70 genderText;

  private final androidx.appcompat.widget.AppCompatButton actionButton2;

  private final android.widget.FrameLayout root;
  // listeners
  private final android.view.View.OnClickListener clickCallback;

  public FragmentInquiryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sparseViewIds));
  }

  private FragmentInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots match the four LiveData registrations in executeBindings. The parent
    // receives the button, edit text and spinner from slots 9, 8 and 7.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (com.talsania.mooos.core.control.EditText) bindings[8]
        , (android.widget.Spinner) bindings[7]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.emailText = (com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70) bindings[1];
    this.emailText.setTag(null);
    this.nicknameText = (com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70) bindings[2];
    this.nicknameText.setTag(null);
    this.profileText = (com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70) bindings[3];
    this.profileText.setTag(null);
    this.birthdayText = (com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70) bindings[4];
    this.birthdayText.setTag(null);
    this.genderText = (com.talsania.mooos.core.control.TextViewMenuSubtitleWhite70) bindings[5];
    this.genderText.setTag(null);
    this.actionButton2 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
    this.actionButton2.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickHandler2(this, 1);
    // This first pass is what attaches clickCallback, created just above with source id 1.
    // _internalCallbackOnClick ignores that id because only one view is clickable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x20 is in every mask in executeBindings, so all texts are reformatted and the click
          // listener is attached again.
          dirtyFlags = 0x20L;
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
      if (95 == variableId) {
        setViewModel((DeviceInfoViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceInfoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 marks all four sources dirty, since each must be read from the new instance and
      // re-registered. It does not reach the listener block.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots map to sources in the registration order used in executeBindings: 0 device name, 1 OS
    // version, 2 app version, 3 customer. Trace a handler by its slot number.
    switch (localFieldId) {
      case 0 :
        return onChangeEmailObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeNameObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeStatusObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeProfileObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusObservable(androidx.lifecycle.MutableLiveData StatusObservable, int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
              // Slot 2, the app version, owns bit 0x4 and drives genderText.
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileObservable(androidx.lifecycle.MutableLiveData ProfileObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Slot 3, the customer, owns bit 0x8, so one change refreshes both the nickname and
              // email texts.
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNameObservable(androidx.lifecycle.MutableLiveData NameObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Slot 1, the OS version, owns bit 0x2 and drives profileText.
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailObservable(androidx.lifecycle.MutableLiveData EmailObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Slot 0, the device name, owns bit 0x1 and drives birthdayText.
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared in one locked step. A change that arrives during binding
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DeviceInfoViewModel viewModel = this.viewModel;
    String birthdayString = null;
    String profileString = null;
    String genderString = null;
    String nicknameString = null;
    String emailString = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 means the device-name bit, the view-model bit or the full-invalidation bit. For
        // example, an OS version change alone sets only 0x2 and skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.emailObservable
            LiveData elementTypeEmailObservable = viewModel != null ? viewModel.getDeviceName() : null;
            updateLiveDataRegistration(0, elementTypeEmailObservable);
            // read viewModel.emailObservable.value
            String elementTypeEmailObservableValue = elementTypeEmailObservable != null ? (String) elementTypeEmailObservable.getValue() : null;
            // With a null view model or null value, null is passed as the format argument; the
            // text is not skipped.
            birthdayString = this.birthdayText.getResources().getString(com.talsania.mooos.R.string.setting_format_device, elementTypeEmailObservableValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.nameObservable
            LiveData elementTypeNameObservable = viewModel != null ? viewModel.getOsVersion() : null;
            updateLiveDataRegistration(1, elementTypeNameObservable);
            // read viewModel.nameObservable.value
            String elementTypeNameObservableValue = elementTypeNameObservable != null ? (String) elementTypeNameObservable.getValue() : null;
            profileString = this.profileText.getResources().getString(com.talsania.mooos.R.string.setting_format_os, elementTypeNameObservableValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.statusObservable
            LiveData elementTypeStatusObservable = viewModel != null ? viewModel.getAppVersion() : null;
            updateLiveDataRegistration(2, elementTypeStatusObservable);
            // read viewModel.statusObservable.value
            String elementTypeStatusObservableValue = elementTypeStatusObservable != null ? (String) elementTypeStatusObservable.getValue() : null;
            genderString = this.genderText.getResources().getString(com.talsania.mooos.R.string.setting_format_app_version, elementTypeStatusObservableValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.profileObservable
            LiveData elementTypeProfileObservable = viewModel != null ? viewModel.getCustomer() : null;
            updateLiveDataRegistration(3, elementTypeProfileObservable);
            // read viewModel.profileObservable.value
            CustomerSelf elementTypeProfileObservableValue = elementTypeProfileObservable != null ? (CustomerSelf) elementTypeProfileObservable.getValue() : null;
            String nickname = null;
            String email = null;
            // A null customer leaves both nickname and email null, and both format strings are
            // still applied and shown.
            if (elementTypeProfileObservableValue != null) {
                nickname = elementTypeProfileObservableValue.getNickname();
                email = elementTypeProfileObservableValue.getEmail();
            }
            nicknameString = this.nicknameText.getResources().getString(Strings.nicknameFormat, nickname);
            emailString = this.emailText.getResources().getString(Strings.emailFormat, email);
        }
    }
    // This uses the same mask as the customer block above, so both strings are freshly computed
    // whenever they are written.
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameString);
    }
    // Only a full invalidation reaches this. A new view model does not reattach the listener, and
    // the callback reads the current view model at click time.
    if ((dirtyFlags & 0x20L) != 0) {
        this.actionButton2.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, profileString);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, birthdayString);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderString);
    }
}
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    DeviceInfoViewModel dataSource = viewModel;

    // If the view model is null when the click arrives, the click does nothing.
    if (dataSource != null) {
        CommonKt.acceptDefault(dataSource.getLoadSubject());
    }
}
// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
