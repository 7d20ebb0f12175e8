/*
 * Binds one movie cell of the shop list to a MovieItem. The binding fills in the title and loads
 * the thumbnail, shows the new-icon, shows or removes the paid badge, and sends clicks on the cell
 * to the item. mDirtyFlags uses 0x1 for a new item and 0x2 for a full invalidate; nothing is
 * watched for changes. executeBindings reads every value in one pass whenever the 0x3 mask is hit,
 * and it attaches the click listener only on a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.binding.callback.ViewClickHandler;

public class ItemShopMovieBindingImpl extends ItemShopMovieBinding implements ViewClickHandler.ViewClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * The views sit in the bindings array by index: 0 is the root frame, 1 is the movie view, 2
     * the thumbnail, 3 the icon passed to the superclass, 4 the paid badge and 5 the title. That
     * gives the count of 6.
     */
    @NonNull
    private final com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie movieView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView thumbnailView;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary700 titleView;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewPrimary500 paidBadge;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemShopMovieBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemShopMovieBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observation slots: nothing reacts to a change inside the item, only to a
        // call to setItem.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.movieView = (com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie) bindings[1];
        this.movieView.setTag(null);
        this.thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.paidBadge = (com.talsania.mooos.core.control.TextViewPrimary500) bindings[4];
        this.paidBadge.setTag(null);
        this.titleView = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickHandler(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the only accepted id; any other id returns false.
        if (53 == variableId) {
            setItem((com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem Item) {
        this.shopItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the mask 0x3, so the next bind re-reads every field of the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is read into a local once, so a concurrent setItem cannot turn it null between the
     * check and the call. The item is handed its own entity to invokeClick.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem shopItemInternal = this.shopItem;
        // shopItem != null
        boolean shopItemJavaLangObjectNull = false;
        shopItemJavaLangObjectNull = (shopItemInternal) != (null);
        if (shopItemJavaLangObjectNull) {
            shopItemInternal.invokeClick(shopItemInternal.getItem());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopItemItemTitle = null;
        int shopItemItemPaidMemberOnlyViewGONEViewVISIBLE = 0;
        // field references
        com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem shopItem = this.shopItem;
        java.lang.String shopItemItemThumbnailUrl = null;
        com.talsania.mooos.app_basic.entity.ShopProduct.Movie shopItemItem = null;
        java.lang.Boolean shopItemItemNew = null;
        java.lang.Boolean shopItemItemPaidMemberOnly = null;
        boolean shopItemItemPaidMemberOnly_1 = false;

        // Getter Calls
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every value below null. In that case the title is cleared, no
            // thumbnail URL is passed and the badge is removed.
            if (shopItem != null) {
                // read shopItem.item
                shopItemItem = shopItem.getItem();
            }
            if (shopItemItem != null) {
                // read shopItem.item.title
                shopItemItemTitle = shopItemItem.getTitle();

                // read shopItem.item.thumbnailUrl
                shopItemItemThumbnailUrl = shopItemItem.getThumbnailUrl();

                // read shopItem.item.isNew
                shopItemItemNew = shopItemItem.isNew();

                // read shopItem.item.paidMemberOnly
                shopItemItemPaidMemberOnly = shopItemItem.getPaidMemberOnly();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(shopItem.item.paidMemberOnly)
            shopItemItemPaidMemberOnly_1 = androidx.databinding.ViewDataBinding.safeUnbox(shopItemItemPaidMemberOnly);
            if (shopItemItemPaidMemberOnly_1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Example: paidMemberOnly true gives VISIBLE. Both false and null give GONE, so the
            // badge then takes up no space.
            shopItemItemPaidMemberOnlyViewGONEViewVISIBLE = ((shopItemItemPaidMemberOnly_1)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // isNew is passed as a boxed Boolean and may be null.
            ViewExtensionsKt.setVisibleOrInvisible(this.icon, shopItemItemNew);
            ViewExtensionsKt.loadImagePlain(this.thumbnailView, shopItemItemThumbnailUrl);
            this.paidBadge.setVisibility(shopItemItemPaidMemberOnlyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shopItemItemTitle);
        }
        // The listener object never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.movieView.setOnClickListener(clickListener);
        }
    }
}
