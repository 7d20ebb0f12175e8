/*
 * Binds a boolean and a string onto a form whose views come from FormBindingBase: the boolean
 * shows or hides inputField, and the string goes into captionView. setChecked and setKeyword each
 * store their value, set their own dirty bit and request a rebind. executeBindings then applies
 * only the parts whose bits are pending. No observable is watched, so updates arrive only through
 * these setters, setVariable or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;
import com.talsania.mooos.core.control.TextViewAlert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class SettingsFormBinding extends FormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight untagged views are located by id into slots 3 to 10; slots 0 to 2, the root,
        // caption and input field, come from binding tags.
        sViewsWithIds.put(ViewIds.container, 3);
        sViewsWithIds.put(ViewIds.radioGroup, 4);
        sViewsWithIds.put(ViewIds.firstRadio, 5);
        sViewsWithIds.put(ViewIds.secondRadio, 6);
        sViewsWithIds.put(ViewIds.thirdRadio, 7);
        sViewsWithIds.put(ViewIds.alertText, 8);
        sViewsWithIds.put(ViewIds.labelText, 9);
        sViewsWithIds.put(ViewIds.icon, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /* dirty flags
        0x1L: checked
        0x2L: keyword
        0x4L: all bindings
    */
    private long mDirtyFlags = -1L;
    public SettingsFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The ten views go to FormBindingBase in its parameter order, which is why
        // the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (TextViewSecondary500) bindings[9]
            , (LinearLayout) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (AppCompatRadioButton) bindings[6]
            , (RadioGroup) bindings[4]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[5]
            , (TextViewSecondary400Gray06) bindings[1]
            , (TextViewAlert) bindings[8]
            );
        this.inputField.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks below. The first pass therefore hides inputField, since a
                // null checked value counts as false, and sets the caption to the current,
                // possibly null, text.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: checked, 20: title
        if (78 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            // Id 20 is routed to setKeyword, which stores into mText, the value later written to
            // captionView.
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mText = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // mButtonChecked holds the value; null is allowed and later treated as false.
        this.mButtonChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean formBindingBaseChecked = mButtonChecked;
        java.lang.String formBindingBaseKeyword = mText;
        int inputFieldVisibility = 0;

        // 0x5 = checked 0x1 | all 0x4. Example: setChecked(true) leaves the flags at 0x1. Since
        // 0x1 & 0x5 is nonzero, inputField becomes VISIBLE, while 0x1 & 0x6 is 0, so the caption
        // is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null checked value unboxes to false, giving GONE.
            boolean checkedValue = ViewDataBinding.safeUnbox(formBindingBaseChecked);
            dirtyFlags |= checkedValue ? 0x10L : 0x8L;
            inputFieldVisibility = checkedValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.inputField.setVisibility(inputFieldVisibility);
        }
        // 0x6 = keyword 0x2 | all 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, formBindingBaseKeyword);
        }
    }
}
