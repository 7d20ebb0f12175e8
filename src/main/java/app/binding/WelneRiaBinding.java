/*
 * Connects a WelneRiaViewModel to a sound detail screen: it maps 27 view slots into typed fields,
 * observes three LiveData values from the view model (coin balance, my-page data and the sound),
 * and turns them into text, images, visibility and styles. Click listeners are built once in the
 * constructor, and onClick and getStatus hand one of the view model's relays or subjects to
 * CommonKt.acceptDefault. setViewModel, invalidateAll and the field-change handlers mark dirty
 * bits and request a rebind; executeBindings then reads and clears the bits under the object's
 * lock and refreshes the view groups whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.callback.ClickHandler2;
import app.ids.ResourceIds;
import app.ids.StringIds;
import app.welneria.WelneRiaViewModel;
import app.subscription.SubscriptionViewModel;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Binds a WelneRiaViewModel to the sound detail layout. Dirty bits: 0x1, 0x2 and 0x4 are set by
 * observed field slots 0 to 2, 0x8 by setViewModel and 0x10 by invalidateAll. 0x20 and 0x40 exist
 * only inside one executeBindings pass.
 */
public class WelneRiaBinding extends BaseWelneRiaBinding implements ClickHandler2.Listener, ClickHandler.ClickCallback {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these IDs fill slots 22 to 26 of the 27-slot bindings array; slots 0 to 21
        // come from the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.welneRiaContainer, 22);
        sViewsWithIds.put(ResourceIds.welneRiaImage, 23);
        sViewsWithIds.put(ResourceIds.welneRiaCompatLayout, 24);
        sViewsWithIds.put(ResourceIds.welneRiaPanel, 25);
        sViewsWithIds.put(ResourceIds.welneRiaSection, 26);
    }

    // views
    @NonNull
    private final AppCompatImageView thumbnailImage;
    @NonNull
    private final AppCompatImageView soundIcon;
    @NonNull
    private final TextViewSecondary500 priceText2;
    @NonNull
    private final TextViewPrimary500 paidBadge;
    @NonNull
    private final ConstraintLayout productLayout;
    @NonNull
    private final TextViewSecondary500 purchaseButton;
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final TextViewSecondary700 subtitleText;

    @NonNull
    private final ConstraintLayout sampleLayout;
    /**
     * Each listener field is set once in the constructor and attached to its view only in a pass
     * that has 0x10 set.
     */
    @NonNull
    private final View.OnClickListener playClickListener;
    @NonNull
    private final kotlin.jvm.functions.Function0 favoriteClickListener;
    @NonNull
    private final View.OnClickListener sampleClickListener;
    @NonNull
    private final View.OnClickListener purchaseClickListener;
    @NonNull
    private final View.OnClickListener notifyClickListener;
    /**
     * Starts with every bit set until invalidateAll at the end of the constructor replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1;

    public WelneRiaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, sViewsWithIds));
    }

    private WelneRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, matching cases 0 to 2 of onFieldChange and the
        // three updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[23]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[26]
                , (TextViewSecondary500) bindings[14]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayout) bindings[25]
                , (ConstraintLayout) bindings[22]
                , (FrameLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (TextViewSecondary700) bindings[17]
                , (TextViewSecondary400) bindings[21]
                , (TextViewPrimary500) bindings[8]
                , (TextViewSecondary700) bindings[7]
                , (TextViewSecondary500) bindings[5]
                , (TextViewSecondary400Gray05) bindings[13]
                , (TextViewSecondary400Gray05) bindings[12]
                , (TextViewSecondary400Gray05) bindings[11]
                , (TextViewSecondary400Gray05) bindings[10]
        );
        // Clears the binding tags that mapBindings read during inflation.
        this.leftLayout.setTag(null);
        this.nameText.setTag(null);
        this.progressFrame.setTag(null);
        this.rootLayout.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.subtitleText = (TextViewSecondary700) bindings[16];
        this.subtitleText.setTag(null);
        this.soundIcon = (AppCompatImageView) bindings[2];
        this.soundIcon.setTag(null);
        this.priceText2 = (TextViewSecondary500) bindings[20];
        this.priceText2.setTag(null);
        this.paidBadge = (TextViewPrimary500) bindings[3];
        this.paidBadge.setTag(null);
        this.productLayout = (ConstraintLayout) bindings[4];
        this.productLayout.setTag(null);
        this.purchaseButton = (TextViewSecondary500) bindings[6];
        this.purchaseButton.setTag(null);
        this.sampleLayout = (ConstraintLayout) bindings[9];
        this.sampleLayout.setTag(null);
        this.headlineText.setTag(null);
        this.priceText.setTag(null);
        this.badgeText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new ClickHandler2(this, 2);
        favoriteClickListener = new ClickHandler(this, 3);
        sampleClickListener = new ClickHandler2(this, 4);
        purchaseClickListener = new ClickHandler2(this, 5);
        notifyClickListener = new ClickHandler2(this, 1);
        // Sets 0x10 so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x10 alone satisfies every mask in
                // executeBindings (0x1f, 0x1d, 0x1e, 0x1c and 0x10).
                mDirtyFlags = 16L;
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
        boolean variableSet = true;
        // 95 is the view model's variable id; any other id is rejected with false.
        if (95 == variableId) {
            setViewModel((WelneRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelneRiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1c, 0x1d and 0x1e, so a new view model refreshes all bound values
            // but does not reattach listeners, which need 0x10.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: slot 0 is the balance LiveData, slot
        // 1 the my-page LiveData and slot 2 the sound LiveData, setting 0x1, 0x2 and 0x4 through
        // the handler each case reaches.
        switch (localFieldId) {
            case 0 :
                return onChangeProductState((SingleLiveData) object, fieldId);
            case 1 :
                return onChangeCoinBalance((LiveData) object, fieldId);
            case 2 :
                return onChangeMyPageData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final kotlin.Unit getStatus(int status) {
        // The status argument is not read; with a view model set its product subject goes to
        // CommonKt.acceptDefault, and null is returned as the Unit result.
        SubscriptionViewModel vmd$$ = viewModel;
        if (null != vmd$$) {
            CommonKt.acceptDefault(vmd$$.getProductSubject());
        }
        return null;
    }

    @Override
    public final void onClick(final int id$$, View view) {
        // Cases match the ids given in the constructor: 1 is notifyClickListener (set on
        // purchaseButton), 2 playClickListener (nameText), 4 sampleClickListener (leftLayout) and
        // 5 purchaseClickListener (priceText2); an unknown id or a null view model does nothing.
        switch (id$$) {
            case 1:{
                WelneRiaViewModel vmd$$ = viewModel;
                if (null != vmd$$) {
                    CommonKt.acceptDefault(vmd$$.getDetailRelay());
                }
                break;
            }
            case 4:{
                WelneRiaViewModel vmd$$ = viewModel;
                if (null != vmd$$) {
                    CommonKt.acceptDefault(vmd$$.getPlayRelay());
                }
                break;
            }
            case 2:{
                WelneRiaViewModel vmd$$ = viewModel;
                if (null != vmd$$) {
                    CommonKt.acceptDefault(vmd$$.getLoadingRelay());
                }
                break;
            }
            case 5:{
                SubscriptionViewModel vmd$$ = viewModel;
                if (null != vmd$$) {
                    CommonKt.acceptDefault(vmd$$.getUserSubject());
                }
                break;
            }
        }
    }

    private boolean onChangeProductState(SingleLiveData productState, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id is reported as no change, and
        // the other two handlers follow the same rule.
        if (0 == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCoinBalance(LiveData balance, int fieldId) {
        if (0 == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMyPageData(LiveData myPage, int fieldId) {
        if (0 == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means changes that land during this pass
            // mark a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String thumbnail = null;
        String price = null;
        String title = null;
        String description = null;
        String productType = null;
        Integer productPrice = null;
        CoinBalance coinBalance = null;
        ShopProduct.Sound sound = null;
        String customerType = null;
        Boolean paidMemberOnly = null;
        Boolean newProduct = null;
        boolean isEndTime = false;
        boolean canBuy = false;
        boolean sampleEnabled = false;
        Boolean canPurchase = null;
        Boolean samplePlayable = null;
        String status = null;
        String purchaseStartAtTime = null;
        String purchaseEndAtTime = null;
        boolean purchased = false;
        boolean isStartTime = false;
        int numCoins = 0;

        WelneRiaViewModel vmd$$ = viewModel;
        // With no bit set nothing is fetched; only the purchased reset below runs and every view
        // block is skipped.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1d covers a balance change (0x1), a sound change (0x4), a new view model (0x8) and
            // a full invalidation (0x10); a missing balance leaves numCoins at 0.
            if ((dirtyFlags & 0x1dL) != 0L) {
                LiveData balanceLive = vmd$$ != null ? vmd$$.getBalanceLive() : null;
                this.updateLiveDataRegistration(0, balanceLive);
                coinBalance = balanceLive != null ? (CoinBalance) balanceLive.getValue() : null;
                numCoins = coinBalance != null ? coinBalance.getTotalCoins() : 0;
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                // customerType stays null when the view model, the page value or its customer is
                // missing.
                LiveData myPage = vmd$$ != null ? vmd$$.getMyPage() : null;
                this.updateLiveDataRegistration(1, myPage);
                MyPage mpe$$ = myPage != null ? (MyPage) myPage.getValue() : null;
                CustomerSelf customerSelf = mpe$$ != null ? mpe$$.getCustomer() : null;
                if (customerSelf != null) {
                    customerType = customerSelf.getCustomerType();
                }
            }
            // The sound LiveData is registered on every pass with any bit set, because the 0x1c,
            // 0x1d and 0x1e blocks all read sound.
            LiveData soundLiveData = vmd$$ != null ? vmd$$.getSoundLiveData() : null;
            this.updateLiveDataRegistration(2, soundLiveData);
            sound = (ShopProduct.Sound) (soundLiveData != null ? soundLiveData.getValue() : null);

            if ((dirtyFlags & 0x1dL) != 0L) {
                Integer purchasePrice;
                Boolean purchase;
                if (sound != null) {
                    purchasePrice = sound.getPurchasePrice();
                    purchase = sound.getCanPurchase();
                }
                else {
                    purchasePrice = null;
                    purchase = null;
                }
                productPrice = purchasePrice;
                canPurchase = purchase;
                // 0x1c lies inside 0x1d, so the price string is built only for sound, view model
                // or invalidation bits; a balance-only change (0x1) keeps the old priceText2 text,
                // since the 0x1c block below is skipped too.
                if ((dirtyFlags & 0x1cL) != 0L) {
                    price = priceText2.getResources().getString(StringIds.priceFormat, productPrice);
                }
            }

            // Read under 0x1e but also used by the 0x1c block; 0x1c is contained in 0x1e, so these
            // are loaded whenever that block runs.
            if ((dirtyFlags & 0x1eL) != 0L && sound != null) {
                paidMemberOnly = sound.getPaidMemberOnly();
                status = sound.getStatus();
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (sound != null) {
                    purchaseStartAtTime = sound.getPurchaseStartAtTime();
                    purchaseEndAtTime = sound.getPurchaseEndAtTime();
                    thumbnail = sound.getThumbnailUrl();
                    description = sound.getDescription();
                    purchased = sound.isPurchased();
                    newProduct = sound.isNew();
                    samplePlayable = sound.getSamplePlayable();
                    title = sound.getTitle();
                    productType = sound.getProductType();
                }
                // isStartTime first holds whether the start time is empty and is negated below: a
                // non-empty value gives false then true, so labelThree shows it, and a null value
                // also ends as true; isEndTime follows the same steps.
                isStartTime = purchaseStartAtTime != null ? purchaseStartAtTime.isEmpty() : false;
                // Captured before purchased is overwritten below, so sampleLayout visibility still
                // reflects the sound's own purchased flag.
                canBuy = !purchased;
                // safeUnbox turns a null samplePlayable into false.
                sampleEnabled = ViewDataBinding.safeUnbox(samplePlayable);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    // 0x40: sample playable, 0x20: sample not playable
                    if (sampleEnabled) {
                        dirtyFlags |= 0x40;
                    }
                    else {
                        dirtyFlags |= 0x20;
                    }
                }

                isEndTime = purchaseEndAtTime != null ? purchaseEndAtTime.isEmpty() : false;
                isStartTime = !isStartTime;
                isEndTime = !isEndTime;
            }
        }

        // purchase button shows only for a playable sample that is not purchased yet
        purchased = (dirtyFlags & 0x40) != 0 ? !(sound != null ? sound.isPurchased() : false) : false;
        // From here purchased is the purchaseButton visibility, not the bought flag:
        // samplePlayable true with isPurchased false sets 0x40 and yields true, while
        // samplePlayable null fails sampleEnabled and yields false.
        if ((dirtyFlags & 0x1cL) == 0 || !sampleEnabled) {
            purchased = false;
        }

        // Listeners are attached only on a full invalidation, which the constructor requests once;
        // setViewModel alone never reattaches them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftLayout.setOnClickListener(this.sampleClickListener);

            this.nameText.setOnClickListener(this.playClickListener);

            this.priceText2.setOnClickListener(this.purchaseClickListener);

            this.purchaseButton.setOnClickListener(this.notifyClickListener);

            // headlineText takes the Function0 listener through setOnClickAction instead of a
            // View.OnClickListener.
            ViewExtensionsKt.setOnClickAction(this.headlineText, this.favoriteClickListener);
        }

        // Runs for sound, view model or invalidation bits; a balance-only or my-page-only change
        // skips all of these views.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ViewExtensionsKt.setPurchaseVisibility(this.leftLayout, sound);

            ViewExtensionsKt.setPurchaseVisibility(this.progressFrame, sound);

            ViewExtensionsKt.loadImagePlain(this.thumbnailImage, thumbnail);
            ViewExtensionsKt.setVisibleOrInvisible(this.soundIcon, newProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, price);
            ViewExtensionsKt.setVisibleIf(this.paidBadge, paidMemberOnly);
            ViewExtensionsKt.setProductTypeStyle(this.productLayout, productType);
            ViewExtensionsKt.setVisibleIf(this.purchaseButton, purchased);
            // With no sound, purchased stays false, so canBuy is true and sampleLayout is shown.
            ViewExtensionsKt.setVisibleIf(this.sampleLayout, canBuy);

            // priceText shows the sound's description and statusText its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, description);
            ViewExtensionsKt.setProductStatusLabel(this.badgeText, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, title);
            ViewExtensionsKt.setProductTypeLabel(this.countText, productType);
            // labelOne shows the end time and is visible with labelTwo when isEndTime is true;
            // labelThree and labelFour do the same for the start time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, purchaseEndAtTime);
            ViewExtensionsKt.setVisibleIf(this.labelOne, isEndTime);
            ViewExtensionsKt.setVisibleIf(this.labelTwo, isEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, purchaseStartAtTime);
            ViewExtensionsKt.setVisibleIf(this.labelThree, isStartTime);
            ViewExtensionsKt.setVisibleIf(this.labelFour, isStartTime);
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Both views get the same customer type, paid-member flag and status, differing only
            // in the boolean argument (true for nameText, false for rootLayout).
            ViewExtensionsKt.setVisibilityByAccess(this.nameText, customerType, true, paidMemberOnly, status);
            ViewExtensionsKt.setVisibilityByAccess(this.rootLayout, customerType, false, paidMemberOnly, status);
        }

        // Also runs for a balance-only change, so the coin colour on subtitleText and the purchase
        // state on priceText2 follow the balance even when the price text is not rewritten.
        if ((dirtyFlags & 0x1dL) != 0L) {
            ViewExtensionsKt.setCoinBalanceColor(this.subtitleText, canPurchase, productPrice, coinBalance);
            ViewExtensionsKt.setSoundPurchaseState(this.priceText2, sound, numCoins, productPrice);
        }
    }

}
