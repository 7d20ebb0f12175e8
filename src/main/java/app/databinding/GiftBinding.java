/*
 * Binds one shop gift entry to a row made of a thumbnail, a new-item badge, a product-type
 * background and icon, and a tappable movie view. setItem stores the entry, marks bit 0x1 dirty
 * and requests a rebind. executeBindings later takes the dirty bits under the lock and refreshes
 * the views. Bit 0x2, which invalidateAll sets, also attaches the single click listener. A tap
 * returns through ClickListenerImpl to onClick, which forwards the current gift to the item's
 * invokeClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

import listeners.ClickListenerImpl;
import resources.Ids;

public class GiftBinding extends BaseGiftBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lets mapBindings place the view whose id is Ids.layout into slot 6, which the constructor
     * passes to the base class as a FrameLayout.
     */
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(Ids.layout, 6);
    }
    // views
    private final ConstraintLayout mRoot;
    private final AppCompatImageView thumbnail;
    private final AppCompatImageView newBadge;
    private final RelativeLayout productTypeLayout;
    private final MLinearLayoutMovie movieView;
    private final AppCompatImageView productTypeIcon;
    private final View.OnClickListener mCallback1;

    public GiftBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves the seven views under root into an array once, so that the private constructor
        // can cast each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEWS));
    }
    private GiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of a different type fails with ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            );
        this.thumbnail = (AppCompatImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);
        this.productTypeLayout = (RelativeLayout) bindings[4];
        this.productTypeLayout.setTag(null);
        this.movieView = (MLinearLayoutMovie) bindings[1];
        this.movieView.setTag(null);
        this.productTypeIcon = (AppCompatImageView) bindings[5];
        this.productTypeIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        // Runs last, after the click listener exists, so the first binding pass has a listener to
        // attach to movieView.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setItem((ShopViewModel.ShopItem.GiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change inside this call; they update only when the scheduled
     * executeBindings runs and sees bit 0x1.
     */
    public void setItem(ShopViewModel.ShopItem.GiftItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        ShopViewModel.ShopItem.GiftItem itemCom = item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getItem()
        ShopProduct.Gift itemGetItem = null;

        itemJavaLangObjectNull = (itemCom) != (null);
        if (itemJavaLangObjectNull) {

            itemGetItem = itemCom.getItem();

            itemCom.invokeClick(itemGetItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel.ShopItem.GiftItem itemCom = this.item;
        // A null item or a null gift leaves the URL, badge flag and product type null, and those
        // nulls are still pushed to the views below.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemItemThumbnailUrl = null;
        Boolean itemItemGetIsNew;
        String productType;
        if (itemDirtyFlags != 0) {
            ShopProduct.Gift gift;
            if (itemCom != null) {
                // read item.getItem()
                gift = itemCom.getItem();
            } else {
                gift = null;
            }
            if (gift != null) {
                // read item.getItem().getProductType()
                productType = gift.getProductType();
                // read item.getItem().getThumbnailUrl()
                itemItemThumbnailUrl = gift.getThumbnailUrl();
                itemItemGetIsNew = gift.isNew();
            } else {
                itemItemGetIsNew = null;
                productType = null;
            }
        } else {
            itemItemGetIsNew = null;
            productType = null;
        }
        // The listener does not depend on the item, so a dirty value of 0x1 alone skips this step;
        // only a full invalidate reattaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.movieView.setOnClickListener(mCallback1);
        }
        if (itemDirtyFlags != 0) {
            app.imageutil.ViewBindingsKt.loadDrawableImage(this.thumbnail, itemItemThumbnailUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.newBadge, itemItemGetIsNew);
            app.adapter.ViewExtensionsKt.setProductTypeBackground(this.productTypeLayout, productType);
            app.adapter.ViewExtensionsKt.setGiftImageResource(this.productTypeIcon, productType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
