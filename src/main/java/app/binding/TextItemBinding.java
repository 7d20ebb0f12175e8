/*
 * Binds one String into a single secondary text view inside a FrameLayout. setText() stores the
 * string, sets bit 1 and requests a rebind. executeBindings() writes the text when bit 1 or the
 * invalidate bit 2 is set. Nothing is observed, so the text changes only through setText() or
 * setVariable().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.talsania.mooos.core.control.TextViewSecondary400;

public class TextItemBinding extends TextSecondaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    // 1: text changed, 2: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private TextItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the text view and slot 0 the root frame; both are found by binding tags
        // because sViewsWithIds is null.
        super(component, root, 0, (TextViewSecondary400) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TextItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 check, so the first rebind writes the text even while
            // it is still null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false.
        if (59 == variableId) {
            setText((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Cleared under the lock, so a setText() call made during binding sets bit 1 again for
            // the next pass. For example, setText("Hi") gives flags 1, 1 & 3 is nonzero, and the
            // view shows Hi.
            this.mDirtyFlags = 0;
        }
        String str = this.text;
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
