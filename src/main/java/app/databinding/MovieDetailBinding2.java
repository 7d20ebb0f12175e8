/*
 * Binds the views of a movie detail screen to a view model and its LiveData streams, and routes
 * view clicks back to that view model. The constructor collects 53 views through mapBindings,
 * hands most of them to the superclass, creates numbered listener objects and marks everything
 * dirty. LiveData changes (onFieldChange) and setModel only set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads and re-registers only the
 * LiveData whose masks match, and pushes the results to views through binding adapters. Clicks
 * come back through handleClick with the listener's id, which picks the view model stream to emit
 * to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.Comments;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.CustomExpandTextView;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.subscription.SubscriptionViewModel;
import app.databinding.listener.BindingListenerHolder;
import app.databinding.listener.ClickListenerImpl;
import app.subscription.view.MovieDetailViewModel;
import app.imageutil.ViewBindingsKt;
import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import java.util.Date;
import java.util.List;

/**
 * The two handler interfaces are what the ClickListenerImpl and BindingListenerHolder objects
 * built in the constructor call back into, passing the numeric id they were created with.
 */
public class MovieDetailBinding2 extends DetailContentBinding  implements BindingListenerHolder.CheckedChangeHandler, ClickListenerImpl.ClickHandler {

    /**
     * No included layouts, so mapBindings gets null and only fills slots for this layout's own
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; filled once in the static block with slots 44 to 52.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Views held only by this class, each taken from a fixed slot of the bindings array; the rest
     * live in the superclass fields.
     */
    private final FrameLayout rootFrame;
    private final SwipeRefreshLayout swipeRefresh;
    private final TextViewSecondary500 purchasePriceText;
    private final AppCompatImageView rentPriceIcon;
    private final TextViewSecondary500 rentPriceText;
    private final TextViewSecondary500 rentalDaysText;
    private final TextViewSecondary500 purchaseDaysText;
    private final TextViewSecondary700 coinBalanceText;
    private final AppCompatImageView backIcon;
    private final AppCompatImageView newBadgeIcon;
    private final TextViewSecondary500 favoriteText;
    private final TextViewSecondary700 titleText2;
    private final TextViewSecondary400 publicTimeText;
    private final TextViewSecondary400 likeButton;
    private final ConstraintLayout priceLayout;
    private final ConstraintLayout contentLayout;
    private final LinearLayoutCompat membershipBadgeLayout;
    private final TextViewSecondary500 sampleText;
    private final TextViewSecondary700 reviewsText;
    private final AppCompatImageView sampleIcon;
    private final TextViewSecondary500 sampleLabelText;
    private final AppCompatImageView purchaseIcon;
    /**
     * Listener objects are created once in the constructor and never replaced; most are attached
     * in the 128 block of executeBindings, except rentalClickListener, which is attached in the
     * movie block.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener favoriteClickListener;
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener priceClickListener;
    private final View.OnClickListener purchaseClickListener;
    private final View.OnClickListener rentalClickListener;
    private final View.OnClickListener rentClickListener;
    private final View.OnClickListener reviewClickListener;
    private final View.OnClickListener sampleClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener trailerClickListener;
    /**
     * Created with id 12 and passed to updateRentCountdown; handleClick has no case for 12.
     */
    private final kotlin.jvm.functions.Function0 refreshCallback;
    // Bits 0-5 mark the observed LiveData fields, bit 6 the view model, bit 7 a full rebind.
    private long dirtyFlags = -1L;

    static {
        // Slots 44 to 52 follow the tagged views in slots 0 to 43, so the array size of 53 passed
        // to mapBindings covers the highest slot, 52.
        VIEW_INDEXES.put(ResourceIds.player_container, 44);
        VIEW_INDEXES.put(ResourceIds.player_layout, 45);
        VIEW_INDEXES.put(ResourceIds.player_view, 46);
        VIEW_INDEXES.put(ResourceIds.action_layout, 47);
        VIEW_INDEXES.put(ResourceIds.cover_image, 48);
        VIEW_INDEXES.put(ResourceIds.scroll_view, 49);
        VIEW_INDEXES.put(ResourceIds.footer_layout, 50);
        VIEW_INDEXES.put(ResourceIds.card_view, 51);
        VIEW_INDEXES.put(ResourceIds.header_text, 52);
    }

