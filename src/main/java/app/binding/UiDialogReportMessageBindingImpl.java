/*
 * Concrete binding for a report dialog with three variables: an ActionHandler and two Booleans set
 * through setIsOtherReason and setIsInputError. Each setter marks its own dirty bit (0x2, 0x4,
 * 0x1) and requests a rebind, and invalidateAll sets 0x8, which attaches the two click listeners.
 * executeBindings shows the input only when the other-reason flag is true, and the empty text only
 * when both flags are true, with null read as false. Clicks are routed by code 1 or 2 to the
 * handler's onButtonClick or onImageClick.
 */
package app.binding;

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

import app.ids.AppResources;
import app.bbs.ActionHandler;
import app.binding.handlers.ClickHandler2;

import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class UiDialogReportMessageBindingImpl extends UiDialogReportMessageBinding implements ClickHandler2.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views without expressions are mapped by id to slots 5 to 10.
        sViewsWithIds.put(AppResources.ResourceIds.layoutContainer, 5);
        sViewsWithIds.put(AppResources.ResourceIds.textLabel, 6);
        sViewsWithIds.put(AppResources.ResourceIds.radioGroup, 7);
        sViewsWithIds.put(AppResources.ResourceIds.radioButtonFirst, 8);
        sViewsWithIds.put(AppResources.ResourceIds.radioButtonSecond, 9);
        sViewsWithIds.put(AppResources.ResourceIds.radioButtonThird, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final AppCompatTextView mEmptyText;
    // listeners
    private final View.OnClickListener mRadioListener;
    private final View.OnClickListener mTextListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public UiDialogReportMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views, indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UiDialogReportMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the indexes; the radio buttons go in as
        // 9, 10 and 8 around the group at 7.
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
        this.image.setTag(null);
        this.button.setTag(null);
        this.input.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 2 is the text whose visibility depends on both flags; only this class holds it.
        this.mEmptyText = (AppCompatTextView) bindings[2];
        this.mEmptyText.setTag(null);
        setRootTag(root);
        // listeners
        mRadioListener = new ClickHandler2(this, 1);
        // Code 1 belongs to mRadioListener, attached to the button, and code 2 to mTextListener,
        // attached to the image; onClick switches on these codes.
        mTextListener = new ClickHandler2(this, 2);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks 0xd and 0xc, so invalidateAll recomputes both
            // visibilities and reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 79 is the input-error flag, 57 the handler and 78 the other-reason flag; unknown ids
        // return false.
        if (79 == variableId) {
            Boolean value = (Boolean) variable;
            setIsInputError(value);
        } else if (57 == variableId) {
            ActionHandler value = (ActionHandler) variable;
            setActionHandler(value);
        } else if (78 == variableId) {
            Boolean value = (Boolean) variable;
            setIsOtherReason(value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    // Getters/Setters

    @Override
    public void setActionHandler(@Nullable ActionHandler ActionHandler) {
        // Stored in selectedOption, the field onClick reads.
        this.selectedOption = ActionHandler;
        synchronized (this) {
            // No mask in executeBindings includes 0x2; the listeners read selectedOption when
            // clicked, so a new handler applies on the next click without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setIsOtherReason(@Nullable Boolean enabled) {
        // Stored in enabled, which executeBindings reads as the other-reason flag.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setIsInputError(@Nullable Boolean selected) {
        // Stored in selected, which executeBindings reads only when the other-reason flag is true.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int code, View view) {
        switch (code) {
            case 1:
                // A click before any handler is set does nothing.
                if (selectedOption != null) {
                    selectedOption.onButtonClick();
                }
                break;
            case 2:
                if (selectedOption != null) {
                    selectedOption.onImageClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock the setters use keeps any later change marked for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean isNew = false;

        Boolean selected = this.selected;

        int vc = 0;
        boolean pc2 = false;
        int vc2 = 0;

        Boolean item9 = this.enabled;

        // 0xd covers the input-error flag (0x1), the other-reason flag (0x4) and invalidateAll
        // (0x8); isNew holds the other-reason flag, with null read as false.
        if ((dirtyFlags & 0xdL) != 0) {
            isNew = ViewDataBinding.safeUnbox(item9);
            if (isNew) {
                // 0x200 records that the other-reason flag is true, and it gates reading the
                // input-error flag below.
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }

            // Only the other-reason flag or invalidateAll changes the input's visibility; a change
            // to the input-error flag alone skips this, and the same mask guards the setVisibility
            // call below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (isNew) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // When the flag is false the input is removed from layout (GONE), not just hidden.
                vc = isNew ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // Read only when the other-reason flag is true; otherwise pc2 stays false.
            pc2 = ViewDataBinding.safeUnbox(selected);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // the empty text is shown only when both flags are set
            if (!isNew) {
                pc2 = false;
            }
            if (pc2) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // Example: other-reason true with input-error null gives GONE, while both true gives
            // VISIBLE.
            vc2 = pc2 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on invalidateAll; later handler changes need no reattachment because
            // the listeners look up selectedOption at click time.
            this.image.setOnClickListener(mTextListener);
            this.button.setOnClickListener(mRadioListener);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Applied under the same mask that computed vc, so a stale 0 is never pushed.
            this.input.setVisibility(vc);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Recomputed whenever either flag changes, since it depends on both.
            this.mEmptyText.setVisibility(vc2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

}
