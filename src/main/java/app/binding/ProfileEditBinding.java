/*
 * Concrete binding for a form layout that has no variables or expressions. It maps ten views by
 * resource id and passes them to ShopFormBinding's constructor, then keeps only the root itself.
 * The view array has eleven slots: the root at index 0 and the id-mapped views at indices 1 to 10,
 * as assigned in the static block. A bind pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public
class ProfileEditBinding extends ShopFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    private ProfileEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, not index order. For
        // example, the button at index 9 comes first and the content layout at index 1 comes
        // third.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[9], (ImageView) bindings[10], (LinearLayoutCompat) bindings[1], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[4], (TextViewSecondary500) bindings[6], (TextViewSecondary500) bindings[2],
                (TextViewSecondary500Gray06) bindings[3], (AppCompatTextView) bindings[8], (TextViewSecondary500Alert) bindings[5]);
        // invalidateAll below replaces this -1 with bit 1 alone.
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root plus ten views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // Every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry fixes a view's slot in the bindings array. Changing a slot here requires
        // changing the matching index and cast in the constructor.
        sViewsWithIds.put(ResourceIds.content_layout, 1);
        sViewsWithIds.put(ResourceIds.first_label, 2);
        sViewsWithIds.put(ResourceIds.first_note, 3);
        sViewsWithIds.put(ResourceIds.first_input, 4);
        sViewsWithIds.put(ResourceIds.error_text, 5);
        sViewsWithIds.put(ResourceIds.second_label, 6);
        sViewsWithIds.put(ResourceIds.second_input, 7);
        sViewsWithIds.put(ResourceIds.info_text, 8);
        sViewsWithIds.put(ResourceIds.action_button, 9);
        sViewsWithIds.put(ResourceIds.icon_image, 10);
    }
}
