/*
 * Binds a sound product screen to a WelneRiaViewModel, using four LiveData sources (coin balance,
 * my page, the sound itself and a refreshing flag), several click targets and a swipe-to-refresh
 * layout. A LiveData change reaches onFieldChange, which sets one dirty bit. The framework then
 * calls executeBindings, which snapshots and clears the bits under a lock, re-reads only the
 * sources whose masks are hit and pushes the values through the ViewBindingsKt helpers. Clicks go
 * through listeners created with numeric ids, and handleClick or getObservable forwards them to
 * the view model. Most of the views are inherited from ProductListItemBinding and handed over in
 * the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.core.base.BaseViewModel;
import app.imageutil.ViewBindingsKt;
import callback.BindingListenerHolder;
import callback.ClickListenerImpl;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.welneria.WelneRiaViewModel;
import app.resources.ResourceIds;
import resources.StringIds;
import app.ui.ViewExtensionsKt;

/**
 * Acts as its own click and checked-change handler, so each listener built in the constructor can
 * call back into this class with its id.
 */
public class SoundProductBinding extends ProductListItemBinding implements BindingListenerHolder.CheckedChangeHandler, ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    /**
     * Function0 built from a BindingListenerHolder with id 3; it is bound as the click action of
     * titleText.
     */
    private final Function0 soundPlayerState;
    private final ConstraintLayout tagLayout;
    /**
     * Guarded by synchronized(this): the setters and the onChange handlers OR bits into it, and
     * executeBindings reads it and resets it to zero.
     */
    private long dirtyFlags;
    private final View.OnClickListener likeListener;
    private final View.OnClickListener playListener;
    private final View.OnClickListener purchaseListener;
    private final AppCompatImageView thumbnailImage;
    private final AppCompatImageView newBadge;
    private final TextViewSecondary700 priceText;
    private final ConstraintLayout constraintRoot;
    private final TextViewPrimary500 playToggle;
    private final View.OnClickListener shareListener;
    private final SwipeRefreshLayout refreshLayout;
    private final TextViewSecondary500 likeButton;
    private final TextViewSecondary500 purchaseButton;

    @Override
    public final Unit getObservable(int i) {
        WelneRiaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ViewExtensionsKt.acceptUnitToAny(viewModel.getDetailRelay());
        }
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeNewState((LiveData) object, fieldId);
                }
                return onChangeCoinState((LiveData) object, fieldId);
            }
            return onChangePaidState((LiveData) object, fieldId);
        }
        return onChangeMessageState((SingleLiveData) object, fieldId);
    }

    // Dirty bits: 0x1 coin balance, 0x2 my page, 0x4 sound, 0x8 refreshing state, 0x10 view model,
    // 0x20 full rebind; 0x40 and 0x80 record which branch the sample-playable flag took.
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock so that a change arriving during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WelneRiaViewModel viewModel = this.viewModel;
        Boolean refreshing = null;
        ShopProduct.Sound sound;
        String purchasePriceText;
        Boolean paidMemberOnly;
        String status;
        boolean notPurchased;
        boolean samplePlayable;
        boolean hasPurchaseStart;
        boolean hasPurchaseEnd;
        Function0 onRefresh;
        CoinBalance balance;
        Boolean canPurchase;
        String purchaseStartAtTime;
        String thumbnailUrl;
        String purchaseEndAtTime;
        Boolean isNew;
        String title;
        String productType;
        String customerType;
        String description;
        int totalCoins;
        Integer purchasePrice;
        // When no bit in 0x3f is set, every local is set to null, zero or false, and each later
        // view update is skipped as well because its mask misses too.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The refresh callback depends only on the view model, so it is read only for 0x10 or
            // 0x20.
            onRefresh = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.getOnRefresh() : null;
            // Mask 0x35 includes the sound bit as well as coin balance because the price and
            // purchase-button bindings combine the balance with the sound's price. A sound change
            // alone (0x4) therefore still re-reads the balance.
            long coinBalanceDirty = dirtyFlags & 0x35L;
            if (coinBalanceDirty != 0L) {
                LiveData coinBalanceLiveData;
                if (viewModel != null) {
                    coinBalanceLiveData = viewModel.getCoinBalance();
                } else {
                    coinBalanceLiveData = null;
                }
                // Registering on every pass keeps slot 0 observing whichever LiveData the current
                // view model returns, and drops the old one when the view model is replaced. A
                // null LiveData empties the slot.
                updateLiveDataRegistration(0, coinBalanceLiveData);
                if (coinBalanceLiveData != null) {
                    balance = (CoinBalance) coinBalanceLiveData.getValue();
                } else {
                    balance = null;
                }
                if (balance != null) {
                    totalCoins = balance.getTotalCoins();
                } else {
                    // A missing balance counts as zero coins in bindPurchaseButton.
                    totalCoins = 0;
                }
            } else {
                totalCoins = 0;
                balance = null;
            }
            // Customer type feeds only bindPurchaseVisibility. Its mask 0x36 also includes the
            // sound bit because that binding also uses the sound's paid-member flag and status.
            long myPageDirty = dirtyFlags & 0x36L;
            if (myPageDirty != 0L) {
                LiveData myPageLiveData;
                if (viewModel != null) {
                    myPageLiveData = viewModel.getMyPage();
                } else {
                    myPageLiveData = null;
                }
                updateLiveDataRegistration(1, myPageLiveData);
                MyPage page;
                if (myPageLiveData != null) {
                    page = (MyPage) myPageLiveData.getValue();
                } else {
                    page = null;
                }
                CustomerSelf customer;
                if (page != null) {
                    customer = page.getCustomer();
                } else {
                    customer = null;
                }
                if (customer != null) {
                    customerType = customer.getCustomerType();
                } else {
                    customerType = null;
                }
            } else {
                customerType = null;
            }
            // In this labelled block, a sound-dirty pass breaks out after filling every display
            // field. The other paths fall through to the resets at the end, which null the fields
            // they did not compute.
            soundBlock:
            {
                // Mask 0x37 reads the sound whenever coin balance, my page or the sound changed,
                // because each of those bindings takes values from it.
                if ((dirtyFlags & 0x37L) != 0L) {
                    LiveData soundLiveData;
                    if (viewModel != null) {
                        soundLiveData = viewModel.getSoundLiveData();
                    } else {
                        soundLiveData = null;
                    }
                    updateLiveDataRegistration(2, soundLiveData);
                    if (soundLiveData != null) {
                        sound = (ShopProduct.Sound) soundLiveData.getValue();
                    } else {
                        sound = null;
                    }
                    // Price and purchasability are extracted for the coin bindings. The formatted
                    // price string is built only under 0x34, the only time the purchase text is
                    // applied. Example: with only 0x1 dirty, purchasePrice is read but
                    // purchasePriceText stays null and the text view is left untouched.
                    if (coinBalanceDirty != 0L) {
                        if (sound != null) {
                            purchasePrice = sound.getPurchasePrice();
                            canPurchase = sound.getCanPurchase();
                        } else {
                            purchasePrice = null;
                            canPurchase = null;
                        }
                        purchasePriceText = (dirtyFlags & 0x34L) != 0L
                                ? purchaseButton.getResources().getString(StringIds.purchasePriceFormat, purchasePrice)
                                : null;
                    } else {
                        purchasePrice = null;
                        canPurchase = null;
                        purchasePriceText = null;
                    }
                    // The paid-member flag and status are pulled only for the purchase-visibility
                    // binding, which is gated by 0x36.
                    if (myPageDirty != 0L && sound != null) {
                        paidMemberOnly = sound.getPaidMemberOnly();
                        status = sound.getStatus();
                    } else {
                        paidMemberOnly = null;
                        status = null;
                    }
                    long soundDirty = dirtyFlags & 0x34L;
                    if (soundDirty != 0L) {
                        boolean purchased;
                        Boolean samplePlayableValue;
                        if (sound != null) {
                            purchaseStartAtTime = sound.getPurchaseStartAtTime();
                            thumbnailUrl = sound.getThumbnailUrl();
                            description = sound.getDescription();
                            purchased = sound.isPurchased();
                            purchaseEndAtTime = sound.getPurchaseEndAtTime();
                            isNew = sound.isNew();
                            samplePlayableValue = sound.getSamplePlayable();
                            title = sound.getTitle();
                            productType = sound.getProductType();
                        } else {
                            purchased = false;
                            purchaseStartAtTime = null;
                            thumbnailUrl = null;
                            description = null;
                            purchaseEndAtTime = null;
                            isNew = null;
                            samplePlayableValue = null;
                            title = null;
                            productType = null;
                        }
                        // Only an empty string counts as empty. A null start time leaves
                        // hasPurchaseStart true, the same as any non-empty time.
                        boolean purchaseStartEmpty = purchaseStartAtTime != null ? purchaseStartAtTime.isEmpty() : false;
                        notPurchased = !purchased;
                        // safeUnbox turns a null samplePlayable into false.
                        samplePlayable = ViewDataBinding.safeUnbox(samplePlayableValue);
                        // Bits 0x80 and 0x40 are ORed only into the local copy, never into the
                        // field. They last for the rest of this pass and record for the
                        // like-button step which branch was taken.
                        if (soundDirty != 0L) {
                            if (samplePlayable) {
                                dirtyFlags |= 0x80L;
                            } else {
                                dirtyFlags |= 0x40L;
                            }
                        }
                        boolean purchaseEndEmpty = purchaseEndAtTime != null ? purchaseEndAtTime.isEmpty() : false;
                        hasPurchaseStart = !purchaseStartEmpty;
                        hasPurchaseEnd = !purchaseEndEmpty;
                        break soundBlock;
                    }
                    // This path is reached when the sound was read only for the coin or my-page
                    // bindings. Example: with only 0x2 dirty, paidMemberOnly and status are kept,
                    // and the sound-driven flags here and the strings after the block are reset,
                    // because those views are not updated on this pass.
                    hasPurchaseEnd = false;
                    notPurchased = false;
                    samplePlayable = false;
                    hasPurchaseStart = false;
                    purchaseStartAtTime = null;
                } else {
                    hasPurchaseEnd = false;
                    notPurchased = false;
                    samplePlayable = false;
                    hasPurchaseStart = false;
                    sound = null;
                    purchasePrice = null;
                    canPurchase = null;
                    purchasePriceText = null;
                    paidMemberOnly = null;
                    status = null;
                    purchaseStartAtTime = null;
                }
                thumbnailUrl = null;
                description = null;
                purchaseEndAtTime = null;
                isNew = null;
                title = null;
                productType = null;
            }
            // refreshing keeps its initial null if the view model or its LiveData is missing.
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData refreshingLiveData;
                if (viewModel != null) {
                    refreshingLiveData = viewModel.getRefreshing();
                } else {
                    refreshingLiveData = null;
                }
                updateLiveDataRegistration(3, refreshingLiveData);
                if (refreshingLiveData != null) {
                    refreshing = (Boolean) refreshingLiveData.getValue();
                }
            }
        } else {
            title = null;
            productType = null;
            purchaseStartAtTime = null;
            thumbnailUrl = null;
            description = null;
            sound = null;
            purchaseEndAtTime = null;
            isNew = null;
            purchasePriceText = null;
            paidMemberOnly = null;
            status = null;
            onRefresh = null;
            canPurchase = null;
            purchasePrice = null;
            balance = null;
            totalCoins = 0;
            hasPurchaseEnd = false;
            notPurchased = false;
            samplePlayable = false;
            hasPurchaseStart = false;
            customerType = null;
            refreshing = null;
        }
        // The like button shows only for a sample-playable sound that is not yet purchased.
        // Example: samplePlayable true and isPurchased false set 0x80 and give true;
        // samplePlayable false sets 0x40 and gives false.
        boolean likeButtonVisible = (dirtyFlags & 0x80L) != 0L ? !(sound != null ? sound.isPurchased() : false) : false;
        long soundChanged = dirtyFlags & 0x34L;
        // Forces false unless this pass recomputed the sound and found it sample playable.
        if (soundChanged == 0L || !samplePlayable) {
            likeButtonVisible = false;
        }
        // Listeners are attached only on a full rebind, so they are wired once rather than on
        // every data change. The ids map as follows: leftContainer to 4 (purchase), headerText to
        // 2 (share), purchaseButton to 5 (play relay), likeButton to 1 (favorite relay) and
        // titleText to holder 3 (detail relay).
        if ((dirtyFlags & 0x20L) != 0L) {
            this.leftContainer.setOnClickListener(this.purchaseListener);
            this.headerText.setOnClickListener(this.shareListener);
            this.purchaseButton.setOnClickListener(this.playListener);
            this.likeButton.setOnClickListener(this.likeListener);
            ViewBindingsKt.bindClickAction(this.titleText, this.soundPlayerState);
        }
        // All sound-derived views update together under 0x34. A null sound passes nulls and false
        // flags to every helper here.
        if (soundChanged != 0L) {
            ViewBindingsKt.bindSound(this.leftContainer, sound);
            ViewBindingsKt.bindSound(this.frame, sound);
            ViewBindingsKt.setVisible(this.constraintRoot, notPurchased);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, thumbnailUrl);
            TextViewBindingAdapter.setText(this.purchaseButton, purchasePriceText);
            ViewBindingsKt.bindNewBadge(this.newBadge, isNew);
            ViewBindingsKt.setVisible(this.playToggle, paidMemberOnly);
            ViewBindingsKt.bindProductTypeBackground(this.tagLayout, productType);
            ViewBindingsKt.setVisible(this.likeButton, likeButtonVisible);
            TextViewBindingAdapter.setText(this.bodyText, description);
            ViewBindingsKt.bindStatus(this.primaryText, status);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            ViewBindingsKt.bindProductTypeLabel(this.captionText, productType);
            TextViewBindingAdapter.setText(this.grayLabel1, purchaseEndAtTime);
            // The purchase-end time drives grayLabel1 and grayLabel2, and the start time drives
            // grayLabel3 and grayLabel4, so each pair shows or hides together.
            ViewBindingsKt.setVisible(this.grayLabel1, hasPurchaseEnd);
            ViewBindingsKt.setVisible(this.grayLabel2, hasPurchaseEnd);
            TextViewBindingAdapter.setText(this.grayLabel3, purchaseStartAtTime);
            ViewBindingsKt.setVisible(this.grayLabel3, hasPurchaseStart);
            ViewBindingsKt.setVisible(this.grayLabel4, hasPurchaseStart);
        }
        // headerText and bottomCard receive the same inputs and differ only in the boolean passed
        // to the helper.
        if ((dirtyFlags & 0x36L) != 0L) {
            ViewBindingsKt.bindPurchaseVisibility(this.headerText, customerType, true, paidMemberOnly, status);
            ViewBindingsKt.bindPurchaseVisibility(this.bottomCard, customerType, false, paidMemberOnly, status);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindingsKt.setRefreshing(this.refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ViewBindingsKt.setOnRefresh(this.refreshLayout, onRefresh);
        }
        // This uses the same 0x35 mask as the balance read above, so totalCoins and purchasePrice
        // here always come from this pass.
        if ((dirtyFlags & 0x35L) != 0L) {
            ViewBindingsKt.bindCoinBalance(this.priceText, canPurchase, purchasePrice, balance);
            ViewBindingsKt.bindPurchaseButton(this.purchaseButton, sound, totalCoins, purchasePrice);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Handles slot 0 (coin balance) by marking 0x1. A fieldId other than 0 is ignored and returns
     * false, so no rebind is requested.
     */
    private boolean onChangeMessageState(SingleLiveData messageLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 3 (refreshing) by marking 0x8.
     */
    private boolean onChangeNewState(LiveData boolLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles slot 1 (my page) by marking 0x2.
     */
    private boolean onChangePaidState(LiveData boolLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2 (the sound) by marking 0x4.
     */
    private boolean onChangeCoinState(LiveData boolLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (106 != i) {
            return false;
        }
        setViewModel((WelneRiaViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(WelneRiaViewModel productViewModel) {
        this.viewModel = productViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int i, View view) {
        if (i == 1) {
            WelneRiaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ViewExtensionsKt.acceptUnitToAny(viewModel.getFavoriteRelay());
            }
        } else if (i == 2) {
            WelneRiaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ViewExtensionsKt.acceptUnit(viewModel.onShareClick());
            }
        } else if (i == 4) {
            WelneRiaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ViewExtensionsKt.acceptUnit(viewModel.onPurchaseClick());
            }
        } else if (i == 5) {
            WelneRiaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ViewExtensionsKt.acceptUnitToAny(viewModel.getPlayRelay());
            }
        }
    }

    static {
        // No layouts are included. sViewsWithIds maps views that have resource ids but no bound
        // data to their slots 23 to 27 in the bindings array.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.contentLayout, 23);
        sparseIntArray.put(ResourceIds.imageView, 24);
        sparseIntArray.put(ResourceIds.linearLayoutCompat, 25);
        sparseIntArray.put(ResourceIds.linearLayout, 26);
        sparseIntArray.put(ResourceIds.buttonLayout, 27);
    }

    public SoundProductBinding(DataBindingComponent bindingComponent, View view) {
        // 28 is the size of the bindings array that mapBindings fills, covering slots 0 through
        // 27.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private SoundProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the number of locally observed fields, matching the four LiveData slots. The other
        // arguments hand the inherited views, taken from their array slots, to
        // ProductListItemBinding.
        super(bindingComponent, view, 4, (AppCompatImageView) bindings[24], (LinearLayout) bindings[20], (LinearLayout) bindings[27], (TextViewSecondary500) bindings[15], (LinearLayoutCompat) bindings[25], (LinearLayout) bindings[26], (ConstraintLayout) bindings[23], (FrameLayout) bindings[19], (ConstraintLayout) bindings[16], (TextViewSecondary700) bindings[18], (TextViewSecondary400) bindings[22], (TextViewPrimary500) bindings[9], (TextViewSecondary700) bindings[8], (TextViewSecondary500) bindings[6], (TextViewSecondary400Gray05) bindings[14], (TextViewSecondary400Gray05) bindings[13], (TextViewSecondary400Gray05) bindings[12], (TextViewSecondary400Gray05) bindings[11]);
        // -1 sets every bit until invalidateAll below replaces it with 0x20.
        this.dirtyFlags = -1;
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.leftContainer.setTag(null);
        this.headerText.setTag(null);
        this.frame.setTag(null);
        this.bottomCard.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
        this.constraintRoot = constraintLayout;
        constraintLayout.setTag(null);
        TextViewSecondary700 textViewSecondary700 = (TextViewSecondary700) bindings[17];
        this.priceText = textViewSecondary700;
        textViewSecondary700.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.thumbnailImage = appCompatImageView;
        appCompatImageView.setTag(null);
        TextViewSecondary500 textViewSecondary500 = (TextViewSecondary500) bindings[21];
        this.purchaseButton = textViewSecondary500;
        textViewSecondary500.setTag(null);
        AppCompatImageView badgeImageView = (AppCompatImageView) bindings[3];
        this.newBadge = badgeImageView;
        badgeImageView.setTag(null);
        TextViewPrimary500 textViewPrimary500 = (TextViewPrimary500) bindings[4];
        this.playToggle = textViewPrimary500;
        textViewPrimary500.setTag(null);
        ConstraintLayout tagConstraintLayout = (ConstraintLayout) bindings[5];
        this.tagLayout = tagConstraintLayout;
        tagConstraintLayout.setTag(null);
        TextViewSecondary500 likeTextView = (TextViewSecondary500) bindings[7];
        this.likeButton = likeTextView;
        likeTextView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.primaryText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.grayLabel1.setTag(null);
        this.grayLabel2.setTag(null);
        this.grayLabel3.setTag(null);
        this.grayLabel4.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(view);
        // Each listener keeps its id for handleClick or getObservable to dispatch on. All of them
        // must exist before the first pass attaches them.
        this.soundPlayerState = new BindingListenerHolder(this, 3);
        this.purchaseListener = new ClickListenerImpl(this, 4);
        this.playListener = new ClickListenerImpl(this, 5);
        this.likeListener = new ClickListenerImpl(this, 1);
        this.shareListener = new ClickListenerImpl(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
