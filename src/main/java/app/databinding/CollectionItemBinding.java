/*
 * Binds an ItemInfo and a click handler to a row made of a thumbnail image and a title text. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the item and writes the image URL and title to
 * the views. Only a full invalidation attaches the root click listener. A click comes back through
 * ClickListenerImpl into onClick, which hands the current item to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.resources.StringIds2;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.detail.CollectionListAdapter;
import com.talsania.mooos.core.control.RoundedImageView;
import com.talsania.mooos.core.control.TextViewSecondary700;
import callback.ClickListenerImpl;

public class CollectionItemBinding extends BaseCollectionItemBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with id 1, which routes clicks back to onClick; it is attached
     * to the root only on a full rebind.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bits 0x1 mean the item changed, 0x2 the handler and 0x4 a full rebind; executeBindings adds
     * 0x8 or 0x10 to its local copy to pick the title branch. The field starts as all ones and the
     * constructor's invalidateAll resets it to 4.
     */
    private long dirtyFlags = -1L;

    public CollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextViewSecondary700) bindings[2]
        );
        this.thumbnailImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 alone, which still passes every 0x5 and 0x7 test, so
        // a full rebind reloads the image, the title and the listener.
        synchronized (this) {
            dirtyFlags = 4;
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
        // Ids 62 and 75 select the item and handler setters; any other id returns false and binds
        // nothing.
        if (62 == variableId) {
            setItem((ItemInfo) variable);
        } else if (75 == variableId) {
            setHandler((CollectionListAdapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ItemInfo collectionDetailViewItem) {
        this.item = collectionDetailViewItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setHandler(CollectionListAdapter.ItemClickListener adapterHandler) {
        this.handler = adapterHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void onClick(int flag, View view) {
        ItemInfo collectionDetailViewItem = this.item;
        CollectionListAdapter.ItemClickListener adapterHandler = this.handler;
        // With no handler the click is ignored; when a handler exists, a null item is still passed
        // to it.
        if (adapterHandler != null) {
            adapterHandler.onItemClick(collectionDetailViewItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter running during
        // binding sets fresh bits for the next pass, and those bits are not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String len0 = null;
        int len1 = 0;
        Integer amount = null;
        String title = null;
        String thumbnailUrl0 = null;
        ItemInfo collectionDetailViewItem = this.item;
        // title combined with the amount, only read when the amount is above one
        String quantityTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item reads run only on 0x1 or 0x4; a handler-only change (0x2) skips them and leaves
            // the image and title as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                // read collectionDetailViewItem.getAmount()
                amount = (collectionDetailViewItem != null) ? collectionDetailViewItem.getAmount() : null;
                // read collectionDetailViewItem.getThumbnailUrl()
                thumbnailUrl0 = (collectionDetailViewItem != null) ? collectionDetailViewItem.getThumbnailUrl() : null;
                // read safeUnbox(collectionDetailViewItem.getAmount()) > 1
                len1 = ViewDataBinding.safeUnbox(amount) > 1 ? 1 : 0;
                // safeUnbox turns a null amount into 0, so a null item or amount takes the
                // plain-title path: amount 3 sets 0x10, while amount 1 or null sets 0x8.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (len1 != 0) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            // Either branch bit leads here, so the title is read whenever the item was read.
            if ((dirtyFlags & 0x18L) != 0) {

                // read collectionDetailViewItem != null
                if (collectionDetailViewItem != null) {
                    // read collectionDetailViewItem.getTitle()
                    title = collectionDetailViewItem.getTitle();
                }

                // Only the 0x10 branch formats a string, for example title plus amount 3 filled
                // into itemTitleWithAmount; otherwise quantityTitle stays null.
                quantityTitle = (dirtyFlags & 0x10L) != 0 ? this.titleText.getResources().getString(StringIds2.itemTitleWithAmount, title, amount) : null;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Amount above one gives the formatted text, otherwise the bare title, which is null
            // for a null item.
            len0 = len1 != 0 ? quantityTitle : title;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, thumbnailUrl0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, len0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full rebind, not on item
            // or handler updates.
            ViewBindingsKt.setClickListener(this.rootLayout, this.clickListener);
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
