/*
 * Concrete binding for a gift list cell that fills its views from the ShopProduct.Gift inside the
 * bound GiftItem2. setItem stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes both bits under the lock and, for either one, reads the gift's fields
 * once. It then pushes them into the frame background, thumbnail, type views, new badge, price and
 * owned amount. A click on the frame calls the item's onClick with its own gift, and only a full
 * rebind installs that listener.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700OwnedAmount;
import com.talsania.mooos.app_basic.view.shop.gift.GiftListViewModel.GiftItem2;

import app.ids.AppResources;
import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;

public class GiftItemDetailBinding extends GiftItemBinding implements ClickHandler2.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The info container has an id rather than a binding tag, so it is mapped by id into slot
        // 8, the last of the nine slots.
        sViewsWithIds.put(AppResources.ResourceIds.giftInfoContainer, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final AppCompatImageView badge;
    @NonNull
    private final AppCompatImageView typeIcon;
    @NonNull
    private final TextViewSecondary700 priceText;
    @NonNull
    private final TextViewSecondary700OwnedAmount ownedAmountText;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public GiftItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GiftItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 4 and 8 become the base class's public views, and the remaining slots are
        // kept here as private fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[8]
        );
        // Clears the binding tags on the views that were found by tag; the info container at slot
        // 8 was found by id and is left alone.
        this.frame.setTag(null);
        this.thumbnail.setTag(null);
        this.typeContainer.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.badge = (AppCompatImageView) bindings[3];
        this.badge.setTag(null);
        this.typeIcon = (AppCompatImageView) bindings[5];
        this.typeIcon.setTag(null);
        this.priceText = (TextViewSecondary700) bindings[6];
        this.priceText.setTag(null);
        this.ownedAmountText = (TextViewSecondary700OwnedAmount) bindings[7];
        this.ownedAmountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the 0x3 mask in executeBindings covers it, so
                // every view is rebound and the listener is set.
                dirtyFlags = 0x2L;
        }

        requestRebind();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                if (53 == variableId) {
                    setItem((GiftItem2) variable);
                }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable GiftItem2 Item) {
        this.giftItem = Item;
        synchronized(this) {
            // Bit 0x1 rebinds the display views but not the click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View  clickEvent){
        {
            // localize variables for thread safety
            // item
            GiftItem2 item = this.giftItem;


            // A click before an item is set does nothing; otherwise the item receives its own
            // gift.
            if (item != null) {
                item.onClick(item.getItem());
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // variable values
        GiftItem2 item = this.giftItem;
        // Nonzero when the item changed, when everything was invalidated, or both.
        long itemDirtyFlags = dirtyFlagsLocal & 0x3L;
        // Stays VISIBLE only when the gift reports isNew. A missing item or gift unboxes to false
        // and hides the badge.
        int badgeVisibility = View.VISIBLE;
        Boolean giftDerivedIsNew = null;
        Drawable anyDrawable = null;
        String giftDerivedThumbnailUrl;
        String giftDerivedOwnedAmountStr;
        String giftDerivedPurchasePriceFormat;
        String giftDerivedProductType;

        if (itemDirtyFlags != 0) {
                ShopProduct.Gift itemGift;
                if (item != null) {
                    // read item.gift
                    itemGift = item.getItem();
                } else {
                    // With no item there is no gift, so every value derived below falls back to
                    // null or false.
                    itemGift = null;
                }
                boolean giftDerivedIsSelected;
                if (itemGift != null) {
                    // read item.gift.productType
                    giftDerivedProductType = itemGift.getProductType();
                    // read item.gift.thumbnailUrl
                    giftDerivedThumbnailUrl = itemGift.getThumbnailUrl();
                    // read item.gift.ownedAmountStr
                    giftDerivedOwnedAmountStr = itemGift.getOwnedAmountStr();
                    // read item.gift.selected
                    giftDerivedIsSelected = itemGift.isSelected();
                    // read item.gift.purchasePriceFormat()
                    giftDerivedPurchasePriceFormat = itemGift.purchasePriceFormat();
                    // read item.gift.isNew
                    giftDerivedIsNew = itemGift.isNew();
                } else {
                    giftDerivedIsSelected = false;
                    giftDerivedProductType = null;
                    giftDerivedThumbnailUrl = null;
                    giftDerivedOwnedAmountStr = null;
                    giftDerivedPurchasePriceFormat = null;
                }

            if(itemDirtyFlags != 0) {
                if(giftDerivedIsSelected) {
                        dirtyFlagsLocal |= 0x20L;
                }
                else {
                        dirtyFlagsLocal |= 0x10L;
                }
            }
                // Selected gifts get the selected background, and a null gift counts as
                // unselected. For example, isSelected() true picks giftSelected and false picks
                // giftUnselected.
                anyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frame.getContext(), giftDerivedIsSelected ? AppResources.DrawableRes.giftSelected : AppResources.DrawableRes.giftUnselected);
                // safeUnbox turns a null Boolean into false, so a gift with no isNew value, or no
                // gift at all, is treated as not new.
                boolean giftDerivedIsNewUnboxed = ViewDataBinding.safeUnbox(giftDerivedIsNew);
            if((dirtyFlagsLocal & 0x3L) != 0) {
                if(giftDerivedIsNewUnboxed) {
                        dirtyFlagsLocal |= 0x8L;
                }
                else {
                        dirtyFlagsLocal |= 0x4L;
                }
            }
                // the badge only shows for new gifts
                if (!giftDerivedIsNewUnboxed) {
                    // INVISIBLE rather than GONE keeps the badge's space in the layout.
                    badgeVisibility = View.INVISIBLE;
                }
        } else {
            giftDerivedProductType = null;
            giftDerivedThumbnailUrl = null;
            giftDerivedOwnedAmountStr = null;
            giftDerivedPurchasePriceFormat = null;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // Each view is refreshed from the values read above. With no gift they receive null
            // text, a null URL, a null product type and the unselected background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, anyDrawable);
            ViewExtensionsKt.setImageFromUrl(this.thumbnail, giftDerivedThumbnailUrl);
            ViewExtensionsKt.setProductType(this.typeContainer, giftDerivedProductType);
            this.badge.setVisibility(badgeVisibility);
            app.adapter.ViewExtensionsKt.setGiftImageResource(this.typeIcon, giftDerivedProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, giftDerivedPurchasePriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownedAmountText, giftDerivedOwnedAmountStr);
        }
        if ((dirtyFlagsLocal & 0x2L) != 0) {

            // Installed only on a full rebind. Item changes still take effect because onClick
            // reads the field at click time.
            this.frame.setOnClickListener(this.clickListener);
        }
    }

}
