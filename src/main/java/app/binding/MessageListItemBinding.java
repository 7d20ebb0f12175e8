/*
 * Binds a message list by locating the root frame and the recycler view from the inflated tree and
 * attaching the bound comment adapter to the list on rebind. Setting the adapter or calling
 * invalidateAll records a dirty bit and requests a rebind. The message handler is only stored and
 * drives no view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BbsCommentAdapter;

public class MessageListItemBinding extends MessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 for a new adapter and 0x4 for a full refresh; both fall within the 0x5 mask
     * used by executeBindings.
     */
    private long mDirtyFlags = -1L;

    private MessageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Index 0 of the two tagged views is the root frame and index 1 the recycler view.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );

        this.mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public MessageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setMessageAdapter((BbsCommentAdapter) variable);
        } else if (95 == variableId) {
            setMessageHandler((BbsMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 so the next pass sets this adapter on the recycler view, replacing any earlier
     * one.
     */
    public void setMessageAdapter(@Nullable BbsCommentAdapter MessageAdapter) {
        this.mMessageAdapter = MessageAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setMessageHandler(@Nullable BbsMessageViewModel MessageHandler) {
        this.mMessageHandler = MessageHandler;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BbsCommentAdapter messageAdapter = mMessageAdapter;
        // With a null adapter this still runs and passes null to setAdapter, which detaches any
        // adapter the list had; for example setMessageAdapter(null) sets 0x1, 0x1 & 0x5 is
        // nonzero, and the list is left without an adapter.
        if ((localDirtyFlags & 0x5L) != 0) {

            recyclerView.setAdapter(messageAdapter);
        }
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
}
