/*
 * Binds a layout with an action button and an icon to an ItemModel. A button click calls the
 * item's onReport, and an icon click calls onCancel. Both listeners are ClickHandler2 instances
 * that route back to onClick here with a source id. executeBindings attaches them only on a full
 * rebind, because they never change. setItem marks bit 0x1, but no view depends on the item, since
 * onClick reads the current item on each click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bbs.ItemModel;
import app.callback.ClickHandler2;
import app.ids.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Binding of secondary_button (the comment report dialog, BbsMessageFragment): the action button
 * reports the item's comment, the icon cancels.
 */
public class SecondaryButtonBindingImpl extends SecondaryButtonBinding implements ClickHandler2.ClickHandler {
    /**
     * This maps the ids of the content layout and the message text to slots 3 and 4, so
     * mapBindings also collects these two views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * The flags start at -1 with all bits set, so hasPendingBindings is true even before
     * invalidateAll runs. 0x1 marks a new item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.ResourceIds.contentLayout, 3);
        sViewsWithIds.put(AppResources.ResourceIds.messageText, 4);
    }

    public SecondaryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 1 is the button and 2 the icon, 3 and 4 come from sViewsWithIds,
        // and slot 0's tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SecondaryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (TextViewSecondary400) bindings[4]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is the action button, 2 the icon.
        mCallback1 = new ClickHandler2(this, 1);
        mCallback2 = new ClickHandler2(this, 2);
        // invalidateAll runs last, after both callbacks exist, because the rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, so a pending 0x1 is dropped; 0x2 alone still
            // rebinds everything this class binds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 57 is accepted; any other id returns false, which tells the caller this binding
        // has no such variable.
        if (57 != variableId) {
            return false;
        }
        setItem((ItemModel) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        this.item = item;
        synchronized (this) {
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
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time; a click before an item is set does nothing.
        ItemModel item = this.item;
        if (item == null) {
            return;
        }
        // Any source id other than 1 cancels; the constructor creates only ids 1 and 2.
        if (sourceId == 1) {
            item.onReport();
        } else {
            item.onCancel();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When only bit 0x1 is set, this block is skipped: a new item needs no view update because
        // onClick reads the item at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
        }
    }
}
