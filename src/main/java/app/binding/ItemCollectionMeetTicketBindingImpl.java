/*
 * Binds one shop item cell. From the ItemCell's ItemInfo it loads the thumbnail URL into an image
 * view, sets the title, and formats amountStr into the amount text through a string resource.
 * Clicks on the whole container are forwarded to the cell's invokeClick. setItem stores the cell
 * and sets bit 0x1, and executeBindings reads all three ItemInfo values and updates the views; the
 * click listener is attached only on a full pass.
 */
package app.binding;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIdTable;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.app_basic.entity.ItemInfo;

import callback.ClickHandler2;

public class ItemCollectionMeetTicketBindingImpl extends ItemCollectionMeetTicketBinding implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    private final androidx.appcompat.widget.AppCompatImageView thumbnail;
    private final com.talsania.mooos.core.control.TextViewSecondary700 titleText;
    private final com.talsania.mooos.core.control.TextViewSecondary700 amountText;
    /**
     * Bits: 0x1 new item, 0x2 full rebind; -1 keeps both set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectionMeetTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four view slots, container, thumbnail, title and amount at indexes 0 to 3, all found
        // through their tags because sViewsWithIds is null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectionMeetTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2];
        this.titleText.setTag(null);
        this.amountText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new ClickHandler2(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 is the only variable id accepted; setItem casts without checking, so another type
        // passed under 53 throws ClassCastException.
        if (53 == variableId) {
            setItem((ShopViewModel.ItemCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ShopViewModel.ItemCell Item) {
        // The cell goes into the superclass's presenter field, which both onClick and
        // executeBindings read.
        this.presenter = Item;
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
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        ShopViewModel.ItemCell presenter = this.presenter;
        // A click before any item is bound is ignored.
        if (presenter != null) {
            presenter.invokeClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterItemItemAmountStr = null;
        java.lang.String presenterItemItemTitle = null;
        java.lang.String presenterItemItemThumbnailUrl = null;
        java.lang.String amountTextText = null;
        ShopViewModel.ItemCell presenter = this.presenter;
        ItemInfo presenterItem = null;

        // Mask 0x3 means a new item or a full rebind; either way the text and image values are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.item
                    presenterItem = presenter.getItem();
                }

                // With no cell or no ItemInfo, title and URL stay null and the amount format
                // receives a null argument; these values are still pushed to the views below.
                if (presenterItem != null) {
                    // read presenter.item.title
                    presenterItemItemTitle = presenterItem.getTitle();
                    // read presenter.item.thumbnailUrl
                    presenterItemItemThumbnailUrl = presenterItem.getThumbnailUrl();
                    // read presenter.item.amountStr
                    presenterItemItemAmountStr = presenterItem.getAmountStr();
                }

                // format the amount string with presenter.item.amountStr
                amountTextText = amountText.getResources().getString(ResourceIdTable.amountFormat, presenterItemItemAmountStr);
        }
        // Only the full-rebind bit attaches the listener, so setting a new item never replaces it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImagePlain(this.thumbnail, presenterItemItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterItemItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextText);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener containerClickListener;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
