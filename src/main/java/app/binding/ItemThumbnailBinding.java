/*
 * Binds one shop item thumbnail: the cell's item supplies a thumbnail URL that is loaded into the
 * icon view, and a tap on the root calls the cell's invokeClick. Bit 0x1 marks a new cell and bit
 * 0x2 a full invalidate. The image is reloaded for either bit, while the click listener is
 * attached only on a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewExtensionsKt;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.app_basic.entity.ItemInfo;

import callback.ClickHandler2;

public class ItemThumbnailBinding extends IconItemBinding implements ClickHandler2.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout root;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ItemThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 holds the root, and index 1 the icon passed to the
        // superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private ItemThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The listener is created once and calls onClick with source id 1, so the cell is read
        // only when tapped.
        this.clickListener = new ClickHandler2(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setItem((ShopViewModel.ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a cell marks only 0x1 and requests a rebind, so only the image is refreshed.
     */
    public void setItem(ShopViewModel.ItemCell Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item
        ShopViewModel.ItemCell Item = viewModel;



        // A tap with no cell set does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.invokeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any bit set during this pass waits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemItemThumbnailUrl = null;
        ItemInfo item = null;
        // Item
        ShopViewModel.ItemCell Item = viewModel;

        // Example: a fresh binding given a cell has flags 0x3, so the URL is read and loaded and
        // the listener is attached; if the cell or its item is null, loadImagePlain receives a
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Item != null) {
                item = Item.getItem();
            }


            if (item != null) {
                // read Item.Item.ThumbnailUrl
                ItemItemThumbnailUrl = item.getThumbnailUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionsKt.loadImagePlain(this.icon, ItemItemThumbnailUrl);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }
}
