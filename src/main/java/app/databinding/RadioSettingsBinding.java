/*
 * Binds a settings form (icon, submit button, text input, label and a three-option radio group),
 * driven by editable and checked flags and a settings view model. Each setter stores its value,
 * marks a dirty bit and requests a rebind. executeBindings clears the bits, shows the input when
 * checked and the label when both checked and editable, and attaches the two click listeners on a
 * full refresh. Clicks go through onClick, which calls the submit or icon handler of the current
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.resources.AppResources;
import bbs.SettingsViewModel;

import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class RadioSettingsBinding extends SettingsFormBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views that have ids but no bindings are placed at slots 5 to 10 for mapBindings to
        // find.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.settingsContainer, 5);
        sViewsWithIds.put(AppResources.ResourceIds.settingsTitle, 6);
        sViewsWithIds.put(AppResources.ResourceIds.settingsRadioGroup, 7);
        sViewsWithIds.put(AppResources.ResourceIds.thirdOptionRadio, 8);
        sViewsWithIds.put(AppResources.ResourceIds.firstOptionRadio, 9);
        sViewsWithIds.put(AppResources.ResourceIds.secondOptionRadio, 10);
    }
    /**
     * Bits: 0x1 means editable changed, 0x2 means the view model was replaced, 0x4 means checked
     * changed and 0x8 means a full refresh; bits from 0x10 up are set inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public RadioSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 the input, 2 the label, 3 the submit button, 4 the icon
        // and 5 to 10 the listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RadioSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the flags are plain values, so a change appears only after its
        // setter runs.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatButton) bindings[3]
            , (LinearLayout) bindings[5]
            , (EditTextSecondary400) bindings[1]
            , (AppCompatRadioButton) bindings[9]
            , (RadioGroup) bindings[7]
            , (AppCompatRadioButton) bindings[10]
            , (AppCompatRadioButton) bindings[8]
            , (TextViewSecondary400) bindings[6]
            );
        this.iconView.setTag(null);
        this.submitButton.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerImpl(this ,2);
        mCallback1 = new ClickListenerImpl(this ,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 89, 67 and 88 set editable, view model and checked; any other id returns false.
        if (89 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (67 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else if (88 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        // Bit 0x2 lies outside every mask in executeBindings, so replacing the model redraws
        // nothing; onClick simply reads the new model.
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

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
        Boolean editable = this.editable;
        Boolean checked = this.checked;
        boolean checkedValue = false;
        boolean editableValue = false;
        int inputVisibility = 0;
        int labelVisibility = 0;

        // 0xd covers an editable change, a checked change or a full refresh; a null checked
        // unboxes to false.
        if ((dirtyFlags & 0xdL) != 0) {
                checkedValue = safeUnbox(checked);
            if(checkedValue) {
                    // 0x200 records that checked is true and lets editable be read below, while
                    // 0x100 records that it is false.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // 0xc limits the input update to a checked change or a full refresh, since editable
            // does not affect the input.
            if((dirtyFlags & 0xcL) != 0) {
                if(checkedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                    // read checked ? View.VISIBLE : View.GONE
                    inputVisibility = checkedValue ? View.VISIBLE : View.GONE;
            }
        }
        // editable is read only when checked is true; otherwise editableValue stays false.
        if ((dirtyFlags & 0x200L) != 0) {
                editableValue = safeUnbox(editable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the label is shown only when both checked and editable
            if(!checkedValue) {
                    editableValue = false;
            }
            // Example: checked true with editable null gives input VISIBLE and label GONE, while
            // checked false gives both GONE whatever editable holds.
            if(editableValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
                labelVisibility = editableValue ? View.VISIBLE : View.GONE;
        }
        // The listeners are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.input.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(labelVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Unknown source ids do nothing, and a null model also makes a click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onIconClick();
                }
                break;
            }
        }
    }
}
