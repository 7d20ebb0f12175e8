/*
 * Shows or hides a label according to one boolean selection flag. setSelectedFlag stores the flag,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reacts to
 * either bit by making labelText visible only when the flag is true. The layout has no listeners
 * and no id-only views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary700;


public class SwitchLabelBinding extends SelectableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextViewSecondary700 labelText;
    private long mDirtyFlags = -1L;
    public SwitchLabelBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root LinearLayout (0) and the label (1). The parent is given no
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwitchLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextViewSecondary700) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 51 is the only one accepted. The value is cast to Boolean and unboxed into
        // the boolean parameter, so it must not be null.
        if (51 == variableId) {
            setSelectedFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the parent's setter and writes the inherited selected field.
     */
    @Override
    public void setSelectedFlag(boolean SelectedFlag) {
        this.selected = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
        boolean selected = this.selected;
        // 0x3 covers both a flag change and a full invalidation; for example, selected false hides
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelText, selected);
        }
    }
}