    /**
     * mapBindings walks the view tree under root and returns an Object[53] indexed by slot; the
     * private constructor then casts each slot to its expected view type.
     */
    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, INCLUDES, VIEW_INDEXES));
    }

    /**
     * Each cast below assumes the layout puts a view of that exact type in that slot; a mismatch
     * fails with ClassCastException at construction.
     */
    private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and the cases of onFieldChange.
        super(
            bindingComponent,
            root,
            6,
            (AppCompatImageView) bindings[48],
            (MaterialCardView) bindings[51],
            (AppCompatImageView) bindings[39],
            (AppCompatImageView) bindings[3],
            (LinearLayoutCompat) bindings[47],
            (LinearLayoutCompat) bindings[16],
            (LinearLayoutCompat) bindings[5],
            (LinearLayoutCompat) bindings[14],
            (LinearLayoutCompat) bindings[8],
            (LinearLayoutCompat) bindings[11],
            (LinearLayoutCompat) bindings[18],
            (FrameLayout) bindings[44],
            (LinearLayoutCompat) bindings[38],
            (ConstraintLayout) bindings[45],
            (PlayerView) bindings[46],
            (RecyclerView) bindings[43],
            (NestedScrollView) bindings[49],
            (TextViewSecondary500) bindings[37],
            (TextViewSecondary400) bindings[40],
            (TextViewSecondary700) bindings[52],
            (CustomExpandTextView) bindings[35],
            (TextViewSecondary400) bindings[30],
            (TextViewSecondary400) bindings[29],
            (TextViewSecondary400) bindings[28],
            (TextViewSecondary400) bindings[27],
            (TextViewSecondary400) bindings[34],
            (TextViewSecondary400) bindings[33],
            (TextViewSecondary400) bindings[32],
            (TextViewSecondary400) bindings[31],
            (TextViewSecondary500) bindings[22],
            (LinearLayoutCompat) bindings[50]
        );
        // Clearing each tag removes the marker the layout used for mapping, so later code that
        // reads view tags does not see it.
        this.coinImage.setTag(null);
        this.friendImage.setTag(null);
        this.buttonLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Slot 0 is the root view of the layout.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.purchasePriceText = (TextViewSecondary500) bindings[10];
        this.purchasePriceText.setTag(null);
        this.rentPriceIcon = (AppCompatImageView) bindings[12];
        this.rentPriceIcon.setTag(null);
        this.rentPriceText = (TextViewSecondary500) bindings[13];
        this.rentPriceText.setTag(null);
        this.rentalDaysText = (TextViewSecondary500) bindings[15];
        this.rentalDaysText.setTag(null);
        this.purchaseDaysText = (TextViewSecondary500) bindings[17];
        this.purchaseDaysText.setTag(null);
        this.coinBalanceText = (TextViewSecondary700) bindings[19];
        this.coinBalanceText.setTag(null);
        this.backIcon = (AppCompatImageView) bindings[2];
        this.backIcon.setTag(null);
        this.newBadgeIcon = (AppCompatImageView) bindings[20];
        this.newBadgeIcon.setTag(null);
        this.favoriteText = (TextViewSecondary500) bindings[21];
        this.favoriteText.setTag(null);
        this.titleText2 = (TextViewSecondary700) bindings[23];
        this.titleText2.setTag(null);
        this.publicTimeText = (TextViewSecondary400) bindings[24];
        this.publicTimeText.setTag(null);
        this.likeButton = (TextViewSecondary400) bindings[25];
        this.likeButton.setTag(null);
        this.priceLayout = (ConstraintLayout) bindings[26];
        this.priceLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[36];
        this.contentLayout.setTag(null);
        this.membershipBadgeLayout = (LinearLayoutCompat) bindings[4];
        this.membershipBadgeLayout.setTag(null);
        this.sampleText = (TextViewSecondary500) bindings[41];
        this.sampleText.setTag(null);
        this.reviewsText = (TextViewSecondary700) bindings[42];
        this.reviewsText.setTag(null);
        this.sampleIcon = (AppCompatImageView) bindings[6];
        this.sampleIcon.setTag(null);
        this.sampleLabelText = (TextViewSecondary500) bindings[7];
        this.sampleLabelText.setTag(null);
        this.purchaseIcon = (AppCompatImageView) bindings[9];
        this.purchaseIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.expandText.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText3.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        this.infoText7.setTag(null);
        this.infoText8.setTag(null);
        this.footerText.setTag(null);
        // Links the binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Each listener id below is matched against the switch in handleClick (for example the
        // back icon's id 1 leads to getShareEvents()); changing an id changes which view model
        // stream a click reaches.
        this.refreshCallback = new BindingListenerHolder(this, 12);
        this.backClickListener = new ClickListenerImpl(this, 1);
        this.contentClickListener = new ClickListenerImpl(this, 13);
        this.rentClickListener = new ClickListenerImpl(this, 6);
        this.reviewClickListener = new ClickListenerImpl(this, 10);
        this.favoriteClickListener = new ClickListenerImpl(this, 11);
        this.priceClickListener = new ClickListenerImpl(this, 4);
        this.sampleClickListener = new ClickListenerImpl(this, 8);
        this.purchaseClickListener = new ClickListenerImpl(this, 5);
        this.shareClickListener = new ClickListenerImpl(this, 9);
        this.rentalClickListener = new ClickListenerImpl(this, 2);
        this.playClickListener = new ClickListenerImpl(this, 3);
        this.trailerClickListener = new ClickListenerImpl(this, 7);
        // Sets only the 128 flag; because 128 is in every mask checked in executeBindings, the
        // first pass updates every view and attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        // Only schedules executeBindings; views are not touched here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        switch (index) {
            case 0:
                // Slot indexes match the updateLiveDataRegistration calls in executeBindings.
                // Index 1 is the LiveData from getMyPage(), index 2 getMoviesLive(), index 3
                // getProcessingState(), index 4 getMovieData() and index 5 getRemainingTime().
                return onCoinBalanceChanged((SingleLiveData) localValue, fieldId);
            case 1:
                return onPurchaseChanged((LiveData) localValue, fieldId);
            case 2:
                return onPriceChanged((LiveData) localValue, fieldId);
            case 3:
                return onMyPageChanged((LiveData) localValue, fieldId);
            case 4:
                return onMovieChanged((LiveData) localValue, fieldId);
            case 5:
                return onCommentsChanged((LiveData) localValue, fieldId);
            // Unknown slots report no change, so no rebind is requested.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (106 == variableId) {
            setModel((MovieDetailViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(MovieDetailViewModel model) {
        // Stored before the flag is set so that the rebind triggered below reads the new model.
        this.model = model;
        synchronized (this) {
            // Bit 64 is part of every mask except the click-listener block (128 only). A new model
            // therefore recomputes all data but keeps the existing listeners, which read
            // this.model at click time.
            this.dirtyFlags |= 64L;
        }
        // Tells anyone observing this binding that property 106 changed.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while binding is running sets bits for the next pass instead of being cleared
        // with this one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so that every block in this pass uses the same model even if setModel runs
        // concurrently.
        MovieDetailViewModel viewModel = this.model;
        Long pollCount = null;
        ShopProduct.Movie movie;
        boolean notFree;
        boolean hasComment;
        kotlin.jvm.functions.Function0 refreshAction;
        String balanceText;
        List movieList;
        Boolean refreshing;
        Date publicTimeAt;
        String rentalEndAtTime;
        Boolean samplePlayable;
        Boolean free;
        String purchaseEndAtTime;
        String avatarUrl;
        String rentalStartAtTime;
        String title;
        Boolean canViewFree;
        String purchasePriceLabel;
        String rentPriceLabel;
        String customerType;
        boolean noComment;
        boolean canPlayVideo;
        Boolean isNew;
        String thumbnailUrl;
        boolean hasMovies;
        int priceLayoutVisibility;
        int totalCoins;
        String purchaseStartAtTime;
        String commentCountText;
        String body;
        String description;
        int purchaseEndVisibility;
        int purchaseStartVisibility;
        int rentalEndVisibility;
        int rentalStartVisibility;
        String status;
        Boolean paidMemberOnly;
        Integer purchasePrice;
        Integer rentPrice;
        // 255 covers bits 1 to 128; if none are set, the else branch fills defaults and no view
        // block below runs, since each of their masks lies within 255.
        if ((flags & 255) != 0) {
            // Needed only by the 192 block, so a LiveData change alone (no 64 or 128) does not
            // fetch it.
            refreshAction = (flags & 192) != 0 && viewModel != null ? viewModel.getRefreshAction() : null;
            // 209 is 128, 64, 16 and 1: the coin balance is re-read when the movie changes too,
            // because totalCoins feeds setPurchaseState together with the movie's prices.
            if ((flags & 209) != 0) {
                LiveData coinBalanceLiveData = viewModel != null ? viewModel.getCoinBalance() : null;
                // Registering slot 0 with the current LiveData replaces any earlier registration
                // there; a null LiveData (no model) leaves the slot unobserved.
                updateLiveDataRegistration(0, coinBalanceLiveData);
                CoinBalance coinBalance = coinBalanceLiveData != null ? (CoinBalance) coinBalanceLiveData.getValue() : null;
                // balanceText needs the 1 flag or the model flags (193). If only the movie flag is
                // set (flags 16), totalCoins is still read but balanceText stays null, and the
                // coin text is not rewritten because its block also requires 193.
                balanceText = (flags & 193) != 0 && coinBalance != null ? coinBalance.totalCoinStringMaxDisplay() : null;
                // A missing balance counts as 0 coins for the purchase state checks.
                totalCoins = coinBalance != null ? coinBalance.getTotalCoins() : 0;
            } else {
                totalCoins = 0;
                balanceText = null;
            }
            // 210 is 128, 64, 16 and 2: customerType is only used together with the movie's plan
            // fields in setPlanVisibility.
            if ((flags & 210) != 0) {
                LiveData myPageLiveData = viewModel != null ? viewModel.getMyPage() : null;
                updateLiveDataRegistration(1, myPageLiveData);
                MyPage myPage = myPageLiveData != null ? (MyPage) myPageLiveData.getValue() : null;
                CustomerSelf customer = myPage != null ? myPage.getCustomer() : null;
                if (customer != null) {
                    customerType = customer.getCustomerType();
                } else {
                    customerType = null;
                }
            } else {
                customerType = null;
            }
            // 196 is 128, 64 and 4; the list and hasMovies are used only by the last block.
            if ((flags & 196) != 0) {
                LiveData movieListLive = viewModel != null ? viewModel.getMoviesLive() : null;
                updateLiveDataRegistration(2, movieListLive);
                movieList = movieListLive != null ? (List) movieListLive.getValue() : null;
                // A null list yields hasMovies true (the negation of false), while an empty list
                // yields false; so with no list yet the reviews text is shown.
                hasMovies = !(movieList != null ? movieList.isEmpty() : false);
            } else {
                hasMovies = false;
                movieList = null;
            }
            // 200 is 128, 64 and 8; refreshing may stay null and is passed to setRefreshingState
            // unchanged.
            if ((flags & 200) != 0) {
                LiveData processingLive = viewModel != null ? viewModel.getProcessingState() : null;
                updateLiveDataRegistration(3, processingLive);
                refreshing = processingLive != null ? (Boolean) processingLive.getValue() : null;
            } else {
                refreshing = null;
            }
            // 243 is the union of every mask that needs the movie (208, 209, 210 and 240), so slot
            // 4 is re-registered whenever any of those blocks will run.
            if ((flags & 243) != 0) {
                LiveData movieLive = viewModel != null ? viewModel.getMovieData() : null;
                updateLiveDataRegistration(4, movieLive);
                movie = movieLive != null ? (ShopProduct.Movie) movieLive.getValue() : null;
                Integer rentInDays;
                // 208 is 128, 64 and 16: fields that only the movie block at the end reads.
                if ((flags & 208) != 0) {
                    Integer commentCount;
                    Comments.Comment latestComment;
                    if (movie != null) {
                        purchaseStartAtTime = movie.getPurchaseStartAtTime();
                        publicTimeAt = movie.getPublicEndAt();
                        canPlayVideo = movie.canPlayVideo();
                        rentalEndAtTime = movie.getRentalEndAtTime();
                        rentInDays = movie.getRentInDays();
                        hasComment = movie.hasComment();
                        commentCount = movie.getCommentCount();
                        samplePlayable = movie.getSamplePlayable();
                        free = movie.isFree();
                        isNew = movie.isNew();
                        purchaseEndAtTime = movie.getPurchaseEndAtTime();
                        latestComment = movie.getLatestComment();
                        thumbnailUrl = movie.getThumbnailUrl();
                        rentalStartAtTime = movie.getRentalStartAtTime();
                        title = movie.getTitle();
                        description = movie.getDescription();
                    } else {
                        canPlayVideo = false;
                        hasComment = false;
                        purchaseStartAtTime = null;
                        publicTimeAt = null;
                        rentalEndAtTime = null;
                        rentInDays = null;
                        commentCount = null;
                        samplePlayable = null;
                        free = null;
                        isNew = null;
                        purchaseEndAtTime = null;
                        latestComment = null;
                        thumbnailUrl = null;
                        rentalStartAtTime = null;
                        title = null;
                        description = null;
                    }
                    // A null time counts as not empty, so the row stays visible; only an empty
                    // string hides it.
                    boolean purchaseStartEmpty = purchaseStartAtTime != null ? purchaseStartAtTime.isEmpty() : false;
                    if ((flags & 208) != 0) {
                        flags |= purchaseStartEmpty ? 512L : 256L;
                    }
                    noComment = !hasComment;
                    // safeUnbox turns a null free flag into false, so a movie without the flag is
                    // treated as paid: the price layout and purchase icon stay visible.
                    boolean isFree = ViewDataBinding.safeUnbox(free);
                    if ((flags & 208) != 0) {
                        flags |= isFree ? 8192L : 4096L;
                    }
                    boolean rentalEndEmpty = rentalEndAtTime != null ? rentalEndAtTime.isEmpty() : false;
                    if ((flags & 208) != 0) {
                        flags |= rentalEndEmpty ? 32768L : 16384L;
                    }
                    // A null count gives null text rather than a string.
                    commentCountText = commentCount != null ? commentCount.toString() : null;
                    boolean purchaseEndEmpty = purchaseEndAtTime != null ? purchaseEndAtTime.isEmpty() : false;
                    if ((flags & 208) != 0) {
                        flags |= purchaseEndEmpty ? 131072L : 65536L;
                    }
                    Comments.Comment.Commenter commenter;
                    // Without a latest comment both the comment body and the commenter avatar are
                    // null.
                    if (latestComment != null) {
                        body = latestComment.getBody();
                        commenter = latestComment.getCommenter();
                    } else {
                        commenter = null;
                        body = null;
                    }
                    boolean rentalStartEmpty = rentalStartAtTime != null ? rentalStartAtTime.isEmpty() : false;
                    if ((flags & 208) != 0) {
                        flags |= rentalStartEmpty ? 2048L : 1024L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, purchaseStartAtTime ""
                    // gives 8 and hides both infoText3 and infoText4, while null or "2:00" gives
                    // 0.
                    purchaseStartVisibility = purchaseStartEmpty ? 8 : 0;
                    // A free movie hides the price layout; isFree true gives 8.
                    priceLayoutVisibility = isFree ? 8 : 0;
                    notFree = !isFree;
                    rentalEndVisibility = rentalEndEmpty ? 8 : 0;
                    purchaseEndVisibility = purchaseEndEmpty ? 8 : 0;
                    rentalStartVisibility = rentalStartEmpty ? 8 : 0;
                    // The avatar is the latest commenter's, later loaded into coinImage.
                    avatarUrl = commenter != null ? commenter.getAvatar() : null;
                } else {
                    noComment = false;
                    canPlayVideo = false;
                    purchaseStartVisibility = 0;
                    notFree = false;
                    rentalEndVisibility = 0;
                    purchaseEndVisibility = 0;
                    rentalStartVisibility = 0;
                    priceLayoutVisibility = 0;
                    rentInDays = null;
                    purchaseStartAtTime = null;
                    publicTimeAt = null;
                    rentalEndAtTime = null;
                    commentCountText = null;
                    samplePlayable = null;
                    free = null;
                    isNew = null;
                    purchaseEndAtTime = null;
                    avatarUrl = null;
                    thumbnailUrl = null;
                    rentalStartAtTime = null;
                    title = null;
                    description = null;
                    body = null;
                    hasComment = false;
                }
                // Read only when the plan visibility block will run; otherwise they stay null.
                if ((flags & 210) != 0 && movie != null) {
                    paidMemberOnly = movie.getPaidMemberOnly();
                    status = movie.getStatus();
                    canViewFree = movie.getCanViewFree();
                } else {
                    paidMemberOnly = null;
                    status = null;
                    canViewFree = null;
                }
                // Prices feed setPurchaseState and, when 208 is also set, the two price labels.
                if ((flags & 209) != 0) {
                    if (movie != null) {
                        purchasePrice = movie.getPurchasePrice();
                        rentPrice = movie.getRentPrice();
                    } else {
                        rentPrice = null;
                        purchasePrice = null;
                    }
                    if ((flags & 208) != 0) {
                        // Both labels are formatted from string resources; the rent label receives
                        // rentInDays first and rentPrice second, matching the order its format
                        // expects.
                        purchasePriceLabel = this.purchasePriceText.getResources().getString(StringIds.purchase_price_format, purchasePrice);
                        rentPriceLabel = this.rentPriceText.getResources().getString(StringIds.rent_price_format, rentInDays, rentPrice);
                    } else {
                        purchasePriceLabel = null;
                        rentPriceLabel = null;
                    }
                } else {
                    purchasePriceLabel = null;
                    rentPriceLabel = null;
                    rentPrice = null;
                    purchasePrice = null;
                }
            } else {
                purchasePriceLabel = null;
                rentPriceLabel = null;
                rentPrice = null;
                movie = null;
                purchaseStartAtTime = null;
                publicTimeAt = null;
                rentalEndAtTime = null;
                commentCountText = null;
                samplePlayable = null;
                free = null;
                isNew = null;
                purchaseEndAtTime = null;
                avatarUrl = null;
                thumbnailUrl = null;
                rentalStartAtTime = null;
                title = null;
                description = null;
                body = null;
                paidMemberOnly = null;
                status = null;
                canViewFree = null;
                purchasePrice = null;
                noComment = false;
                hasComment = false;
                canPlayVideo = false;
                purchaseStartVisibility = 0;
                notFree = false;
                rentalEndVisibility = 0;
                purchaseEndVisibility = 0;
                rentalStartVisibility = 0;
                priceLayoutVisibility = 0;
            }
            // 240 is 128, 64, 32 and 16: the countdown is refreshed when either the movie or the
            // remaining time changes.
            if ((flags & 240) != 0) {
                LiveData pollCounterLive = viewModel != null ? viewModel.getRemainingTime() : null;
                updateLiveDataRegistration(5, pollCounterLive);
                if (pollCounterLive != null) {
                    // pollCount stays null when there is no LiveData (for example no model).
                    pollCount = (Long) pollCounterLive.getValue();
                }
            }
        } else {
            avatarUrl = null;
            commentCountText = null;
            body = null;
            thumbnailUrl = null;
            samplePlayable = null;
            purchasePriceLabel = null;
            description = null;
            rentPriceLabel = null;
            isNew = null;
            paidMemberOnly = null;
            title = null;
            movie = null;
            publicTimeAt = null;
            purchaseStartAtTime = null;
            customerType = null;
            purchaseEndAtTime = null;
            canViewFree = null;
            pollCount = null;
            rentalEndAtTime = null;
            rentalStartAtTime = null;
            status = null;
            free = null;
            purchasePrice = null;
            rentPrice = null;
            refreshing = null;
            refreshAction = null;
            balanceText = null;
            movieList = null;
            priceLayoutVisibility = 0;
            canPlayVideo = false;
            hasComment = false;
            totalCoins = 0;
            hasMovies = false;
            noComment = false;
            notFree = false;
            purchaseStartVisibility = 0;
            rentalEndVisibility = 0;
            purchaseEndVisibility = 0;
            rentalStartVisibility = 0;
        }
        // Movie-only views: rewritten when the movie, the model or everything changes.
        if ((flags & 208) != 0) {
            ViewBindingsKt.loadUrlImage(this.coinImage, avatarUrl);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.friendImage, thumbnailUrl);
            ViewBindingsKt.setEnabledState(this.infoLayout, canPlayVideo);
            // Visibility for purchase info comes from the whole movie object, while enabled state
            // comes from canPlayVideo.
            app.adapter.ViewExtensionsKt.setPurchaseVisibility(this.infoLayout, movie);
            // The listener is attached here and not in the 128 block; clickable follows
            // canPlayVideo, so a movie that cannot play leaves this layout non-clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.infoLayout, this.rentalClickListener, canPlayVideo);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.statsLayout, samplePlayable);
            // headerLayout (with the latest comment) and sampleText (the comment hint) are driven
            // by hasComment and its negation, so for a loaded movie exactly one of them is shown.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.headerLayout, hasComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasePriceText, purchasePriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentPriceText, rentPriceLabel);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.newBadgeIcon, isNew);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.favoriteText, paidMemberOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, title);
            ViewBindingsKt.setDeadlineText(this.publicTimeText, publicTimeAt);
            // Uses the visibility computed from isFree: GONE for a free movie.
            this.priceLayout.setVisibility(priceLayoutVisibility);
            ViewBindingsKt.setCommentHint(this.sampleText, movie);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.sampleText, noComment);
            ViewBindingsKt.setEnabledState(this.sampleIcon, canPlayVideo);
            ViewBindingsKt.setEnabledState(this.sampleLabelText, canPlayVideo);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.purchaseIcon, notFree);
            // titleText shows the comment count and subtitleText the latest comment's body.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, body);
            this.expandText.setEtvContentText(description);
            // Each time string shares its visibility with the view after it, so a label and its
            // value are hidden or shown together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText1, purchaseEndAtTime);
            this.infoText1.setVisibility(purchaseEndVisibility);
            this.infoText2.setVisibility(purchaseEndVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText3, purchaseStartAtTime);
            this.infoText3.setVisibility(purchaseStartVisibility);
            this.infoText4.setVisibility(purchaseStartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText5, rentalEndAtTime);
            this.infoText5.setVisibility(rentalEndVisibility);
            this.infoText6.setVisibility(rentalEndVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText7, rentalStartAtTime);
            this.infoText7.setVisibility(rentalStartVisibility);
            this.infoText8.setVisibility(rentalStartVisibility);
            TextViewSecondary500 textViewSecondary500 = this.footerText;
            // The status chip gets the status, a corner radius from resources, and the free flag
            // as a nullable Boolean.
            ViewBindingsKt.setStatusChip(textViewSecondary500, status, textViewSecondary500.getResources().getDimension(DimenIds.badge_corner_radius), free);
        }
        // Only on a full rebind: listeners and rounded backgrounds do not depend on data, so a new
        // model or LiveData change leaves them in place.
        if ((flags & 128) != 0) {
            this.buttonLayout.setOnClickListener(this.shareClickListener);
            this.statsLayout.setOnClickListener(this.trailerClickListener);
            this.actionLayout.setOnClickListener(this.playClickListener);
            this.progressLayout.setOnClickListener(this.purchaseClickListener);
            this.footerLayout.setOnClickListener(this.favoriteClickListener);
            this.purchasePriceText.setOnClickListener(this.priceClickListener);
            this.rentPriceText.setOnClickListener(this.rentClickListener);
            this.rentalDaysText.setOnClickListener(this.sampleClickListener);
            this.purchaseDaysText.setOnClickListener(this.reviewClickListener);
            this.backIcon.setOnClickListener(this.backClickListener);
            // The background colour and radius come from resources, not from the view model.
            ViewBindingsKt.setRoundedBackground(this.favoriteText, ViewDataBinding.getColorFromResource(this.favoriteText, ColorIds.badge_background), this.favoriteText.getResources().getDimension(DimenIds.badge_corner_radius));
            this.contentLayout.setOnClickListener(this.contentClickListener);
            ViewBindingsKt.setRoundedBackground(this.sampleText, ViewDataBinding.getColorFromResource(this.sampleText, ColorIds.label_background), this.sampleText.getResources().getDimension(DimenIds.label_corner_radius));
        }
        // 210 covers customerType, paidMemberOnly, status and canViewFree; both layouts get the
        // same inputs and differ only in the boolean argument.
        if ((flags & 210) != 0) {
            ViewBindingsKt.setPlanVisibility(this.buttonLayout, customerType, true, paidMemberOnly, status, canViewFree);
            ViewBindingsKt.setPlanVisibility(this.membershipBadgeLayout, customerType, false, paidMemberOnly, status, canViewFree);
        }
        // Purchase views get purchasePrice with false and rent views get rentPrice with true; all
        // share totalCoins, so a change in coin balance or movie re-evaluates all six.
        if ((flags & 209) != 0) {
            ViewBindingsKt.setPurchaseState(this.actionLayout, movie, false, totalCoins, purchasePrice);
            ViewBindingsKt.setPurchaseState(this.progressLayout, movie, true, totalCoins, rentPrice);
            ViewBindingsKt.setPurchaseState(this.purchasePriceText, movie, false, totalCoins, purchasePrice);
            ViewBindingsKt.setPurchaseState(this.rentPriceIcon, movie, true, totalCoins, rentPrice);
            ViewBindingsKt.setPurchaseState(this.rentPriceText, movie, true, totalCoins, rentPrice);
            ViewBindingsKt.setPurchaseState(this.purchaseIcon, movie, false, totalCoins, purchasePrice);
        }
        // Runs on a processing state change, a new model or a full rebind.
        if ((flags & 200) != 0) {
            ViewBindingsKt.setRefreshingState(this.swipeRefresh, refreshing);
        }
        // Reattached whenever the model changes, so the refresh gesture uses the current model's
        // action.
        if ((flags & 192) != 0) {
            ViewBindingsKt.setRefreshAction(this.swipeRefresh, refreshAction);
        }
        // balanceText is null when there is no balance, which clears the coin text.
        if ((flags & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinBalanceText, balanceText);
        }
        if ((flags & 240) != 0) {
            // Passes the movie, Boolean.TRUE, the latest pollCount, footerText and the refresh
            // callback created with id 12.
            ViewBindingsKt.updateRentCountdown(this.likeButton, movie, Boolean.TRUE, pollCount, this.footerText, this.refreshCallback);
        }
        // The reviews text is shown when hasMovies is true, and the same list is handed to the
        // recycler view.
        if ((flags & 196) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.reviewsText, hasMovies);
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, movieList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Slot 0 (coin balance). Only fieldId 0, a value change, is counted; any other id returns
     * false and requests no rebind.
     */
    private boolean onCoinBalanceChanged(SingleLiveData callback, int localMap) {
        if (localMap != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 (my page). Sets 2, which reaches the plan visibility block through mask 210.
     */
    private boolean onPurchaseChanged(LiveData callback, int localMap) {
        if (localMap != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 2 (movie list). Sets 4, which reaches the list and reviews text block through mask 196.
     */
    private boolean onPriceChanged(LiveData callback, int localMap) {
        if (localMap != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3 (processing state). Sets 8, which reaches only the refreshing state block through
     * mask 200.
     */
    private boolean onMyPageChanged(LiveData callback, int localMap) {
        if (localMap != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 4 (movie). Sets 16, which is in masks 208, 209, 210, 240 and 243, so most views are
     * rewritten.
     */
    private boolean onMovieChanged(LiveData callback, int localMap) {
        if (localMap != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 5 (remaining time). Sets 32, which reaches only the countdown block through mask 240.
     */
    private boolean onCommentsChanged(LiveData callback, int localMap) {
        if (localMap != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * The index is ignored and null is always returned. Any call only asks a non-null view model
     * to reload the movie (its rent subject).
     */
    @Override
    public final kotlin.Unit releaseResources(int index) {
        MovieDetailViewModel viewModel = this.model;
        if (viewModel != null) {
            app.util.CommonKt.acceptDefault(viewModel.getRentSubject());
        }
        return null;
    }

    /**
     * The clicked view is ignored; only the id from the listener matters. Views by id: 1 back
     * icon, 2 info layout, 3 action layout, 4 purchase price text, 5 progress layout, 6 rent price
     * text, 7 stats layout, 8 rental days text, 9 button layout, 10 purchase days text, 11 footer
     * layout, 13 content layout.
     */
    @Override
    public final void handleClick(int id, View target) {
        // Several ids share an action: 3 and 4 both trigger the purchase click, 5 and 6 the rent
        // (detail) subject, 7 and 8 the trailer, and 9 and 10 the plan (bookmark). Ids 12 and any unknown
        // id do nothing, and a null view model makes every click a no-op.
        switch (id) {
            case 1:
                // The model is read at click time, so a click after setModel uses the new model
                // without reattaching listeners.
                MovieDetailViewModel viewModel = this.model;
                if (viewModel != null) {
                    app.util.CommonKt.acceptDefault(viewModel.getShareEvents());
                    return;
                }
                return;
            case 2:
                MovieDetailViewModel viewModel2 = this.model;
                if (viewModel2 != null) {
                    app.util.CommonKt.acceptDefault(viewModel2.getLikeSubject());
                    return;
                }
                return;
            case 3:
                SubscriptionViewModel viewModel3 = this.model;
                if (viewModel3 != null) {
                    app.util.CommonKt.acceptDefault(viewModel3.onPurchaseClick());
                    return;
                }
                return;
            case 4:
                SubscriptionViewModel viewModel4 = this.model;
                if (viewModel4 != null) {
                    app.util.CommonKt.acceptDefault(viewModel4.onPurchaseClick());
                    return;
                }
                return;
            case 5:
                MovieDetailViewModel viewModel5 = this.model;
                if (viewModel5 != null) {
                    app.util.CommonKt.acceptDefault(viewModel5.getDetailSubject());
                    return;
                }
                return;
            case 6:
                MovieDetailViewModel viewModel6 = this.model;
                if (viewModel6 != null) {
                    app.util.CommonKt.acceptDefault(viewModel6.getDetailSubject());
                    return;
                }
                return;
            case 7:
                MovieDetailViewModel viewModel7 = this.model;
                if (viewModel7 != null) {
                    app.util.CommonKt.acceptDefault(viewModel7.getTrailerSubject());
                    return;
                }
                return;
            case 8:
                MovieDetailViewModel viewModel8 = this.model;
                if (viewModel8 != null) {
                    app.util.CommonKt.acceptDefault(viewModel8.getTrailerSubject());
                    return;
                }
                return;
            case 9:
                MovieDetailViewModel viewModel9 = this.model;
                if (viewModel9 != null) {
                    app.util.CommonKt.acceptDefault(viewModel9.getBookmarkSubject());
                    return;
                }
                return;
            case 10:
                MovieDetailViewModel viewModel10 = this.model;
                if (viewModel10 != null) {
                    app.util.CommonKt.acceptDefault(viewModel10.getBookmarkSubject());
                    return;
                }
                return;
            // Id 11, from the footer layout, is the only one that emits to the product subject.
            case 11:
                SubscriptionViewModel viewModel11 = this.model;
                if (viewModel11 != null) {
                    app.util.CommonKt.acceptDefault(viewModel11.getProductSubject());
                    return;
                }
                return;
            // Id 13, from the content layout; this last case breaks instead of returning, with the
            // same effect.
            case 13:
                MovieDetailViewModel viewModel12 = this.model;
                if (viewModel12 != null) {
                    app.util.CommonKt.acceptDefault(viewModel12.getRentalEvents());
                }
                break;
        }
    }
}
