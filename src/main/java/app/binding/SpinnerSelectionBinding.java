/*
 * Binds a selectable spinner row to a SpinnerModel and a position. setSpinnerModel sets 0x1,
 * setPosition sets 0x2 and invalidateAll sets 0x4. executeBindings updates the label text, icon
 * visibility and divider from the model under mask 0x5, and picks the icon drawable and label
 * color from whether the position is 0 under mask 0x6. A change to the position alone therefore
 * leaves the label text untouched, and a change to the model alone leaves the icon drawable and
 * color untouched.
 */
package app.binding;

import android.view.View;

public class SpinnerSelectionBinding extends SpinnerIndexBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id map means all four views are found through their tags, not by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mContainer;
    private final androidx.appcompat.widget.AppCompatImageView mIcon;
    private final com.talsania.mooos.core.control.TextViewPrimary400 mLabel;
    private final android.view.View mDivider;
    /**
     * Starts at -1 so a rebind is pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SpinnerSelectionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, 0 to 3, one for each view kept below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpinnerSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mLabel = (com.talsania.mooos.core.control.TextViewPrimary400) bindings[2];
        this.mLabel.setTag(null);
        this.mDivider = (android.view.View) bindings[3];
        this.mDivider.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 53 and 69 select the model and the position. Any other id returns false.
        if (53 == variableId) {
            setSpinnerModel((com.talsania.mooos.app_basic.entity.SpinnerModel) variable);
        }
        else if (69 == variableId) {
            setPosition((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position has its own bit, so only the views that depend on it update under mask
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // spinnerModel
        com.talsania.mooos.app_basic.entity.SpinnerModel spinnerModel = this.spinnerModel;
        // pos
        java.lang.Integer pos = this.position;
        // Defaults for a null model: null label and selected, and showBottomLine false. These are
        // still written under 0x5.
        android.graphics.drawable.Drawable iconDrawable = null;
        int labelTextColor = 0;
        // spinnerModel.showBottomLine
        boolean spinnerModelShowBottomLine = false;
        // spinnerModel.label
        java.lang.String spinnerModelLabel = null;
        // spinnerModel.selected
        java.lang.Boolean spinnerModelSelected = null;

        // A null model leaves those defaults in place but does not skip the writes below.
        if ((dirtyFlags & 0x5L) != 0 && spinnerModel != null) {
            spinnerModelShowBottomLine = spinnerModel.getShowBottomLine();
            spinnerModelLabel = spinnerModel.getLabel();
            spinnerModelSelected = spinnerModel.isSelected();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // pos == 0
            boolean pos0 = androidx.databinding.ViewDataBinding.safeUnbox(pos) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(pos0) {
                        // Branch bits are ORed into the local flags: 0x50 for position 0, 0x28
                        // otherwise.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // Example: a null position or 0 gives selectedIcon and accentText. Position 3 gives
            // unselectedIcon and defaultText.
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mIcon.getContext(), pos0 ? app.ids.AppResources.DrawableRes.selectedIcon : app.ids.AppResources.DrawableRes.unselectedIcon);
            labelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mLabel, pos0 ? app.ids.AppResources.ColorRes.accentText : app.ids.AppResources.ColorRes.defaultText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIcon, iconDrawable);
            this.mLabel.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The selected Boolean, which is null when there is no model, is passed straight to
            // setVisibleOrInvisible.
            app.adapter.ViewExtensionsKt.setVisibleOrInvisible(this.mIcon, spinnerModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, spinnerModelLabel);
            // showBottomLine is false when there is no model, and that value is passed to
            // setVisibleIf as it is.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mDivider, spinnerModelShowBottomLine);
        }
    }
}
