/*
 * Binds a ShopViewModel.ItemCell to a thumbnail image inside a clickable root layout. setItemInfo
 * stores the cell, marks bit 0x1 and requests a rebind. executeBindings reads the cell's item and
 * loads its thumbnail URL into the image. A full invalidation also attaches the root click
 * listener, which calls back into onClick and from there into the cell's own onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import app.mypage.ShopViewModel;
import callback.ClickListenerImpl;

public class ItemThumbnailBinding extends BaseItemThumbnailBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the cell changed and 0x2 a full rebind; the initial all-ones value is replaced
     * by 2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.thumbnailImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still passes the 0x3 tests, so a full rebind reloads the image as
            // well as attaching the listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 62 is accepted; the value is cast to ItemCell, so a value of another type fails
        // the cast here.
        if (62 == variableId) {
            setItemInfo((ShopViewModel.ItemCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemInfo(ShopViewModel.ItemCell itemInfo) {
        this.itemCell = itemInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int flag, View view) {
        ShopViewModel.ItemCell itemInfo = this.itemCell;
        // A null cell makes the click do nothing.
        if (itemInfo != null) {

            itemInfo.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock so bits set by a setter during binding wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String len0 = null;
        String thumbnailUrl = null;
        ShopViewModel.ItemCell itemInfo = this.itemCell;
        // itemInfo.getItem()
        ItemInfo itemInfoItem = null;


        if ((dirtyFlags & 0x3L) != 0) {

            // read itemInfo.getItem()
            itemInfoItem = (itemInfo != null) ? itemInfo.getItem() : null;
            // A null cell or a cell without an item leaves the URL null, and loadImage is still
            // called with that null.
            if (itemInfoItem != null) {
                // read itemInfo.getItem().getThumbnailUrl()
                thumbnailUrl = itemInfoItem.getThumbnailUrl();
            }

            len0 = thumbnailUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, len0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached directly on the root only when 0x2 is set, since the listener object stays
            // the same across item changes.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
