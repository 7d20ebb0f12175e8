/*
 * Binds a close button so that clicking it calls onCloseClicked on the data item, and updates no
 * other view. The constructor takes the mapped views, clears their tags, creates one click
 * callback and schedules the first bind. executeBindings attaches that callback to the button only
 * when dirty bit 0x2 is set, which invalidateAll sets. setData only stores the item, and onClick
 * reads it when the click happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.bbs.ItemData;
import app.callback.ClickHandler2;
import app.ids.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Binding of ui_report_comment_success (the BBS "report sent" dialog, ReasonDialog), made by the
 * mapper for the root tag "layout/ui_report_comment_success_0": its button closes the dialog
 * through the data item.
 */
public class CloseDialogBinding extends ButtonSecondaryBinding implements ClickHandler2.ClickHandler {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        // Indices 2 to 4 of the bindings array are found by resource id, while index 0 is the root
        // and index 1 the button.
        sViewsWithIds.put(AppResources.ResourceIds.icon, 2);
        sViewsWithIds.put(AppResources.ResourceIds.contentLayout, 3);
        sViewsWithIds.put(AppResources.ResourceIds.messageText, 4);
    }

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, covering indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (TextViewSecondary400) bindings[4]);
        this.button.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick as sourceId, which onClick does not check because this
        // is the only callback.
        mCallback1 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x2 is the one bit executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call reports the variable as not set.
        return false;
    }

    @Override
    public void setData(ItemData data) {
        // No rebind is requested, and none is needed, because the listener reads mData at click
        // time.
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time; a click before the data is set does nothing.
        if (mData != null) {
            mData.onCloseClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Once attached, the listener stays in place, so a later setData needs no new bind.
            this.button.setOnClickListener(mCallback1);
        }
    }
}
