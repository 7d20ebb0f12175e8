/*
 * Attaches a LiveTalkInfoViewModel to a binding whose only mapped view is the FrameLayout root.
 * setVariable routes id 106 to setModel, which stores the model without setting a dirty bit or
 * asking for a rebind. executeBindings touches no views and only clears the dirty bits, so the
 * sole effect of a pass is that hasPendingBindings becomes false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.live_talk.info.LiveTalkInfoViewModel;

public class LiveTalkInfoBinding2 extends LiveTalkInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    public LiveTalkInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root, found through its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveTalkInfoBinding2(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, reporting the variable as not handled.
        if (106 == variableId) {
            setModel((LiveTalkInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(@Nullable LiveTalkInfoViewModel Model) {
        this.viewModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
