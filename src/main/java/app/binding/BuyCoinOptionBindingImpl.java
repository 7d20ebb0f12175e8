/*
 * Binds a buy-coin option row. setAccessMode and setChecked each store their value, set their own
 * dirty bit and request a rebind. executeBindings then applies only the parts whose bits are
 * pending. The checked state decides which views are visible, while the access-mode item sets the
 * text of the view at slot 5.
 */
package app.binding;

import android.view.View;

import app.adapter.ViewExtensionsKt;
import app.binding.style.ShopProductViewBindings;
import app.dialog2.BottomSheetDialog;

public class BuyCoinOptionBindingImpl extends BuyCoinOptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every view is located through its binding tag, none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.talsania.mooos.core.control.TextViewSecondary500 mboundView5;

    public BuyCoinOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array; slot 0 is the root ConstraintLayout and slot 5 is
        // the text view kept as mboundView5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BuyCoinOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]
            );
        this.label.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[5];
        this.mboundView5.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x5, so the first pass sets both visibility and
                // text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 91 and 47 are handled; any other id returns false.
        if (91 == variableId) {
            setAccessMode((BottomSheetDialog.AccessMode) variable);
        }
        else if (47 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setAccessMode(BottomSheetDialog.AccessMode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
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
        // item
        BottomSheetDialog.AccessMode item = mItem;
        // checked
        java.lang.Boolean checked = mChecked;
        // !safeUnbox(checked)
        boolean notChecked = false;

        // Bit 0x2 (checked) or 0x4 (full invalidate) runs the visibility pass; bit 0x1 alone skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null checked value unboxes to false, so notChecked is true.
            notChecked = !androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two groups are opposite: label, leftIcon and footerText follow notChecked, while
            // rightIcon and mboundView5 follow checked. For example, setChecked(true) shows the
            // right icon and the slot-5 text and hides the others.
            ViewExtensionsKt.setVisibleOrInvisible(this.label, notChecked);
            ViewExtensionsKt.setVisibleOrInvisible(this.leftIcon, notChecked);
            ViewExtensionsKt.setVisibleOrInvisible(this.rightIcon, checked);
            ViewExtensionsKt.setVisibleOrInvisible(this.mboundView5, checked);
            ViewExtensionsKt.setVisibleOrInvisible(this.footerText, notChecked);
        }
        // Bit 0x1 (item) or 0x4 runs the text update; setting only checked (bit 0x2) leaves the
        // text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ShopProductViewBindings.setReadWriteText(this.mboundView5, item);
        }
    }
    // dirty flags: 0x1 item, 0x2 checked, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
