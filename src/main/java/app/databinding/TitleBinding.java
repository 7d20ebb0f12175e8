/*
 * Binds a title string into the titleText view of a header that also holds a balance layout, a
 * rule link, a charge-coin control and a dot icon. setTitle stores the string, sets dirty bit 0x1
 * and requests a rebind. executeBindings then writes the title through the standard TextView
 * adapter whenever bit 0x1 or the full-invalidate bit 0x2 is set. The other views are only passed
 * to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.TextViewSecondary500White;

import resources.Ids;

public class TitleBinding extends BaseTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // Four views without binding tags are located by id into slots 2 to 5. Slot 0 is the root
        // and slot 1 the title text, both found by tag.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(Ids.balance_layout, 2);
        SPARSE_VIEWS.put(Ids.rule_link, 3);
        SPARSE_VIEWS.put(Ids.charge_coin, 4);
        SPARSE_VIEWS.put(Ids.icon_dot, 5);
    }
    // views
    private final ConstraintLayout mRoot;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total, matching the highest index used in SPARSE_VIEWS plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
    }
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view must have. A layout that puts a different view at
        // one of these ids fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (TextViewSecondary500BtnPrimary03) bindings[4]
            , (ImageView) bindings[5]
            , (TextViewSecondary500White) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // titleText is the slot-1 view passed to the super call; its binding tag is cleared like
        // the root's.
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but the title mask 0x3 includes it (0x2 & 0x3 = 0x2), so the
                // first pass writes the title even while it is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleCom = this.title;
        // For example, a setTitle call leaves 0x1, and 0x1 & 0x3 is non-zero, so the new text, or
        // null, is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleCom);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
