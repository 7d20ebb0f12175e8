/*
 * Binds a single String variable (id 85) to a label. The text is inserted into the label_format
 * resource string, and the label is visible only when the text is non-null. setText sets dirty bit
 * 1 and invalidateAll sets bit 2. executeBindings applies both the text and the visibility when
 * either bit is set. A content layout and an icon are mapped by id and passed to
 * ShopBannerBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIdTable;
import app.ids.ResourceIds;
import com.talsania.mooos.core.control.TextViewSecondary400;

public
class TextLabelBinding extends ShopBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextViewSecondary400 mLabel;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    private TextLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[3] is the icon and bindings[2] is the content layout, matching the slots given
        // in the static block.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (LinearLayout) bindings[2]);

        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLabel = (TextViewSecondary400) bindings[1];
        this.mLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public TextLabelBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: root 0, label 1, content layout 2, icon 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 85 is accepted. Any other id returns false.
        if (85 != variableId) {
            handled = false;
        } else {
            setText((String) variable);
        }
        return handled;
    }

    @Override
    public void setText(String str) {
        // text is a field inherited from the superclass. Bit 1 makes the next pass reformat the
        // label.
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String string;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        boolean changed = false;
        // For example, after invalidateAll alone the flags are 2, and 2 & 3 is nonzero, so the
        // label is formatted even while the text is still null.
        if ((dirtyFlags & 3) == 0) {
            string = null;
            visible = false;
        } else {
            // The string is built even for null text; visible is then false, which hides the
            // label. Text "Sale" would be passed to label_format, and visible would be true.
            string = this.mLabel.getResources().getString(ResourceIdTable.label_format, text);
            visible = text != null;
            changed = true;
        }
        // changed is true exactly when mask 3 matched, so a pass with neither bit set leaves the
        // label untouched.
        if (changed) {
            ViewExtensionsKt.setVisibleIf(this.mLabel, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, string);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Neither view carries an expression, so both are found by id in slots 2 and 3.
        sViewsWithIds.put(ResourceIds.content_layout, 2);
        sViewsWithIds.put(ResourceIds.label_icon, 3);
    }
}
