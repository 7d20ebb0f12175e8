/*
 * Binds one spinner row from a SpinnerModel. setSpinnerModel, through variable id 62, stores the
 * model and marks bit 0x1. executeBindings then writes the bullet and label texts, colors the
 * label for a parent or child row, and shows or removes the bottom line. A null model is bound as
 * empty texts, the child color and no bottom line.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.ColorResources;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.SpinnerModel;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewPrimary400Gray83;

public class SpinnerItemBinding2 extends SpinnerBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final FrameLayout container;
    private final TextViewPrimary400 bulletText;
    private final TextViewPrimary400 labelText;
    private final View bottomLine;

    public SpinnerItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five views: four found by binding tags plus the gray text view mapped by resource id in
        // the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, SpinnerItemBinding2.sIncludes, SpinnerItemBinding2.sViewsWithIds));
    }

    private SpinnerItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 4, the id-mapped gray text view, goes to the superclass; slots 0 to 3 (container,
        // bullet, label, bottom line) are kept here.
        super(bindingComponent, root, 0, (TextViewPrimary400Gray83)array[4]);
        this.dirtyFlags = -1L;
        (this.container = (FrameLayout)array[0]).setTag(null);
        (this.bulletText = (TextViewPrimary400)array[1]).setTag(null);
        (this.labelText = (TextViewPrimary400)array[2]).setTag(null);
        (this.bottomLine = (View)array[3]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind; it shares mask 3 with the model bit, so either one
            // refreshes every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 62 is handled; others return false.
        if (62 != variableId) {
            return false;
        }
        this.setSpinnerModel((SpinnerModel)variable);
        return true;
    }

    @Override
    public void setSpinnerModel(final SpinnerModel spinnerModel) {
        this.spinnerModel = spinnerModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SpinnerModel spinnerModel = this.spinnerModel;
        // Mask 3 covers a model change or a full rebind; the other flags ORed in below record
        // branches only.
        final long modelDirty = 3L & dirtyFlags;
        String bulletPoint = null;
        String label = null;
        int visibility = 0;
        int labelColor = 0;
        if (modelDirty != 0L) {
            boolean showBottomLine;
            boolean showParent;
            if (spinnerModel != null) {
                showBottomLine = spinnerModel.getShowBottomLine();
                label = spinnerModel.getLabel();
                bulletPoint = spinnerModel.getBulletPoint();
                showParent = spinnerModel.getShowParent();
            }
            else {
                showParent = (showBottomLine = false);
            }
            if (modelDirty != 0L) {
                long bottomLineFlag;
                if (showBottomLine) {
                    bottomLineFlag = 32L;
                }
                else {
                    bottomLineFlag = 16L;
                }
                dirtyFlags |= bottomLineFlag;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                long parentFlag;
                if (showParent) {
                    parentFlag = 8L;
                }
                else {
                    parentFlag = 4L;
                }
                dirtyFlags |= parentFlag;
            }
            int bottomLineVisibility;
            // 0 is View.VISIBLE and 8 is View.GONE, so a row without a bottom line takes no space
            // for it.
            if (showBottomLine) {
                bottomLineVisibility = 0;
            }
            else {
                bottomLineVisibility = 8;
            }
            TextViewPrimary400 textViewPrimary400;
            int colorId;
            // Parent rows use parentLabelColor and all others childLabelColor, each resolved
            // against the label view.
            if (showParent) {
                textViewPrimary400 = this.labelText;
                colorId = ColorResources.parentLabelColor;
            }
            else {
                textViewPrimary400 = this.labelText;
                colorId = ColorResources.childLabelColor;
            }
            visibility = bottomLineVisibility;
            labelColor = androidx.databinding.ViewDataBinding.getColorFromResource(textViewPrimary400, colorId);
        }
        // Skipped entirely when neither bit is set, so the null and zero defaults above are never
        // written to the views.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bulletText, bulletPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setTextColor(labelColor);
            this.bottomLine.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the next pass clears the bits.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        // The gray text view in slot 4 carries no binding tag, so it is found by its resource id.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.spinnerGrayText, 4);
    }
}
