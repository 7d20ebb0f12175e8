/*
 * Connects a frame layout and an image view, which is found through the id map, to a
 * live-streaming info item. The item setter only stores the value, and executeBindings only clears
 * the pending flags, so no view is updated from the item here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.live.LiveStreamingInfoViewModel;
import app.ids.ResourceIds;

public class FragmentLiveStreamingInfoBindingImpl extends FragmentLiveStreamingInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view carrying ResourceIds.image is placed at index 1 of the bindings array, and the
        // constructor passes it up as the image view.
        sViewsWithIds.put(ResourceIds.image, 1);
    }

    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public FragmentLiveStreamingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 holds the root frame and index 1 the image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private FragmentLiveStreamingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is taken, and other ids return false.
        if (95 == variableId) {
            setItem((LiveStreamingInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LiveStreamingInfoViewModel Item) {
        // No dirty bit is set and no rebind is requested, so storing a new item does not change
        // any view on its own.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
