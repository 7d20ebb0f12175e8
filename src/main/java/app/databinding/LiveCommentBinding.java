/*
 * Binds a live-stream comment card that holds a single text view. executeBindings writes a
 * nickname string to that view whenever bit 1 (set by setListener) or bit 4 (full invalidation) is
 * pending. setViewModel only stores the model and marks nothing dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.LiveStreamBinding;
import app.live.LiveStreamViewModel;

import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;

public class LiveCommentBinding extends LiveStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both views are tagged and fill slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView0;

    private final TextViewPrimary400 mboundView1;

    private long mDirtyFlags = -1L;

    public LiveCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange has nothing to watch and returns false.
        super(bindingComponent, root, 0
        );
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        this.mboundView0.setTag(null);
        TextViewPrimary400 textView = (TextViewPrimary400) bindings[1];
        this.mboundView1 = textView;
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L together with bit 1 from setListener makes up mask 5, which is tested in
            // executeBindings.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            // setListener only marks the binding dirty; the listener argument is never kept.
            setListener((LiveCommentsView.ListItem.GiftThankfulItem) variable);
        } else if (106 == variableId) {
            // Id 106 stores the view model; any id other than 62 or 106 returns false.
            setViewModel((LiveStreamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable LiveCommentsView.ListItem.GiftThankfulItem Listener) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setViewModel(@Nullable LiveStreamViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so the model takes effect only on a pass
        // triggered by something else.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNickname = null;

        // Matches bit 1 or bit 4; the nickname value is null at this point and is written to the
        // text view as it is.
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickname);
        }
    }
}
