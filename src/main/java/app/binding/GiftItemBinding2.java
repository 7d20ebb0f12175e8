/*
 * Binds a shop gift item to a list row. The row shows a thumbnail loaded from a URL, a "new"
 * badge, and a background and icon chosen by product type. A click on the movie container calls
 * the item's invokeClick with its own product. setGift sets dirty bit 1 and invalidateAll sets bit
 * 2. executeBindings refreshes the views when either bit is set (mask 3), but attaches the
 * listener only for bit 2. A seventh view, the gift frame, is found by resource id and passed to
 * the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.binding.handler.ClickHandler2;
import app.ids.ResourceIds;
import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

public class GiftItemBinding2 extends ItemShopGiftBinding implements ClickHandler2.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Routes clicks on mMovie to onClick with id 1.
     */
    private final View.OnClickListener mClickListener;
    private final AppCompatImageView mTypeIcon;
    private final RelativeLayout mGiftRow;
    private final AppCompatImageView mNewBadge;
    private final AppCompatImageView mThumbnail;
    private final MLinearLayoutMovie mMovie;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    private GiftItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[6] is the gift frame, which sViewsWithIds maps by id. The base class stores it
        // as mLayout.
        super(bindingComponent, view, 0, (FrameLayout) bindings[6]);

        // invalidateAll below replaces this -1 with bit 2 alone.
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        this.mMovie = (MLinearLayoutMovie) bindings[1];
        this.mMovie.setTag(null);
        this.mThumbnail = (AppCompatImageView) bindings[2];
        this.mThumbnail.setTag(null);
        this.mNewBadge = (AppCompatImageView) bindings[3];
        this.mNewBadge.setTag(null);
        this.mGiftRow = (RelativeLayout) bindings[4];
        this.mGiftRow.setTag(null);
        this.mTypeIcon = (AppCompatImageView) bindings[5];
        this.mTypeIcon.setTag(null);
        setRootTag(view);

        this.mClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public GiftItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Seven slots: six tagged views at indices 0 to 5, plus the gift frame mapped by id to
        // index 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 53 is accepted. Any other id is reported as not handled.
        if (53 != variableId) {
            return false;
        }
        // Passing an object of another type with id 53 throws ClassCastException at this cast.
        setGift((ShopViewModel.ShopItem.GiftItem) variable);
        return true;
    }

    public void setGift(ShopViewModel.ShopItem.GiftItem giftItem) {
        this.mGift = giftItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        ShopViewModel.ShopItem.GiftItem giftItem = this.mGift;
        if (giftItem != null) {
            // The gift hands its own product to invokeClick. A null gift ignores the click.
            giftItem.invokeClick(giftItem.getItem());
        }
    }

    @Override
    protected void executeBindings() {
        Boolean newFlag;
        String productType = null;
        String thumbnailUrl;
        long dirtyFlags;
        int newBadgeVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock, so a setGift that runs during the pass sets
            // bit 1 again for the next pass.
            this.mDirtyFlags = 0;
        }
        ShopViewModel.ShopItem.GiftItem giftItem2 = this.mGift;
        // Mask 3 matches both a new gift (bit 1) and a full invalidation (bit 2).
        if ((dirtyFlags & 3) != 0) {
            ShopProduct.Gift giftItem;
            if (giftItem2 != null) {
                giftItem = giftItem2.getItem();
            } else {
                giftItem = null;
            }
            // If the gift or its product is null, productType, thumbnailUrl and newFlag all stay
            // null.
            if (giftItem != null) {
                productType = giftItem.getProductType();
                thumbnailUrl = giftItem.getThumbnailUrl();
                newFlag = giftItem.isNew();
            } else {
                thumbnailUrl = null;
                newFlag = null;
            }
            // safeUnbox turns a null flag into false, so a missing flag hides the badge.
            boolean isNew = safeUnbox(newFlag);
            if ((dirtyFlags & 3) != 0) {
                if (isNew) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!isNew) {
                // 4 is View.INVISIBLE, so the hidden badge still takes up its space. When isNew is
                // true the value stays 0, which is VISIBLE.
                newBadgeVisibility = 4;
            }
        } else {
            thumbnailUrl = null;
        }
        // Only a full invalidation attaches the listener. A later setGift leaves the flags at 1
        // and skips this step.
        if ((dirtyFlags & 2) != 0) {
            this.mMovie.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            // The helpers receive the current values, nulls included, each time bit 1 or bit 2 is
            // set.
            ViewExtensionsKt.setImageFromUrl(this.mThumbnail, thumbnailUrl);
            this.mNewBadge.setVisibility(newBadgeVisibility);
            ViewExtensionsKt.setProductTypeBackground(this.mGiftRow, productType);
            app.adapter.ViewExtensionsKt.setGiftImageResource(this.mTypeIcon, productType);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gift_frame has no binding expression, so it is found by id and placed at index 6 of the
        // bindings array.
        sViewsWithIds.put(ResourceIds.gift_frame, 6);
    }
}
