/*
 * Binds a shop product screen to an image list view model, with its views looked up once in the
 * constructor. Five LiveData values from the model are observed as local fields 0–4: the selected
 * image, the coin balance, the my-page data, next-enabled and previous-enabled. A change in any of
 * them, a new view model or a full invalidation sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask overlaps them. Clicks return through ClickListenerImpl as source ids 1–4 and are
 * forwarded to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.R;
import app.subscription.SubscriptionViewModel;
import app.callback.ClickListenerImpl;
import coin.CoinBindingAdapters;
import app.imageutil.ViewBindingsKt;
import app.imagedetail.ImageListViewModel;
import app.ui.ViewExtensionsKt;

public class BaseShopProductBinding extends AbstractShopProductBinding implements ClickListenerImpl.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextViewPrimary500 titleView;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener purchaseListener;
    @NonNull
    private final TextViewSecondary500 coinsView;
    /**
     * Bits of pending work: 1 image, 2 coin balance (local field 1), 4 my-page data, 8
     * next-enabled, 16 previous-enabled, 32 view model replaced, 64 full rebind. Every read and
     * write happens under the instance lock.
     */
    private long dirtyFlags;
    @NonNull
    private final FrameLayout purchaseButton;

    static {
        sViewsWithIds.put(R.id.newBadge, 11);
        sViewsWithIds.put(R.id.firstDivider, 12);
        sViewsWithIds.put(R.id.secondDivider, 13);
        sViewsWithIds.put(R.id.nameView, 14);
        sViewsWithIds.put(R.id.imagePager, 15);
    }

    public BaseShopProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of binding slots; slots 11–15 are the id-mapped views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BaseShopProductBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 5 is the local field count and matches the five LiveData registrations in
        // executeBindings. The casts assume the layout puts exactly these view types at these
        // slots, so a layout edit must keep the indices in step.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[10], (ImageView) bindings[9], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (TextViewSecondary500) bindings[5], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[11], (TextViewSecondary700) bindings[14], (TextViewSecondary700) bindings[4], (View) bindings[12], (View) bindings[13], (ViewPager) bindings[15]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit
        // 64.
        this.dirtyFlags = -1;
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.newBadgeView.setTag(null);
        this.thumbnailView.setTag(null);
        this.primaryLabel.setTag(null);
        this.actionGroup.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextViewPrimary500) bindings[3];
        this.titleView.setTag(null);
        this.purchaseButton = (FrameLayout) bindings[6];
        this.purchaseButton.setTag(null);
        this.coinsView = (TextViewSecondary500) bindings[7];
        this.coinsView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Each number is the source id that onClick switches on: 1 title click, 2 user subject, 3
        // previous, 4 next. purchaseListener (4) is later attached to cancelButton and
        // clickListener (3) to confirmButton.
        this.purchaseListener = new ClickListenerImpl(this, 4);
        this.cancelListener = new ClickListenerImpl(this, 1);
        this.confirmListener = new ClickListenerImpl(this, 2);
        this.clickListener = new ClickListenerImpl(this, 3);
        // The listeners must already exist at this point, because the first pass attaches them
        // when bit 64 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 alone already passes every mask checked in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
        // image, 1 coin balance, 2 my-page, 3 next-enabled, 4 previous-enabled. Returning true
        // tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeImage((LiveData) object, fieldId);
            case 1:
                return onChangeMessage((SingleLiveData) object, fieldId);
            case 2:
                return onChangeMyPage((LiveData) object, fieldId);
            case 3:
                return onChangeCanBuy((LiveData) object, fieldId);
            case 4:
                return onChangeFlag((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessage(SingleLiveData liveData, int fieldId) {
        // Only fieldId 0, which is the LiveData value itself, marks the binding dirty; any other
        // id returns false, so no rebind is scheduled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeImage(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCanBuy(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFlag(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMyPage(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 106 is the generated id of the viewModel variable; any other id is reported as not
        // handled by returning false.
        if (106 == variableId) {
            setViewModel((ImageListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // The rebind that follows sees bit 32, which re-reads and re-registers every LiveData from
        // the new model.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // Each case reads the view model at click time, so a click that arrives while no
                // model is set does nothing.
                ImageListViewModel imageListViewModel = viewModel;
                if (imageListViewModel != null) {
                    ViewExtensionsKt.acceptUnit(imageListViewModel.onTitleClick());
                    return;
                }
                return;
            case 2:
                SubscriptionViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    ViewExtensionsKt.acceptUnit(baseViewModel.getUserSubject());
                    return;
                }
                return;
            case 3:
                ImageListViewModel imageListViewModel2 = viewModel;
                if (imageListViewModel2 != null) {
                    ViewExtensionsKt.acceptUnit(imageListViewModel2.onPreviousClick());
                    return;
                }
                return;
            case 4:
                ImageListViewModel imageListViewModel3 = viewModel;
                if (imageListViewModel3 != null) {
                    ViewExtensionsKt.acceptUnit(imageListViewModel3.onNextClick());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear under the lock, so bits set by a change that arrives during this pass
        // are kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageListViewModel model2 = this.viewModel;
        String status;
        Boolean canPurchase;
        boolean hasFirst;
        int coins;
        boolean hasSaved;
        String thumbnailUrl;
        String bannerTitle;
        Boolean paidMemberOnly;
        ShopProduct.Image bannerImage;
        Boolean bannerNewBadge;
        String customerType;
        int titleVisibility;
        if ((dirtyFlags2 & 127) != 0) {
            // 103 covers image, coin balance, my-page, view model and full rebind. The image is
            // re-read for coin and my-page changes too, because the coin views (99) and paid
            // visibility (101) take it as input. For example, if only the coin balance changes
            // (flags 2), 2 & 103 fetches the image, 2 & 97 is zero so badge, thumbnail and name
            // are left alone, and 2 & 99 refreshes the coin views.
            if ((dirtyFlags2 & 103) != 0) {
                LiveData selectedImage;
                if (model2 != null) {
                    selectedImage = model2.getImage();
                } else {
                    selectedImage = null;
                }
                // Registering on every such pass swaps the observed source when the view model
                // changes.
                updateLiveDataRegistration(0, selectedImage);
                if (selectedImage != null) {
                    bannerImage = (ShopProduct.Image) selectedImage.getValue();
                } else {
                    bannerImage = null;
                }
                long imageDirty = dirtyFlags2 & 97;
                // Badge, thumbnail and name are read only when the image, the model or a full
                // rebind is pending (97); otherwise they stay null and are not applied either.
                if (imageDirty != 0 && bannerImage != null) {
                    bannerNewBadge = bannerImage.isNew();
                    thumbnailUrl = bannerImage.getThumbnailUrl();
                    bannerTitle = bannerImage.getTitle();
                } else {
                    bannerNewBadge = null;
                    thumbnailUrl = null;
                    bannerTitle = null;
                }
                if ((dirtyFlags2 & 101) != 0) {
                    if (bannerImage != null) {
                        status = bannerImage.getStatus();
                        canPurchase = bannerImage.getCanPurchase();
                        paidMemberOnly = bannerImage.getPaidMemberOnly();
                    } else {
                        status = null;
                        canPurchase = null;
                        paidMemberOnly = null;
                    }
                    if (imageDirty != 0) {
                        // safeUnbox turns a null flag into false. A paid-only image therefore
                        // shows the title, while false, null or no image at all gives GONE.
                        boolean paidOnly = ViewDataBinding.safeUnbox(paidMemberOnly);
                        if (imageDirty != 0) {
                            dirtyFlags2 |= paidOnly ? 256 : 128;
                        }
                        if (!paidOnly) {
                            titleVisibility = View.GONE;
                        } else {
                            titleVisibility = View.VISIBLE;
                        }
                    } else {
                        titleVisibility = View.VISIBLE;
                    }
                } else {
                    titleVisibility = View.VISIBLE;
                    status = null;
                    canPurchase = null;
                    paidMemberOnly = null;
                }
            } else {
                titleVisibility = View.VISIBLE;
                bannerImage = null;
                bannerNewBadge = null;
                thumbnailUrl = null;
                bannerTitle = null;
                status = null;
                canPurchase = null;
                paidMemberOnly = null;
            }
            if ((dirtyFlags2 & 99) != 0) {
                LiveData coinBalanceData;
                if (model2 != null) {
                    coinBalanceData = model2.getCoinBalance();
                } else {
                    coinBalanceData = null;
                }
                // Local field 1 observes the coin balance; a missing model or balance counts as 0
                // coins.
                updateLiveDataRegistration(1, coinBalanceData);
                CoinBalance balance;
                if (coinBalanceData != null) {
                    balance = (CoinBalance) coinBalanceData.getValue();
                } else {
                    balance = null;
                }
                if (balance != null) {
                    coins = balance.getTotalCoins();
                } else {
                    coins = 0;
                }
            } else {
                coins = 0;
            }
            if ((dirtyFlags2 & 101) != 0) {
                LiveData myPageData;
                if (model2 != null) {
                    myPageData = model2.getMyPage();
                } else {
                    myPageData = null;
                }
                // customerType stays null when the model, the page or its customer is missing, and
                // setPaidVisibility receives that null.
                updateLiveDataRegistration(2, myPageData);
                MyPage myPage;
                if (myPageData != null) {
                    myPage = (MyPage) myPageData.getValue();
                } else {
                    myPage = null;
                }
                CustomerSelf customer2 = myPage != null ? myPage.getCustomer() : null;
                if (customer2 != null) {
                    customerType = customer2.getCustomerType();
                } else {
                    customerType = null;
                }
            } else {
                customerType = null;
            }
            if ((dirtyFlags2 & 104) != 0) {
                LiveData hasNextData;
                if (model2 != null) {
                    hasNextData = model2.getNextEnabled();
                } else {
                    hasNextData = null;
                }
                updateLiveDataRegistration(3, hasNextData);
                // 104 covers next-enabled, view model and full rebind. A missing value unboxes to
                // false and disables the button below.
                hasSaved = ViewDataBinding.safeUnbox(hasNextData != null ? (Boolean) hasNextData.getValue() : null);
            } else {
                hasSaved = false;
            }
            if ((dirtyFlags2 & 112) != 0) {
                LiveData hasPreviousData;
                if (model2 != null) {
                    hasPreviousData = model2.getPreviousEnabled();
                } else {
                    hasPreviousData = null;
                }
                updateLiveDataRegistration(4, hasPreviousData);
                // 112 covers previous-enabled, view model and full rebind, and is handled the same
                // way as next-enabled.
                hasFirst = ViewDataBinding.safeUnbox(hasPreviousData != null ? (Boolean) hasPreviousData.getValue() : null);
            } else {
                hasFirst = false;
            }
        } else {
            hasFirst = false;
            hasSaved = false;
            titleVisibility = View.VISIBLE;
            bannerNewBadge = null;
            thumbnailUrl = null;
            bannerTitle = null;
            bannerImage = null;
            customerType = null;
            paidMemberOnly = null;
            status = null;
            canPurchase = null;
            coins = 0;
        }
        if ((dirtyFlags2 & 104) != 0) {
            this.cancelButton.setEnabled(hasSaved);
            // The next-enabled state both enables cancelButton and sets clickability through
            // setOnClick's third argument, with the listener sending id 4 (next).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cancelButton, this.purchaseListener, hasSaved);
        }
        if ((dirtyFlags2 & 112) != 0) {
            // confirmButton likewise follows previous-enabled and sends id 3 (previous).
            this.confirmButton.setEnabled(hasFirst);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.confirmButton, this.clickListener, hasFirst);
        }
        // With a null image all four values are null and titleView becomes GONE, because a null
        // paid flag was unboxed to false above.
        if ((dirtyFlags2 & 97) != 0) {
            ViewBindingsKt.setInvisibleIf(this.newBadgeView, bannerNewBadge);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailView, thumbnailUrl);
            this.titleView.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, bannerTitle);
        }
        // Bit 64 is set only by invalidateAll, so these fixed settings run once after construction
        // and after each later invalidateAll. The listeners for ids 1 and 2 never change, which is
        // why they are attached only here.
        if ((dirtyFlags2 & 64) != 0) {
            this.primaryLabel.setOnClickListener(this.cancelListener);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.primaryLabel, Boolean.FALSE);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.actionGroup, Boolean.FALSE);
            this.purchaseButton.setOnClickListener(this.confirmListener);
        }
        if ((dirtyFlags2 & 101) != 0) {
            // primaryLabel and purchaseButton receive the same inputs and differ only in the
            // boolean argument: true for primaryLabel, false for purchaseButton.
            ViewBindingsKt.setPaidVisibility(this.primaryLabel, customerType, true, paidMemberOnly, status, canPurchase);
            ViewBindingsKt.setPaidVisibility(this.purchaseButton, customerType, false, paidMemberOnly, status, canPurchase);
        }
        if ((dirtyFlags2 & 99) != 0) {
            // Both calls take the image together with the coin total, so a change to either one
            // (99) re-applies them.
            ViewBindingsKt.setImageClickable(this.purchaseButton, bannerImage, coins);
            CoinBindingAdapters.setCoinText(this.coinsView, bannerImage, coins);
        }
    }
}
