/*
 * Binds one gift row to a GiftsViewModel.GiftItem2. setGift stores the item, ORs dirty bit 0x1 and
 * asks for a rebind, and invalidateAll sets bit 0x2 for a full pass. executeBindings takes and
 * clears the bits under the object lock, then reads type, thumbnail, owned amount, selection,
 * price and the new flag from the wrapped ShopProduct.Gift and pushes them into the row's views.
 * Rounded corners are set only on a full pass, since they depend on no variable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.gift.GiftsViewModel;
import com.talsania.mooos.core.control.RoundedLayout;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.imageutil.ViewBindingsKt;
import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.ResourceIds;

public class GiftItemBinding2 extends GiftItemBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views that have ids but no binding expressions, mapped to slots 10 to 12 of the 13-slot array
   * that mapBindings fills; they are handed to the superclass rather than kept here.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(ResourceIds.giftContentLayout, 10);
    viewsWithIds.put(ResourceIds.giftContainer, 11);
    viewsWithIds.put(ResourceIds.giftPriceLayout, 12);
  }
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  private final RoundedLayout rounded;

  @NonNull
  private final AppCompatImageView thumbnailImage;

  @NonNull
  private final AppCompatImageView newBadge;

  @NonNull
  private final AppCompatImageView selectedBadge;

  @NonNull
  private final AppCompatImageView typeIcon;

  @NonNull
  private final View divider;

  @NonNull
  private final TextViewSecondary700 priceText;

  @NonNull
  private final TextViewSecondary700 ownedText;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
   * first executeBindings is a full pass.
   */
  private long dirtyFlags = -1L;
  public GiftItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  private GiftItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[10]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[12]
        );
    // Each captured view's tag is reset to null once mapBindings has resolved it;
    // productTypeLayout is a superclass field, so it is reachable only after super returns.
    this.productTypeLayout.setTag(null);
    this.root = (LinearLayoutCompat) bindings[0];
    this.root.setTag(null);
    this.rounded = (RoundedLayout) bindings[1];
    this.rounded.setTag(null);
    this.thumbnailImage = (AppCompatImageView) bindings[2];
    this.thumbnailImage.setTag(null);
    this.newBadge = (AppCompatImageView) bindings[3];
    this.newBadge.setTag(null);
    this.selectedBadge = (AppCompatImageView) bindings[4];
    this.selectedBadge.setTag(null);
    this.typeIcon = (AppCompatImageView) bindings[6];
    this.typeIcon.setTag(null);
    this.divider = (View) bindings[7];
    this.divider.setTag(null);
    this.priceText = (TextViewSecondary700) bindings[8];
    this.priceText.setTag(null);
    this.ownedText = (TextViewSecondary700) bindings[9];
    this.ownedText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2 alone, not 0x3; the 0x3 masks in executeBindings still match it, so
      // gift-dependent views are rebound too.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set, that is, until executeBindings has consumed the latest
      // change.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 62 is the generated id of the gift variable; any other id is ignored and false is returned.
    if (62 == variableId) {
      setGift((GiftsViewModel.GiftItem2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGift(@Nullable GiftsViewModel.GiftItem2 Gift) {

    this.gift = Gift;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so only setGift and invalidateAll
    // mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter that runs during binding sets fresh bits for
    // another pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    float roundedCornerTL = 0f;
    Boolean roundedCornerTR = null;
    Boolean roundedCornerBottom = null;
    GiftsViewModel.GiftItem2 gift = this.gift;

    String thumbnailUrl = null;
    Drawable prd = null;
    String ownedAmountStr = null;

    Boolean prc6 = null;
    String purchasePrice = null;
    String productType = null;


    // Gift-dependent work runs when the gift changed (0x1) or on a full pass (0x2).
    long xdebug7 = dirtyFlags & 0x3L;

    if (xdebug7 != 0) {
      ShopProduct.Gift Gift = null;
      boolean selected = false;
      if (gift != null) {

        Gift = gift.getGift();
      }

      // With a null item or null gift every string stays null and selected stays false, so the
      // texts are set to null.
      if (Gift != null) {

        productType = Gift.getProductType();
        thumbnailUrl = Gift.getThumbnailUrl();
        ownedAmountStr = Gift.getOwnedAmountStr();
        selected = Gift.isSelected();
        purchasePrice = Gift.purchasePriceFormat();
        prc6 = Gift.isNew();
      }
      xdebug7 = dirtyFlags & 0x3L;
      if (xdebug7 != 0) {

        // Folds the selection into the local flags: 0x8 when selected, 0x4 otherwise, and the
        // selected badge below reads 0x8. Example: after setGift alone the flags are 0x1; selected
        // true makes them 0x9, so the badge gets true.
        dirtyFlags |= selected ? 0x8L : 0x4L;
      }

      // An unselected row keeps prd null, so the divider's background is set to null.
      if (selected) {
        prd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.divider.getContext(), ColorIds.selectedBackground);
      }

    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The corner radius comes from a dimension resource and is read only on full passes; the
      // top-right and bottom flags are fixed at true.
      roundedCornerTL = this.rounded.getResources().getDimension(DimenIds.cornerRadius);
      roundedCornerTR = true;
      roundedCornerBottom = true;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        app.adapter.ViewExtensionsKt.setProductTypeBackground(this.productTypeLayout, productType);
        app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, thumbnailUrl);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.newBadge, prc6);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.selectedBadge, (dirtyFlags & 0x8L) != 0);
        app.adapter.ViewExtensionsKt.setGiftImageResource(this.typeIcon, productType);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, prd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, purchasePrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownedText, ownedAmountStr);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs after the content bindings, and only on a full pass, because all three inputs are
        // constants.
        ViewBindingsKt.setRoundedCorners(this.rounded, roundedCornerTL, roundedCornerTR, roundedCornerBottom);
    }
  }
}
