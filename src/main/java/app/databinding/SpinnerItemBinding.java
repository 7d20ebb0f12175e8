/*
 * Binds one spinner row, made of an icon, a label and a divider, from a SpinnerModel and the row
 * position. setModel() and setPosition() store their value, set bit 0x1 or 0x2 in mDirtyFlags and
 * request a rebind, while invalidateAll() sets 0x4 for a full pass. executeBindings() copies and
 * clears the bits under the lock. It then refreshes the label, divider and icon visibility for 0x1
 * or 0x4, and the icon drawable for 0x2 or 0x4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.imageutil.ViewBindingsKt;
import app.resources.AppResources;

import com.talsania.mooos.app_basic.entity.SpinnerModel;
import com.talsania.mooos.core.control.TextViewPrimary400;

public class SpinnerItemBinding extends SpinnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootLayout;
    private final View mDividerView;
    private final TextViewPrimary400 mLabelView;
    private final androidx.appcompat.widget.AppCompatImageView mIconView;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills four slots, 0 to 3, which the constructor unpacks as root, icon,
        // label and divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, SpinnerItemBinding.sIncludes, SpinnerItemBinding.sViewsWithIds));
    }

    private SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched, which is why onFieldChange()
        // returns false.
        super(bindingComponent, root, 0);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mLabelView = (TextViewPrimary400) bindings[2];
        this.mLabelView.setTag(null);
        this.mDividerView = (View) bindings[3];
        this.mDividerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those setModel() and setPosition() pass to notifyPropertyChanged(), and an
        // unknown id returns false.
        if (62 == variableId) {
            this.setModel((SpinnerModel) variable);
        } else if (79 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(SpinnerModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpinnerModel model = this.model;
        Integer position = this.position;
        String text = null;
        int iconTint = 0;
        boolean showBottomLine = false;
        Boolean isSelected = null;
        Drawable fvrColorDrawable = null;
        if ((dirtyFlags & 0x5) != 0) {
            // With a null model the label is cleared, the divider is hidden because showBottomLine
            // stays false, and a null isSelected goes to setInvisibleIf().
            if (model != null) {
                showBottomLine = model.getShowBottomLine();
                text = model.getLabel();
                isSelected = model.isSelected();
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // safeUnbox() turns a null position into 0, so a null position is treated like the
            // first row. Example: position 0 or null picks iconFirstItem, while position 3 picks
            // iconOtherItem; the chosen id is loaded as a drawable from the icon's context.
            boolean positionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6) != 0) {
                if (positionGetValue) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (positionGetValue) {
                iconTint = AppResources.ColorIds.iconFirstItem;
            } else {
                iconTint = AppResources.ColorIds.iconOtherItem;
            }
            fvrColorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mIconView.getContext(), iconTint);
        }
        if ((dirtyFlags & 0x6) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconView, fvrColorDrawable);
        }
        if ((dirtyFlags & 0x5) != 0) {
            // The icon's drawable follows the position, but its visibility follows the model's
            // selected flag, so the two can change in separate passes.
            ViewBindingsKt.setInvisibleIf(this.mIconView, isSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, text);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mDividerView, showBottomLine);
        }
    }
}
