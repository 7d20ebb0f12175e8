/*
 * Binds a spinner row to a SpinnerModel. executeBindings copies the model's bullet point and label
 * into two text views, colors the label by showParent, and hides the divider when showBottomLine
 * is false. setSpinnerModel sets dirty bit 0x1 and invalidateAll sets 0x2; either bit in 0x3 runs
 * the whole update, so each pass writes all four view properties. The hint text view found in slot
 * 4 goes to the superclass and is not written here.
 */
package app.binding;

import android.view.View;

public class ItemMovieSpinnerNormalBindingImpl extends ItemMovieSpinnerNormalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // hintText is placed in slot 4. Slots 0 to 3 come from tagged views.
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.hintText, 4);
    }
    // views
    private final android.widget.FrameLayout mContainer;
    private final com.talsania.mooos.core.control.TextViewPrimary400 mPrimaryText;
    private final com.talsania.mooos.core.control.TextViewPrimary400 mSecondaryText;
    private final android.view.View mDivider;
    /**
     * Starts at -1 so a rebind is pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMovieSpinnerNormalBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indexed 0 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMovieSpinnerNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewPrimary400Gray83) bindings[4]
            );
        // Slots 0 to 3 are kept in private fields here, and their tags are cleared once they have
        // been mapped.
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mPrimaryText = (com.talsania.mooos.core.control.TextViewPrimary400) bindings[1];
        this.mPrimaryText.setTag(null);
        this.mSecondaryText = (com.talsania.mooos.core.control.TextViewPrimary400) bindings[2];
        this.mSecondaryText.setTag(null);
        this.mDivider = (android.view.View) bindings[3];
        this.mDivider.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53 is accepted. Any other id returns false.
        if (53 == variableId) {
            setSpinnerModel((com.talsania.mooos.app_basic.entity.SpinnerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpinnerModel(@androidx.annotation.Nullable com.talsania.mooos.app_basic.entity.SpinnerModel SpinnerModel) {
        this.spinnerModel = SpinnerModel;
        synchronized(this) {
            // The dirty bit is set under the lock that executeBindings holds while it copies and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any flag set during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // spinnerModel
        com.talsania.mooos.app_basic.entity.SpinnerModel spinnerModel = this.spinnerModel;
        // spinnerModel.bulletPoint
        java.lang.String spinnerModelBulletPoint = null;
        // spinnerModel.label
        java.lang.String spinnerModelLabel = null;
        // Defaults for a null model: both texts null, showParent false, so the label uses
        // mutedText, and showBottomLine false, so the divider is GONE.
        int secondaryTextColor = 0;
        // 0 is View.VISIBLE, so the divider shows unless showBottomLine is false.
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean spinnerModelShowBottomLine = false;
            boolean spinnerModelShowParent = false;
            if (spinnerModel != null) {
                spinnerModelShowBottomLine = spinnerModel.getShowBottomLine();
                spinnerModelLabel = spinnerModel.getLabel();
                spinnerModelBulletPoint = spinnerModel.getBulletPoint();
                spinnerModelShowParent = spinnerModel.getShowParent();
            }
            // Branch bits are ORed into the local flags: 0x20 or 0x10 for showBottomLine, then 0x8
            // or 0x4 for showParent.
            if((dirtyFlags & 0x3L) != 0) {
                if(spinnerModelShowBottomLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(spinnerModelShowParent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // GONE, rather than INVISIBLE, also removes the divider's space from the layout.
            if (!spinnerModelShowBottomLine) {
                dividerVisibility = android.view.View.GONE;
            }
            // Example: showParent true selects accentText. showParent false, or a null model,
            // selects mutedText.
            secondaryTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mSecondaryText, spinnerModelShowParent ? app.ids.AppResources.ColorRes.accentText : app.ids.AppResources.ColorRes.mutedText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bullet point goes into mPrimaryText and the label into mSecondaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrimaryText, spinnerModelBulletPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSecondaryText, spinnerModelLabel);
            this.mSecondaryText.setTextColor(secondaryTextColor);
            this.mDivider.setVisibility(dividerVisibility);
        }
    }
}
