/*
 * Binds a text-only dialog layout. setText stores a string in a superclass field and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes the stored text to the text view whenever
 * either bit is set. Five view slots are mapped, and slots 2 to 4 are found through the ids in
 * sViewsWithIds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.talsania.mooos.core.control.TextViewSecondary500Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public class SimpleTextBinding extends ConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.selectedMark, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    private SimpleTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is the bound text view. Slots 4, 3 and 2 are cast to ImageView,
        // TextViewSecondary500White and LinearLayout and go only to the superclass.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextViewSecondary500White) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextViewSecondary500Gray06) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are reset only for the root layout and the text view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 20 is the text variable; a non-String object makes the cast throw, and any other id
        // returns false.
        if (20 == variableId) {
            setText((String) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 20 before scheduling the rebind that applies the text.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a concurrent setText sets a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // A new text or a full refresh rewrites the view; a null text is passed to the adapter
        // as-is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
