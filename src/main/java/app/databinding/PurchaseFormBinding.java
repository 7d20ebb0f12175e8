/*
 * Binds a shop form's views from six variables: shop, viewModel, favorite, count, name and
 * description. Each setter stores its value and ORs in its own dirty bit (shop 0x1, viewModel 0x2,
 * favorite 0x4, count 0x8, name 0x10, description 0x20), and invalidateAll sets 0x40 for a full
 * refresh. executeBindings then takes the bits and updates only the views whose inputs are marked.
 * favorite picks the submit and description labels from string resources and decides whether the
 * price line shows count or the shop's purchase price, and taps on the close image and the submit
 * button reach the ShopDetailHandler through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.app_basic.entity.BaseShopModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.callback.ClickListenerImpl;
import app.subscription.view.ShopDetailHandler;
import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;
import app.resources.StringIds;

public class PurchaseFormBinding extends ShopFormBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views are found by resource id into slots 10 to 14; all other slots come from
        // view tags.
        sViewsWithIds.put(ResourceIds.itemRoot, 10);
        sViewsWithIds.put(ResourceIds.contentRoot, 11);
        sViewsWithIds.put(ResourceIds.cardView, 12);
        sViewsWithIds.put(ResourceIds.infoLayout, 13);
        sViewsWithIds.put(ResourceIds.scrollView, 14);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout3;
    @NonNull
    private final AppCompatImageView newBadge;
    @NonNull
    private final TextViewSecondary700 priceText2;
    @NonNull
    private final TextViewSecondary500 submitButton;
    // listeners
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    public PurchaseFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 slots: slot 0 is the root, and the other 14 are split between
        // base-class views and the private fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private PurchaseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base views arrive in the base constructor's parameter order, not slot order, so each
        // index must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (NestedScrollView) bindings[14]
            , (MaterialCardView) bindings[12]
            , (TextViewSecondary400) bindings[7]
            , (TextViewSecondary500) bindings[1]
            , (TextViewSecondary700) bindings[5]
            , (TextViewSecondary400) bindings[4]
            );
        this.image.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);
        this.priceText2 = (TextViewSecondary700) bindings[6];
        this.priceText2.setTag(null);
        this.submitButton = (TextViewSecondary500) bindings[8];
        this.submitButton.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new ClickListenerImpl(this, 2);
        submitClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x41, 0x4d, 0x44, 0x50, 0x60, 0x40)
                // includes 0x40, so this single bit refreshes every view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Six ids are accepted; any other id returns false and leaves every variable as it was.
        boolean variableSet = true;
        if (62 == variableId) {
            setShop((BaseShopModel) variable);
        }
        else if (67 == variableId) {
            setViewModel((ShopDetailHandler) variable);
        }
        else if (46 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (82 == variableId) {
            setCount((Integer) variable);
        }
        else if (83 == variableId) {
            setName((String) variable);
        }
        else if (104 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(@Nullable Boolean Favorite) {
        this.favorite = Favorite;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x4d and 0x44, so a favorite change redraws the price line,
            // both labels and the visibility of priceText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShop(@Nullable BaseShopModel Shop) {
        this.shop = Shop;
        synchronized(this) {
            // Bit 0x1 falls in 0x41 and 0x4d, refreshing the shop-derived texts, the badge and the
            // price line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShopDetailHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so the rebind after this setter changes no
            // view; onClick reads this.viewModel at tap time, so the new handler takes over from
            // the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            // Bit 0x8 is only in 0x4d, so a count change recomputes the price line and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x10 is only in 0x50, which writes name into priceText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            // Bit 0x20 is only in 0x60, which passes description to loadFitImage on iconView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // An id other than 1 or 2 matches no case and the tap is ignored; each case also does
        // nothing while no handler is set.
        switch(sourceId) {
            case 1: {
                ShopDetailHandler viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 2: {
                ShopDetailHandler viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Bits set by a setter during this pass stay in mDirtyFlags for the next pass instead
            // of being cleared with these.
            this.mDirtyFlags = 0;
        }
        BaseShopModel shop = this.shop;
        Boolean favorite = this.favorite;
        Integer count = this.count;
        String name = this.name;
        String description = this.description;
        boolean favoriteUnboxed = false;
        String shopGetTitle;
        String shopGetDescription;
        Boolean shopIsNew;
        boolean shopHasDescription;

        // Shop values are read only when the shop changed or on a full refresh; otherwise all four
        // stay null or false and their views are not written.
        if ((dirtyFlags & 0x41L) != 0) {
            if (shop != null) {
                // read shop.getTitle()
                shopGetTitle = shop.getTitle();
                // read shop.getDescription()
                shopGetDescription = shop.getDescription();
                // read shop.isNew()
                shopIsNew = shop.isNew();
            }
            else {
                shopGetTitle = null;
                shopGetDescription = null;
                shopIsNew = null;
            }
            // True for any non-null description, including an empty string.
            shopHasDescription = shopGetDescription != null;
        }
        else {
            shopHasDescription = false;
            shopIsNew = null;
            shopGetTitle = null;
            shopGetDescription = null;
        }
        String submitButtonText;
        String descriptionTextLabel;
        // 0x4d collects every input of the price line: shop, favorite, count or a full refresh.
        if ((dirtyFlags & 0x4dL) != 0) {
            // safeUnbox turns a null favorite into false, so an unset favorite behaves as false.
            favoriteUnboxed = ViewDataBinding.safeUnbox(favorite);
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= favoriteUnboxed ? 0x500L : 0x280L;
            }
            // Marks the price branch needed: 0x1000 for the count when favorite is true, 0x800 for
            // the purchase price when false. These bits live only in the local copy, never in
            // mDirtyFlags.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (favoriteUnboxed) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                // The labels are resolved only when favorite changed or on a full refresh, so shop
                // or count changes leave them as they are.
                submitButtonText = submitButton.getResources().getString(favoriteUnboxed ? StringIds.favoriteSubmitLabel : StringIds.submitLabel);
                descriptionTextLabel = descriptionText.getResources().getString(favoriteUnboxed ? StringIds.favoriteDescriptionLabel : StringIds.descriptionLabel);
            }
            else {
                submitButtonText = null;
                descriptionTextLabel = null;
            }
        }
        else {
            submitButtonText = null;
            descriptionTextLabel = null;
        }
        long nameDirtyFlags = dirtyFlags & 0x50L;
        long descriptionDirtyFlags = dirtyFlags & 0x60L;
        String priceString;
        // Example: favorite false and a shop whose getPurchasePrice returns 1200 gives "1200"; a
        // null shop or a null price gives null.
        if ((dirtyFlags & 0x800L) != 0) {
            Integer shopGetPurchasePrice;
            if (shop != null) {
                // read shop.getPurchasePrice()
                shopGetPurchasePrice = shop.getPurchasePrice();
            }
            else {
                shopGetPurchasePrice = null;
            }
            if (shopGetPurchasePrice != null) {
                priceString = shopGetPurchasePrice.toString();
            }
            else {
                priceString = null;
            }
        }
        else {
            priceString = null;
        }
        // Example: favorite true and count 3 gives "3"; a null count gives null.
        String countString = (dirtyFlags & 0x1000L) != 0 && count != null ? count.toString() : null;
        long priceDirtyFlags = dirtyFlags & 0x4dL;
        // the price line shows the count when favorite is set, the purchase price otherwise
        if (priceDirtyFlags != 0) {
            // When favorite is false, priceString keeps the purchase-price text computed above.
            if (favoriteUnboxed) {
                priceString = countString;
            }
        }
        else {
            // Reached only when no price input changed, and then priceText2 is not written below.
            priceString = null;
        }

        // The listeners do not depend on any variable, so they are attached once per full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.image.setOnClickListener(closeClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if (descriptionDirtyFlags != 0) {
            ViewBindingsKt.loadFitImage(this.iconView, description);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // shopIsNew may be null, both when the shop is null and when isNew returns null;
            // setInvisibleIf receives it as is.
            ViewBindingsKt.setInvisibleIf(this.newBadge, shopIsNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shopGetDescription);
            // nameText is shown only while the shop has a non-null description.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.nameText, shopHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, shopGetTitle);
        }
        if (priceDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, priceString);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextLabel);
            // priceText visibility follows favorite itself, so a null favorite is passed through
            // here rather than the unboxed false.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.priceText, favorite);
        }
        if (nameDirtyFlags != 0) {
            // Written only when name changed or on a full refresh, independently of the visibility
            // set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, name);
        }
    }
}
