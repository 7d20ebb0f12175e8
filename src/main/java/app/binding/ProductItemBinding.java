/*
 * Binds one product cell of a shop list to a ShopViewModel.ItemCell. setHandler stores the cell
 * and raises bit 0x1. executeBindings reads the cell's ItemInfo and pushes its status, thumbnail
 * URL, category and title into the views through helper functions. Taps on the container go
 * through a ClickHandler2 that calls back into onClick, which forwards to the cell's invokeClick.
 * invalidateAll raises bit 0x2, which both rebinds the item fields and attaches the click
 * listener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.imageutil.ViewBindingsKt;
import app.viewmodel.ShopViewModel;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ProductItemBinding extends ScreenBinding implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id here; all six slots come from the layout's binding tags.
     */
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    private final TextViewSecondary700 titleText;
    private final TextView500ProductType productTypeText;
    private final ConstraintLayout productContainer;
    private final AppCompatImageView productImage;
    // listeners
    private final android.view.View.OnClickListener productClickListener;
    private final ConstraintLayout statusContainer;
    private final AppCompatImageView badgeImage;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the parent binding; all six are kept in the private fields below.
        super(bindingComponent, root, 0
            );
        this.productContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.productContainer.setTag(null);
        this.productTypeText = (TextView500ProductType) bindings[1];
        this.productTypeText.setTag(null);
        this.productImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.productImage.setTag(null);
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.statusContainer.setTag(null);
        this.badgeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.titleText = (TextViewSecondary700) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        productClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by both checks in executeBindings (0x2 and 0x3), so
                // invalidation rebinds the item fields and also sets the click listener.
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
        boolean variableSet = false;
        // 53 is the handler variable id; any other id leaves variableSet false.
        if (53 == variableId) {
            setHandler((ShopViewModel.ItemCell) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setHandler(ShopViewModel.ItemCell Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x3 block, so a new handler refreshes the item views but
            // does not reattach the listener. The listener reads the handler at click time anyway.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock, so a setter running during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        String handlerItemStatus = null;
        String handlerItemCategory = null;
        String handlerItemTitle = null;
        String handlerItemThumbnailUrl = null;
        ItemInfo handlerItem = null;
        ShopViewModel.ItemCell handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler.item
                    handlerItem = handler.getItem();
                }


                // If the handler or its item is null, all four strings stay null and are still
                // passed to the views below.
                if (handlerItem != null) {
                    // read handler.item.status
                    handlerItemStatus = handlerItem.getStatus();
                    // read handler.item.category
                    handlerItemCategory = handlerItem.getCategory();
                    // read handler.item.title
                    handlerItemTitle = handlerItem.getTitle();
                    // read handler.item.thumbnailUrl
                    handlerItemThumbnailUrl = handlerItem.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on bit 0x2, which only invalidateAll sets, so the listener is
            // attached on a full rebind and not on each setHandler.
            this.productContainer.setOnClickListener(productClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionsKt.setStatusBackground(this.productTypeText, handlerItemStatus);
            ViewExtensionsKt.loadThumbnail(this.productImage, handlerItemThumbnailUrl);
            // The same category string drives both the status container background and the badge
            // icon.
            ViewExtensionsKt.setCategoryBackground(this.statusContainer, handlerItemCategory);
            ViewBindingsKt.setCategoryIcon(this.badgeImage, handlerItemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, handlerItemTitle);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // handler
        ShopViewModel.ItemCell handler = this.handler;

        // The handler is read when the tap happens, so the most recently set one is used; if none
        // is set, the tap does nothing.
        if (handler != null) {
            handler.invokeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
