/*
 * Binds a gift product detail screen to the view model set through setShopHandler. That handler
 * supplies LiveData for the gift, coin balance, quantity, member page, new flag and buy/rent
 * enablement, and executeBindings reads them and pushes text, images, visibility, colours and
 * click listeners onto the views. Each source owns one bit of mDirtyFlags. LiveData change
 * callbacks and setShopHandler set bits and request a rebind, and executeBindings takes and clears
 * the whole set under the lock, then updates only the views whose masks overlap it. Listener
 * objects built in the constructor call back by numeric id into handleClick, which forwards to the
 * handler only while one is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.R;
import app.adapter.ViewExtensionsKt;
import app.subscription.SubscriptionViewModel;
import app.ui.giftdetail.GiftDetailViewModel;
import app.util.CommonKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary400Gray83;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can call
 * back into this binding with their numeric source id; handleClick serves ids 1 and 3 to 8, while
 * id 2 is the Function0 given to actionText.
 */
public class FragmentGiftDetailBinding extends ShopProductBindingBase implements callback.ClickHandler2.ClickHandler, callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 21 to 29 of the bindings array, so mapBindings also captures these
     * views that carry no binding expression; the constructor hands several of them to the base
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mContainer;

    /**
     * Despite carrying price styling, this view is filled from the quantity LiveData value in
     * executeBindings.
     */
    @Nullable
    private final TextViewSecondary700 mPriceText;

    @NonNull
    private final FrameLayout mPurchaseLayout;

    /**
     * Its text colour and start drawable switch between the enabled and disabled resources
     * according to enoughCoins.
     */
    @Nullable
    private final TextViewSecondary500 mStatusText;

    /**
     * Clicks go to id 1; it is shown only while the new-flag value is false or null, and its
     * parent view copies its visibility after every binding pass.
     */
    @Nullable
    private final AppCompatImageView mThumbnail;

    @Nullable
    private final AppCompatImageView mNewBadge;

    @Nullable
    private final AppCompatImageView mProductTypeIcon;

    @Nullable
    private final TextViewSecondary700 mDescriptionText;

    @Nullable
    private final TextViewSecondary700 mPurchaseButtonText;

    /**
     * Each listener carries the id that handleClick switches on: 3 decrease, 6 purchase layout, 4
     * increase, 7 rent, 5 purchase type text, 1 thumbnail, 8 buy.
     */
    @Nullable
    private final View.OnClickListener mCallback3Listener;
    @Nullable
    private final android.view.View.OnClickListener mCallback6Listener;
    @Nullable
    private final android.view.View.OnClickListener mCallback4Listener;
    @Nullable
    private final android.view.View.OnClickListener mCallback7Listener;
    @Nullable
    private final android.view.View.OnClickListener mCallback5Listener;
    @Nullable
    private final android.view.View.OnClickListener mCallback1Listener;
    @Nullable
    private final android.view.View.OnClickListener mCallback8Listener;
    /**
     * Listener with id 2, attached to actionText through setOnClickAction; handleClick has no case
     * for this id.
     */
    @Nullable
    private final Function0 mPageChangeListener;

    /**
     * Pending-update bits: 0x1 gift, 0x2 slot 1 (coin balance), 0x4 my page, 0x8 new flag, 0x10
     * slot 4 (quantity), 0x20 buy enabled, 0x40 rent enabled, 0x80 handler replaced, 0x100 full
     * rebind. Starting at -1 marks every bit dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_section, 21);
        sViewsWithIds.put(R.id.purchase_button_container, 22);
        sViewsWithIds.put(R.id.purchase_layout, 23);
        sViewsWithIds.put(R.id.product_quantity, 24);
        sViewsWithIds.put(R.id.loading_layout_bottom, 25);
        sViewsWithIds.put(R.id.rent_layout, 26);
        sViewsWithIds.put(R.id.buy_layout, 27);
        sViewsWithIds.put(R.id.ad_ae_public_layout, 28);
        sViewsWithIds.put(R.id.body_vertical_layout_reader, 29);
    }

    /**
     * mapBindings walks the inflated tree and fills a 30-slot array with the tagged views plus the
     * id-only views from sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentGiftDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentGiftDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes (0 to 6, matching
        // onFieldChange); each array index must match the layout's tag numbering or the casts
        // fail.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (com.talsania.mooos.core.control.EditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[10]
                , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[24]
                , (com.talsania.mooos.core.control.TextViewSecondary400Gray83) bindings[4]
                , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[28]
                , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[8]
                , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (androidx.viewpager.widget.ViewPager) bindings[29]);
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free for
        // other code.
        decreaseButton.setTag(null);
        buyButton.setTag(null);
        increaseButton.setTag(null);
        rentButton.setTag(null);
        messageInput.setTag(null);
        productImage.setTag(null);
        purchaseTypeText.setTag(null);
        purchasableLayout.setTag(null);

        mContainer = (FrameLayout)bindings[0];
        mContainer.setTag(null);
        mPriceText = (TextViewSecondary700)bindings[15];
        mPriceText.setTag(null);
        mPurchaseLayout = (FrameLayout)bindings[17];
        mPurchaseLayout.setTag(null);
        mStatusText = (TextViewSecondary500)bindings[18];
        mStatusText.setTag(null);
        mThumbnail = (AppCompatImageView)bindings[2];
        mThumbnail.setTag(null);
        mNewBadge = (AppCompatImageView)bindings[5];
        mNewBadge.setTag(null);
        mProductTypeIcon = (AppCompatImageView)bindings[6];
        mProductTypeIcon.setTag(null);
        mDescriptionText = (TextViewSecondary700)bindings[7];
        mDescriptionText.setTag(null);
        mPurchaseButtonText = (TextViewSecondary700)bindings[9];
        mPurchaseButtonText.setTag(null);
        actionText.setTag(null);
        productDescriptionText.setTag(null);
        ownedAmountText.setTag(null);
        titleText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3Listener = new callback.ClickHandler2(this, 3);
        mCallback6Listener = new callback.ClickHandler2(this, 6);
        mCallback4Listener = new callback.ClickHandler2(this, 4);
        mCallback7Listener = new callback.ClickHandler2(this, 7);
        mCallback5Listener = new callback.ClickHandler2(this, 5);
        mCallback1Listener = new callback.ClickHandler2(this, 1);
        mCallback8Listener = new callback.ClickHandler2(this, 8);
        // Id 2 uses the other callback class, giving the Function0 shape that setOnClickAction
        // expects.
        mPageChangeListener = new callback.ClickHandler(this, 2);
        // Schedules the first pass with only 0x100 set, and 0x100 is included in every view-update
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by the full-rebind bit,
                // which alone selects every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by setShopHandler or by a LiveData change, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // handler sets its slot's dirty bit and returns true so a rebind is scheduled. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onGiftChanged((LiveData) object, fieldId);
            case 1 :
                return onViewModelChanged((SingleLiveData) object, fieldId);
            case 2 :
                return onMyPageChanged((LiveData) object, fieldId);
            case 3 :
                return onNewFlagChanged((LiveData) object, fieldId);
            case 4 :
                return onCoinBalanceChanged((LiveData) object, fieldId);
            case 5 :
                return onBuyEnabledChanged((LiveData) object, fieldId);
            case 6 :
                return onRentEnabledChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onMyPageChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; other ids
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is in masks 0x193 and 0x192 but not 0x181, so a slot-1 change refreshes quantity,
     * status and coin colour but leaves the gift text alone.
     */
    private boolean onViewModelChanged(SingleLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGiftChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is selected only by mask 0x1a0, so this change rebinds the buy button alone.
     */
    private boolean onBuyEnabledChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is selected only by mask 0x1c0, so this change rebinds the rent button alone.
     */
    private boolean onRentEnabledChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is in masks 0x190 through 0x197, so a slot-4 change refreshes the decrease toggle,
     * mPriceText, the message input, the status text and the coin colour.
     */
    private boolean onCoinBalanceChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is read only under mask 0x188, the thumbnail visibility.
     */
    private boolean onNewFlagChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the variable id also passed to notifyPropertyChanged in setShopHandler; any other
        // id is reported as unhandled by returning false.
        if (95 == variableId) {
            setShopHandler((GiftDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopHandler(@Nullable GiftDetailViewModel ShopHandler) {
        // The field is written before the flag so the next pass reads the new handler. Bit 0x80 is
        // in every view mask, so every LiveData slot is re-registered and every view rebinds; a
        // null handler leaves all views with null or false values.
        this.mShopHandler = ShopHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final Unit getLocalBinding(int sourceId) {
        // sourceId is ignored, and with no handler nothing is called; the result is null in every
        // case.
        SubscriptionViewModel shopHandler = mShopHandler;
        if (shopHandler != null) {
            CommonKt.acceptDefault(shopHandler.getProductSubject());
        }
        return null;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // The handler is copied into a local once per click, so the null check and the call use
        // the same object; with no handler the click is dropped. Ids without a case, including 2,
        // fall to default.
        switch (sourceId) {
            case 1: {
                GiftDetailViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onThumbnailClick());
                }
                break;
            }
            case 3: {
                GiftDetailViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onDecreaseClick());
                }
                break;
            }
            case 4: {
                GiftDetailViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onIncreaseClick());
                }
                break;
            }
            case 5: {
                GiftDetailViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onPurchaseTypeClick());
                }
                break;
            }
            // Id 6 belongs to mPurchaseLayout, which executeBindings makes clickable only while
            // enoughCoins is true.
            case 6: {
                SubscriptionViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onPurchaseClick());
                }
                break;
            }
            case 7: {
                GiftDetailViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onRentClick());
                }
                break;
            }
            case 8: {
                GiftDetailViewModel shopHandler = mShopHandler;
                if (shopHandler != null) {
                    CommonKt.acceptDefault(shopHandler.onBuyClick());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock: changes that arrive while the views are being updated set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftDetailViewModel viewModel = mShopHandler;
        ShopProduct.Gift giftValue;
        boolean purchasable;
        Integer quantityValue;
        // 1 when the selected quantity is zero, else 0
        int quantityIsZero;
        boolean quantityEmpty;
        boolean buyEnabled;
        boolean rentEnabled;
        String thumbnailUrl;
        String displayInfo;
        String title;
        Boolean canPurchase;
        String status;
        Boolean paidMemberOnly;
        Boolean isNew;
        String priceFormat;
        String description;
        String ownedAmountStr;
        boolean thumbnailVisible;
        String customerType;
        String productType;
        int quantity;
        CoinBalance balance;

        // 0x1ff covers every source bit; when none is set, all values take the null, false or zero
        // defaults and no view mask matches.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The gift is read when any consumer of it is dirty: its own bit, slot 1, slot 4, my
            // page, the handler or a full rebind.
            if ((dirtyFlags & 0x197L) != 0L) {
                // read viewModel.getGift()
                LiveData viewModelGift = viewModel != null ? viewModel.getGift() : null;
                // Registering in slot 0 makes this binding observe the gift LiveData, so later
                // changes arrive as onGiftChanged.
                updateLiveDataRegistration(0, viewModelGift);
                giftValue = viewModelGift != null ? (ShopProduct.Gift) viewModelGift.getValue() : null;
                // Text and image fields are extracted only for mask 0x181 (gift, handler or full
                // rebind); a null gift leaves them all null.
                long giftFlags = dirtyFlags & 0x181L;
                if (giftFlags != 0L && giftValue != null) {
                    description = giftValue.getDescription();
                    ownedAmountStr = giftValue.getOwnedAmountStr();
                    isNew = giftValue.isNew();
                    priceFormat = giftValue.purchasePriceFormat();
                    thumbnailUrl = giftValue.getThumbnailUrl();
                    displayInfo = giftValue.getDisplayInfo();
                    title = giftValue.getTitle();
                    productType = giftValue.getProductType();
                } else {
                    description = null;
                    ownedAmountStr = null;
                    isNew = null;
                    priceFormat = null;
                    thumbnailUrl = null;
                    displayInfo = null;
                    title = null;
                    productType = null;
                }
                if ((dirtyFlags & 0x193L) != 0L) {
                    canPurchase = giftValue != null ? giftValue.getCanPurchase() : null;
                    // purchasable needs mask 0x181 and a true canPurchase; safeUnbox turns a null
                    // canPurchase into false.
                    purchasable = giftFlags != 0L && ViewDataBinding.safeUnbox(canPurchase);
                } else {
                    canPurchase = null;
                    purchasable = false;
                }
                // Status and paid-member flag feed setVisibilityByAccess together with the
                // customer type, so they are read under the same mask 0x185.
                if ((dirtyFlags & 0x185L) != 0L && giftValue != null) {
                    status = giftValue.getStatus();
                    paidMemberOnly = giftValue.getPaidMemberOnly();
                } else {
                    status = null;
                    paidMemberOnly = null;
                }
            } else {
                giftValue = null;
                description = null;
                ownedAmountStr = null;
                isNew = null;
                priceFormat = null;
                thumbnailUrl = null;
                displayInfo = null;
                title = null;
                productType = null;
                canPurchase = null;
                status = null;
                paidMemberOnly = null;
                purchasable = false;
            }
            if ((dirtyFlags & 0x193L) != 0L) {
                // read viewModel.getCoinBalance() and viewModel.getQuantity()
                LiveData viewModelCoinBalance = viewModel != null ? viewModel.getCoinBalance() : null;
                LiveData viewModelQuantity = viewModel != null ? viewModel.getQuantity() : null;
                // Coin balance goes to slot 1 (bit 0x2) and quantity to slot 4 (bit 0x10), so
                // their later changes set those bits through onFieldChange.
                updateLiveDataRegistration(1, viewModelCoinBalance);
                updateLiveDataRegistration(4, viewModelQuantity);
                balance = viewModelCoinBalance != null ? (CoinBalance) viewModelCoinBalance.getValue() : null;
                quantityValue = viewModelQuantity != null ? (Integer) viewModelQuantity.getValue() : null;
                long quantityFlags = dirtyFlags & 0x192L;
                if (quantityFlags != 0L) {
                    // safeUnbox turns a null quantity into 0, which then counts as a zero
                    // quantity.
                    quantity = ViewDataBinding.safeUnbox(quantityValue);
                    quantityIsZero = quantity == 0 ? 1 : 0;
                    if (quantityFlags != 0L) {
                        // 0x800 marks a nonzero quantity and is what lets enoughCoins be computed
                        // below; 0x1000 marks zero.
                        if (quantityIsZero != 0) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // A quantity of 0 or below sets the decrease button's toggle flag; for example
                    // -1 or 0 gives true and 2 gives false.
                    quantityEmpty = (dirtyFlags & 0x190L) != 0L && quantity <= 0;
                } else {
                    quantityEmpty = false;
                    quantity = 0;
                    quantityIsZero = 0;
                }
            } else {
                balance = null;
                quantityValue = null;
                quantityEmpty = false;
                quantity = 0;
                quantityIsZero = 0;
            }
            if ((dirtyFlags & 0x185L) != 0L) {
                // read viewModel.getMyPage().getCustomer().getCustomerType()
                LiveData viewModelMyPage = viewModel != null ? viewModel.getMyPage() : null;
                updateLiveDataRegistration(2, viewModelMyPage);
                // Each step of the my-page, customer, customer-type chain falls back to null, so a
                // missing page or customer gives a null customer type.
                MyPage myPageValue = viewModelMyPage != null ? (MyPage) viewModelMyPage.getValue() : null;
                CustomerSelf customer = myPageValue != null ? myPageValue.getCustomer() : null;
                customerType = customer != null ? customer.getCustomerType() : null;
            } else {
                customerType = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData viewModelNewFlag = viewModel != null ? viewModel.getNewFlag() : null;
                updateLiveDataRegistration(3, viewModelNewFlag);
                // Thumbnail is visible when the new flag is false or null: safeUnbox(null) is
                // false, which is negated to true.
                thumbnailVisible = !ViewDataBinding.safeUnbox(viewModelNewFlag != null ? (Boolean) viewModelNewFlag.getValue() : null);
            } else {
                thumbnailVisible = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData viewModelBuyEnabled = viewModel != null ? viewModel.getBuyEnabled() : null;
                updateLiveDataRegistration(5, viewModelBuyEnabled);
                // A null or missing buy-enabled value unboxes to false, leaving the buy button
                // disabled.
                buyEnabled = ViewDataBinding.safeUnbox(viewModelBuyEnabled != null ? (Boolean) viewModelBuyEnabled.getValue() : null);
            } else {
                buyEnabled = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData viewModelRentEnabled = viewModel != null ? viewModel.getRentEnabled() : null;
                updateLiveDataRegistration(6, viewModelRentEnabled);
                // A null or missing rent-enabled value unboxes to false, leaving the rent button
                // disabled.
                rentEnabled = ViewDataBinding.safeUnbox(viewModelRentEnabled != null ? (Boolean) viewModelRentEnabled.getValue() : null);
            } else {
                rentEnabled = false;
            }
        } else {
            giftValue = null;
            balance = null;
            quantityValue = null;
            productType = null;
            thumbnailUrl = null;
            customerType = null;
            ownedAmountStr = null;
            description = null;
            priceFormat = null;
            isNew = null;
            displayInfo = null;
            title = null;
            canPurchase = null;
            status = null;
            paidMemberOnly = null;
            rentEnabled = false;
            purchasable = false;
            quantityEmpty = false;
            buyEnabled = false;
            quantity = 0;
            thumbnailVisible = false;
            quantityIsZero = 0;
        }
        // whether the coin balance covers the selected quantity
        long coinFlags = 0x800L & dirtyFlags;
        boolean enoughCoins;
        if (coinFlags != 0L) {
            // Runs only for a nonzero quantity. Example: quantity 3 with 5 total coins gives true,
            // quantity 6 gives false, and a null balance counts as 0 coins, so any positive
            // quantity fails.
            enoughCoins = quantity <= (balance != null ? balance.getTotalCoins() : 0);
            if (coinFlags != 0L) {
                dirtyFlags |= enoughCoins ? 16384L : 8192L;
            }
        } else {
            enoughCoins = false;
        }
        long statusFlags = dirtyFlags & 0x192L;
        int statusTextColor;
        Drawable statusDrawable;
        if (statusFlags != 0L) {
            // A zero quantity never counts as affordable, so the status shows the disabled look
            // and the purchase layout takes no clicks.
            if (quantityIsZero != 0) {
                enoughCoins = false;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= enoughCoins ? 66560L : 33280L;
            }
            statusTextColor = getColorFromResource(mStatusText, enoughCoins ? R.color.status_enabled : R.color.status_disabled);
            // The drawable is resolved against mStatusText's context, matching the colour lookup
            // above.
            statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mStatusText.getContext(), enoughCoins ? R.drawable.ic_status_enabled : R.drawable.ic_status_disabled);
        } else {
            statusDrawable = null;
            enoughCoins = false;
            statusTextColor = 0;
        }
        // These listeners read mShopHandler only at click time, so they are attached just on a
        // full rebind and not again when the handler changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            decreaseButton.setOnClickListener(mCallback3Listener);
            increaseButton.setOnClickListener(mCallback4Listener);
            purchaseTypeText.setOnClickListener(mCallback5Listener);
            mThumbnail.setOnClickListener(mCallback1Listener);
            ViewExtensionsKt.setOnClickAction(actionText, mPageChangeListener);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewExtensionsKt.setToggleImage(decreaseButton, quantityEmpty);
            // mPriceText is given the raw quantity value, so it follows slot-4 changes.
            ViewExtensionsKt.setText(mPriceText, quantityValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            buyButton.setEnabled(buyEnabled);
            // setOnClick also sets clickable to buyEnabled, so a disabled buy button both looks
            // disabled and ignores clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(buyButton, mCallback8Listener, buyEnabled);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            rentButton.setEnabled(rentEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(rentButton, mCallback7Listener, rentEnabled);
        }
        if ((dirtyFlags & 0x191L) != 0L) {
            ViewExtensionsKt.setTextValue(messageInput, giftValue, quantityValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewExtensionsKt.setImageFromUrl(productImage, thumbnailUrl);
            // purchasable drives both purchasableLayout and mPurchaseLayout; with no gift or a
            // false canPurchase both receive false.
            ViewExtensionsKt.setVisibleIf(purchasableLayout, purchasable);
            ViewExtensionsKt.setVisibleIf(mPurchaseLayout, purchasable);
            // The badge on the thumbnail and the type icon both follow productType, which is null
            // when there is no gift.
            ViewExtensionsKt.setGiftBadgeVisibility(mThumbnail, productType);
            ViewExtensionsKt.setVisibleIf(mNewBadge, isNew);
            ViewExtensionsKt.setGiftImageResource(mProductTypeIcon, productType);
            ViewExtensionsKt.setPriceAndCoin(mDescriptionText, displayInfo, priceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productDescriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ownedAmountText, ownedAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            // Depends on customer type from my page together with the gift's paid-member flag and
            // status, so it rebinds when either LiveData changes (0x185).
            ViewExtensionsKt.setVisibilityByAccess(purchaseTypeText, customerType, true, paidMemberOnly, status);
        }
        if ((dirtyFlags & 0x192L) != 0L) {
            // Background and clickability of mPurchaseLayout (click id 6) and the status text
            // style all follow enoughCoins, so they rebind with quantity or coin balance changes
            // (0x192).
            ViewExtensionsKt.setBackgroundByFlag(mPurchaseLayout, enoughCoins);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(mPurchaseLayout, mCallback6Listener, enoughCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(mStatusText, statusDrawable);
            mStatusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // Visibility comes from the negated new flag computed above.
            ViewExtensionsKt.setVisibleIf(mThumbnail, thumbnailVisible);
        }
        // The thumbnail's frame holds its word, so it shows and hides with the thumbnail.
        ((View) mThumbnail.getParent()).setVisibility(mThumbnail.getVisibility());
        if ((dirtyFlags & 0x193L) != 0L) {
            // canPurchase, quantity and balance all come from the 0x193 reads, so the button text
            // colour follows gift, quantity and coin balance changes.
            ViewExtensionsKt.setCoinBalanceColor(mPurchaseButtonText, canPurchase, quantityValue, balance);
        }
    }
}
