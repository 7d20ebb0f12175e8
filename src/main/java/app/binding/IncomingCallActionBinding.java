/*
 * Binds an incoming call panel whose decline and accept layouts forward taps to an
 * InComingCallListener. The constructor fills view slots and creates one click handler per action.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings attaches the
 * handlers. When a tap arrives, onClick maps the handler id to a listener call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler2;
import app.ids.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.live_talk.view.InComingCallListener;

public class IncomingCallActionBinding extends IncomingCallBinding implements ClickHandler2.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps these view ids to slots 3, 4 and 5 so mapBindings can place views by id; the slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds.put(ResourceIds.nameText, 3);
        sViewsWithIds.put(ResourceIds.declineButton, 4);
        sViewsWithIds.put(ResourceIds.acceptButton, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout declineLayout;
    @NonNull
    private final ConstraintLayout acceptLayout;
    // listeners
    @NonNull
    private final View.OnClickListener acceptClickListener;
    @NonNull
    private final View.OnClickListener declineClickListener;

    public IncomingCallActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six slots: 0 to 2 are the root, decline and accept layouts, and 3
        // to 5 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncomingCallActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (TextViewSecondary400) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.declineLayout = (ConstraintLayout) bindings[1];
        this.declineLayout.setTag(null);
        this.acceptLayout = (ConstraintLayout) bindings[2];
        this.acceptLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.acceptClickListener = new ClickHandler2(this, 2);
        this.declineClickListener = new ClickHandler2(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which is the pass that installs the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 57; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (57 == variableId) {
            setListener((InComingCallListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable InComingCallListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records a listener change; executeBindings does no view work for it, because
            // onClick reads mListener at the moment of the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
        // Listeners are attached only when bit 0x2 is set, that is, after invalidateAll; a later
        // setListener leaves the flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.declineLayout.setOnClickListener(this.declineClickListener);
            this.acceptLayout.setOnClickListener(this.acceptClickListener);
        }
    }
    // callback impl
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Copies mListener into a local before the null check, so a tap with no listener set does
        // nothing; ids other than 1 and 2 are ignored.
        switch(callbackArg_0) {
            case 1: {
                InComingCallListener listener = mListener;
                if (listener != null) {
                    listener.onDeclineClicked();
                }
                break;
            }
            case 2: {
                InComingCallListener listener = mListener;
                if (listener != null) {
                    listener.onAcceptClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
