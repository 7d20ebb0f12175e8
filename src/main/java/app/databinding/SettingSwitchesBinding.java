/*
 * Binds a form with three check boxes and a submit button to an EmailViewModel. Each box is
 * two-way bound to one MutableLiveData<Boolean> of the form, and the button is enabled only when
 * all three values are true. Checking a box writes its LiveData through an InverseBindingListener;
 * the LiveData change then sets a dirty bit through onFieldChange, and executeBindings reads the
 * values back into the boxes and the button. A button click reaches _internalCallbackOnClick
 * through the shared click listener. Bits 0x1, 0x2 and 0x4 mark the second, third and first
 * values, 0x8 the form and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

import account.EmailViewModel;
import com.talsania.mooos.R;

public class SettingSwitchesBinding extends FormBinding2 implements app.customviews.listeners.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and placed at indices 5 to 18; indices 0
     * to 4 hold the root, the three check boxes and the submit button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.header_icon, 6);
        sViewsWithIds.put(R.id.header_text, 7);
        sViewsWithIds.put(R.id.first_mark_image, 8);
        sViewsWithIds.put(R.id.first_item_icon, 9);
        sViewsWithIds.put(R.id.first_item_text, 10);
        sViewsWithIds.put(R.id.second_mark_image, 11);
        sViewsWithIds.put(R.id.second_item_icon, 12);
        sViewsWithIds.put(R.id.second_item_text, 13);
        sViewsWithIds.put(R.id.error_text, 14);
        sViewsWithIds.put(R.id.hint_text, 15);
        sViewsWithIds.put(R.id.input_field, 16);
        sViewsWithIds.put(R.id.description_text, 17);
        sViewsWithIds.put(R.id.note_text, 18);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final AppCompatButton submitButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SettingSwitchesBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingSwitchesBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Three local field slots are reserved: 0 for secondChecked, 1 for thirdChecked and 2 for
        // firstChecked, matching onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[11]
                , (AppCompatCheckBox) bindings[3]
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatCheckBox) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (TextViewSecondary700Black) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (TextViewSecondary500Black) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (TextViewSecondary500Black) bindings[13]
                , (TextViewSecondary400Gray06) bindings[17]
                , (TextViewSecondary400Alert) bindings[14]
                , (TextViewSecondary400Gray06) bindings[15]
                , (TextViewSecondary400Gray06) bindings[18]
                , (ValidatableTextField) bindings[16]
        );
        this.firstCheck.setTag(null);
        this.secondCheck.setTag(null);
        this.thirdCheck.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (AppCompatButton) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created once with source id 1. It calls back into _internalCallbackOnClick and is
        // attached to the button only on a full refresh.
        clickListener = new app.customviews.listeners.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every view-update mask in executeBindings, so a full refresh
                // rebinds every view and re-attaches the listeners.
                dirtyFlags = 0x10L;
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
        // Matches the id notified by setForm; any other id is ignored and reported with false.
        if (106 == variableId) {
            setForm((EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable EmailViewModel Form) {
        // Bit 0x8 lies inside the masks for every value read, so a new form re-reads and
        // re-registers all three LiveData.
        this.field = Form;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one LiveData and one dirty bit: slot 0 to 0x1, slot 1 to 0x2 and slot
        // 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondChecked(MutableLiveData<Boolean> ViewModelSecondChecked, int fieldId) {
        // Only a whole-value change marks the bit; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdChecked(MutableLiveData<Boolean> ViewModelThirdChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstChecked(MutableLiveData<Boolean> ViewModelFirstChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EmailViewModel form = field;
        // With no form set, the click is dropped; otherwise CommonKt.acceptDefault is called on
        // the form's result subject, and the source id is not checked.
        if (form != null) {
            app.util.CommonKt.acceptDefault(form.getResultSubject());
        }
    }

    @Override
    protected void executeBindings() {
        // This local copy shadows the field, so the extra bits 0x20 to 0x100 set below only steer
        // this pass and are never stored.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailViewModel form = field;
        boolean submitButtonEnabled = false;
        LiveData<Boolean> viewModelSecondChecked;
        Boolean viewModelSecondCheckedValue;
        boolean secondChecked;
        LiveData<Boolean> viewModelFirstChecked;
        Boolean viewModelFirstCheckedValue;
        boolean thirdChecked;
        boolean firstChecked;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The second value is read up front only when its own bit, the form or a full refresh
            // is dirty; otherwise it stays false unless the re-read below runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (form != null) {
                    // read form.secondChecked
                    viewModelSecondChecked = form.getSecondChecked();
                } else {
                    viewModelSecondChecked = null;
                }
                // Registers or replaces the observer in slot 0; safeUnbox turns a null value into
                // false.
                updateLiveDataRegistration(0, viewModelSecondChecked);
                if (viewModelSecondChecked != null) {
                    viewModelSecondCheckedValue = viewModelSecondChecked.getValue();
                } else {
                    viewModelSecondCheckedValue = null;
                }
                secondChecked = ViewDataBinding.safeUnbox(viewModelSecondCheckedValue);
            } else {
                viewModelSecondChecked = null;
                viewModelSecondCheckedValue = null;
                secondChecked = false;
            }
            LiveData<Boolean> viewModelThirdChecked;
            // The third value is read on every pass, because it decides whether the other two are
            // needed for the button.
            if (form != null) {
                // read form.thirdChecked
                viewModelThirdChecked = form.getThirdChecked();
            } else {
                viewModelThirdChecked = null;
            }
            updateLiveDataRegistration(1, viewModelThirdChecked);
            thirdChecked = ViewDataBinding.safeUnbox(viewModelThirdChecked != null ? viewModelThirdChecked.getValue() : null);
            // the second value is read again below only while the third one is checked
            if (thirdChecked) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // The first value is read up front only for its own bit, the form or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (form != null) {
                    // read form.firstChecked
                    viewModelFirstChecked = form.getFirstChecked();
                } else {
                    viewModelFirstChecked = null;
                }
                updateLiveDataRegistration(2, viewModelFirstChecked);
                if (viewModelFirstChecked != null) {
                    viewModelFirstCheckedValue = viewModelFirstChecked.getValue();
                } else {
                    viewModelFirstCheckedValue = null;
                }
                firstChecked = ViewDataBinding.safeUnbox(viewModelFirstCheckedValue);
            } else {
                viewModelFirstChecked = null;
                viewModelFirstCheckedValue = null;
                firstChecked = false;
            }
        } else {
            viewModelSecondChecked = null;
            viewModelSecondCheckedValue = null;
            viewModelFirstChecked = null;
            viewModelFirstCheckedValue = null;
            thirdChecked = false;
            secondChecked = false;
            firstChecked = false;
        }
        // Bit 0x100 is set when the third box is checked, so the second value is current even if
        // its own bit was clean; a null LiveData falls back to the value read earlier.
        if ((dirtyFlags & 0x100L) != 0) {
            if (form != null) {
                viewModelSecondChecked = form.getSecondChecked();
            }
            updateLiveDataRegistration(0, viewModelSecondChecked);
            secondChecked = ViewDataBinding.safeUnbox(viewModelSecondChecked != null ? viewModelSecondChecked.getValue() : viewModelSecondCheckedValue);
        }
        boolean thirdAndSecondChecked;
        // thirdAndSecondChecked is true only when the third and second values are both true; when
        // no value, form or refresh bit is dirty it stays false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (thirdChecked) {
                thirdAndSecondChecked = secondChecked;
            } else {
                thirdAndSecondChecked = false;
            }
            // the first value is read again below only while both others are checked
            if (thirdAndSecondChecked) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        } else {
            thirdAndSecondChecked = false;
        }
        // Example: with only 0x2 dirty and all three values true, the first pass leaves second and
        // first as false. Bit 0x100 then re-reads second as true, 0x40 follows, and this block
        // reads first as true, so the button is enabled.
        if ((dirtyFlags & 0x40L) != 0) {
            if (form != null) {
                viewModelFirstChecked = form.getFirstChecked();
            }
            updateLiveDataRegistration(2, viewModelFirstChecked);
            firstChecked = ViewDataBinding.safeUnbox(viewModelFirstChecked != null ? viewModelFirstChecked.getValue() : viewModelFirstCheckedValue);
        }
        // The button is enabled only when third, second and first are all true; in every other
        // case it stays false.
        if ((dirtyFlags & 0x1fL) != 0 && thirdAndSecondChecked) {
            submitButtonEnabled = firstChecked;
        }

        // Each box is set only when its own bit, the form or a full refresh is dirty. The adapter
        // skips the call when the state already matches, so writes from the inverse listeners do
        // not loop.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheck, firstChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installs each inverse listener once per full refresh, with no plain
            // OnCheckedChangeListener alongside.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.firstCheckAndroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.SecondCheckEnabledAndroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.ThirdCheckEnabledAndroidCheckedAttrChanged);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheck, secondChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdCheck, thirdChecked);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The button state is applied on any value, form or full-refresh change.
            this.submitButton.setEnabled(submitButtonEnabled);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener firstCheckAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box after a change and writes the result into firstChecked; with no form
            // or a null LiveData the change is dropped. Once slot 2 is registered, the setValue
            // comes back through onFieldChange and schedules a rebind.
            boolean androidCheckedCallbackArg0 = firstCheck.isChecked();
            // localize variables for thread safety
            EmailViewModel form = field;
            if (form != null) {
                MutableLiveData<Boolean> viewModelFirstChecked = form.getFirstChecked();
                if (viewModelFirstChecked != null) {
                    viewModelFirstChecked.setValue(androidCheckedCallbackArg0);
                }
            }
        }
    };
    /**
     * Same path for the second box: it writes secondChecked, which is observed in slot 0.
     */
    private InverseBindingListener SecondCheckEnabledAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean androidCheckedCallbackArg0 = secondCheck.isChecked();
            // localize variables for thread safety
            EmailViewModel form = field;
            if (form != null) {
                MutableLiveData<Boolean> viewModelSecondChecked = form.getSecondChecked();
                if (viewModelSecondChecked != null) {
                    viewModelSecondChecked.setValue(androidCheckedCallbackArg0);
                }
            }
        }
    };
    /**
     * Same path for the third box: it writes thirdChecked, which is observed in slot 1.
     */
    private InverseBindingListener ThirdCheckEnabledAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean androidCheckedCallbackArg0 = thirdCheck.isChecked();
            // localize variables for thread safety
            EmailViewModel form = field;
            if (form != null) {
                MutableLiveData<Boolean> viewModelThirdChecked = form.getThirdChecked();
                if (viewModelThirdChecked != null) {
                    viewModelThirdChecked.setValue(androidCheckedCallbackArg0);
                }
            }
        }
    };
}
