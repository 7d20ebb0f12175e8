/*
 * Binds one ItemInfo into a card, loading its thumbnail into imageView and its name into
 * titleView. setItem sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x4, and
 * executeBindings handles both through mask 0x5. setHandler stores a selection listener in the
 * superclass field but sets no bit, and executeBindings reads only the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collection.ItemInfoAdapter;
import app.resources.ResourceIds;

public class ItemCardBinding extends ItemInfoCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final ConstraintLayout contentLayout;

    private long dirtyFlags = -1L;

    static {
        // Only the card is found by id, at slot 3; slots 0 to 2 come from binding tags.
        viewsWithIds.put(ResourceIds.item_card, 3);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]);

        this.imageView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Id 62 sets the item and id 75 sets the selection listener; any other id returns false.
        if (62 == variableId) {
            setItem(((com.talsania.mooos.app_basic.entity.ItemInfo) variable));
            return true;
        }
        else if (75 == variableId) {
            setHandler(((ItemInfoAdapter.ItemSelectionListener) variable));
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setItem(com.talsania.mooos.app_basic.entity.ItemInfo item) {

        this.mItem = item;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setHandler(ItemInfoAdapter.ItemSelectionListener handler) {

        // Sets no dirty bit and requests no rebind, since no view here takes a value from the
        // listener.
        this.actionHandler = handler;
    }

    @Override
    protected void executeBindings() {

        String itemImage = null;
        String itemName = null;
        long updatePrevBit = 0;

        synchronized (this) {
            updatePrevBit = dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.entity.ItemInfo item = this.mItem;

        // Mask 0x5 covers an item change (0x1) and a full rebind (0x4).
        if ((updatePrevBit & 0x5L) != 0) {
            // A null item leaves name and image null, so the title text is cleared and loadImage
            // receives a null url.
            if (item != null) {
                itemName = item.getName();
                itemImage = item.getThumbnail();
            }
        }

        if ((updatePrevBit & 0x5L) != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageView, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
}
