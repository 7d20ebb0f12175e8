/*
 * Binds one scratch list item to a banner layout. setItem stores the ListItem and sets bit 0x1,
 * and executeBindings follows item to its ScratchEvent to its Scratch to load the banner URI into
 * the image and size the inner layout from the banner. Bit 0x2 is the full-rebind bit from
 * invalidateAll, and only that pass attaches the root click listener. A click goes through a
 * ViewClickHandler to handleClick, which passes the item's ScratchEvent back to the ListItem's
 * onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

public class ScratchBannerBinding extends ScratchTopBinding implements ViewClickHandler.ViewClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three are found by their binding tags, so null is given
        // to mapBindings.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final View.OnClickListener mCallback16;

    public ScratchBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: bindings[0] is the root layout, [1] the inner layout, and [2] the image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScratchBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.imageView.setTag(null);

        setRootTag(root);
        mCallback16 = new ViewClickHandler(this, 1);
        // invalidate target to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also matches mask 0x3, so the first pass both loads the banner and attaches
                // the click listener.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 is the item id, the same one setItem passes to notifyPropertyChanged; any other id
        // returns false.
        if (53 == variableId) {
            setItem((ScratchTopViewModel.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ScratchTopViewModel.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1, so the banner is reloaded but the click listener is not attached again;
            // handleClick reads mItem at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.scratch.view.ScratchTopViewModel.ListItem item = mItem;
        com.talsania.mooos.app_basic.entity.Scratch itemItemScratch = null;
        com.talsania.mooos.app_basic.entity.ScratchEvent itemItem = null;
        com.talsania.mooos.app_basic.entity.ImageUrlScratch itemItemScratchBanner = null;
        android.net.Uri itemItemScratchBannerUri = null;

        // Each link is null-checked; if the item, its ScratchEvent or its Scratch is null, the URI
        // and banner stay null and are still passed on, so setItem(null) followed by a rebind
        // calls loadUriPlain(imageView, null).
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.scratch
                    itemItemScratch = itemItem.getScratch();
                }


                if (itemItemScratch != null) {
                    // read item.item.scratch.bannerUri
                    itemItemScratchBannerUri = itemItemScratch.getBannerUri();
                    // read item.item.scratch.scratchBanner
                    itemItemScratchBanner = itemItemScratch.getScratchBanner();
                }
        }
        // Same mask as the block above, so the views change only on passes that recomputed the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadUriPlain(this.imageView, itemItemScratchBannerUri);
            ViewExtensionsKt.setScratchAspectRatio(this.mboundView1, itemItemScratchBanner);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set on the root layout, so a tap anywhere on the banner reaches handleClick.
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talsania.mooos.scratch.view.ScratchTopViewModel.ListItem item = mItem;

        // A null item makes the click do nothing; item.getItem() may still be null and is passed
        // on as it is.
        if ((item) != (null)) {
            // item.onClick(item.item)
            item.onClick(item.getItem());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
