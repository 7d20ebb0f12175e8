/*
 * Binds a list item layout that has no variables and no observed data. It maps five view slots,
 * passes four of them to BaseListItemBinding and keeps the root ConstraintLayout for itself.
 * Binding work is limited to the dirty flag: the constructor's invalidateAll sets one bit and
 * requests a rebind, and executeBindings only clears it, so hasPendingBindings reports true until
 * that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ListItemBinding extends BaseListItemBinding {

    @Nullable
            private static final ViewDataBinding.IncludedLayouts includedLayouts;
            @Nullable
            private static final SparseIntArray viewsWithIds;
            static {
                    includedLayouts =null;
                   // The four id-only views fill slots 1 to 4. Slot 0 is the tagged root.
                   viewsWithIds =new SparseIntArray();
                   viewsWithIds.put(R.id.linearContainer, 1);
                   viewsWithIds.put(R.id.image, 2);
                   viewsWithIds.put(R.id.layoutHorizontal, 3);
                   viewsWithIds.put(R.id.scaleFromRatio1, 4);
    }

    private long dirtyFlags = -1L ;

    // views
            @NonNull
            private final ConstraintLayout rootLayout;

    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds) );
        }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3],
            (ImageView) bindings[4],
            (LinearLayout) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings [0];
        this.rootLayout.setTag(null);

        setRootTag(root);

            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this ) {
                    // A single bit is enough because no values are computed, so there is only the
                    // "needs a pass" state to record.
                    dirtyFlags = 0x1L;
                }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true ;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0 ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this ) {
                    if (dirtyFlags != 0 ) {
                            return true;
                        }
                }
                return false ;
    }
}
