/*
 * Binds a home-screen header layout to a HomeViewModel and four other binding variables: a
 * wallpaper preview, three event cards, status texts and the profile texts. Changes arrive through
 * the setters or through eleven observed LiveData slots. Each change sets a bit in the shared
 * mDirtyFlags mask and asks for a rebind. executeBindings later takes and clears that mask, adds
 * derived bits for values that depend on a branch (chiefly whether liked is true), and touches
 * only the views whose inputs are dirty. Clicks are routed by numeric source id into view-model
 * subjects, and the constructor must end with invalidateAll so the first pass sets every view and
 * attaches every listener.
 */
package databinding;

import android.net.Uri;
import app.databinding.BaseBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView;
import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.HomeEvent;
import com.talsania.mooos.app_basic.entity.HomeTopEvent;
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.core.control.ImageCropTopView;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Event;
import com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView;

import app.R;
import adapters.BindingAdapters;
import callback.BindingListenerHolder;
import callback.ClickListenerImpl;
import home.HomeViewModel;
import preview.PreviewSettings;
import app.ui.ViewExtensionsKt;

/**
 * Implements both callback interfaces so that each listener wrapper, created with a source id,
 * calls back into this one binding: id 1 is the no-argument favorite toggle and ids 2 to 11 are
 * view clicks.
 */
public class KvTopWallpaperPreviewBinding extends BaseBinding implements ClickListenerImpl.ClickHandler, BindingListenerHolder.CheckedChangeHandler {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression. Each value is the view's slot in the
     * 50-entry bindings array; slots 37 to 49 are filled only through this map and are then handed
     * to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardFavorite, 37);
        sViewsWithIds.put(R.id.cardInfo, 38);
        sViewsWithIds.put(R.id.cardCountDown, 39);
        sViewsWithIds.put(R.id.cardAvatar, 40);
        sViewsWithIds.put(R.id.cardQrCode, 41);
        sViewsWithIds.put(R.id.containerAction, 42);
        sViewsWithIds.put(R.id.containerCountLayout, 43);
        sViewsWithIds.put(R.id.actionRow, 44);
        sViewsWithIds.put(R.id.barrierFavoriteIcons, 45);
        sViewsWithIds.put(R.id.barrierUnderFavoriteIcons, 46);
        sViewsWithIds.put(R.id.barrierAction, 47);
        sViewsWithIds.put(R.id.barrierUnderInfo, 48);
        sViewsWithIds.put(R.id.barrierUnderCard, 49);
    }

    // views
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Shown only when the home-event LiveData holds an event whose id is non-null.
     */
    @NonNull
    private final ConstraintLayout topContainer;
    @NonNull
    private final AppCompatImageView       eventImage;
    @NonNull
    private final AppCompatImageView       eventBadge;
    @NonNull
    private final TextViewSecondary700Event eventTitle;
    /**
     * Visibility follows whether the BelveTix event LiveData currently holds a value.
     */
    @NonNull
    private final ConstraintLayout secondaryContainer;
    @NonNull
    private final AppCompatImageView       secondaryImage;
    @NonNull
    private final AppCompatImageView       secondaryBadge;
    @NonNull
    private final TextViewSecondary700Event secondaryTitle;
    /**
     * Shown only when liked and favorite are both false, so it is always the opposite of
     * zoomableWallpaper whenever the wallpaper inputs are bound.
     */
    @NonNull
    private final ImageCropTopView wallpaperPreview;
    /**
     * Visibility follows whether the top-event LiveData holds a value.
     */
    @NonNull
    private final ConstraintLayout tertiaryContainer;
    @NonNull
    private final AppCompatImageView       tertiaryImage;
    @NonNull
    private final AppCompatImageView       tertiaryBadge;
    @NonNull
    private final TextViewSecondary700Event tertiaryTitle;
    /**
     * Only its visibility is bound here, following the new-shop-product flag; its text is never
     * set.
     */
    @NonNull
    private final TextViewSecondary700 coinsText;
    /**
     * Its text is the live stream time text. It is visible only when there is an unread notice and
     * live is enabled.
     */
    @NonNull
    private final TextViewSecondary700 statusText;
    /**
     * Shows the scratch time text and hides itself when that text is null or empty.
     */
    @NonNull
    private final TextViewSecondary700 countText;
    /**
     * Visibility follows the new-timeline flag.
     */
    @NonNull
    private final TextViewSecondary700 balanceText;
    @NonNull
    private final AppCompatImageView       avatarImage;
    /**
     * Shows the official fan string when liked is true, otherwise the formatted coin total from my
     * page.
     */
    @NonNull
    private final TextViewSecondary500     nameText;
    // listeners
    @Nullable
    private final View.OnClickListener        onSelectFirst;
    /**
     * Each listener is built once in the constructor with a fixed source id and attached only on a
     * full rebind. The id, not the field name, decides which subject _internalCallbackOnClick
     * feeds.
     */
    @Nullable
    private final View.OnClickListener onSelectSecond;
    /**
     * Uses source id 1. Invoking it reaches _internalCallbackInvoke, which pushes to the favorite
     * subject.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0                      toggleListener;
    @Nullable
    private final View.OnClickListener        onShareClick;
    @Nullable
    private final View.OnClickListener   onLikeClick;
    @Nullable
    private final View.OnClickListener    onDismissClick;
    @Nullable
    private final View.OnClickListener     onReportClick;
    @Nullable
    private final View.OnClickListener     onFollowClick;
    @Nullable
    private final View.OnClickListener     onRetryClick;
    @Nullable
    private final View.OnClickListener       onOpenClick;
    @Nullable
    private final View.OnClickListener         onScratchClick;
    // bits 0-10: view model LiveData, 11-15: variables, 16: full rebind, higher bits: derived values
    private long          mDirtyFlags = -1L;

    /**
     * Collects the 50 views under root into one array. The private constructor reads views from it
     * by index, and ID-only views sit at the slots given in sViewsWithIds.
     */
    public KvTopWallpaperPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Takes each bound view from its slot, clears its tag, and creates the listener wrappers. The
     * superclass holds the views that other code reaches through fields such as ctaButton.
     */
    private KvTopWallpaperPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        // 11 is the number of observed LiveData slots. It matches the cases in onFieldChange and
        // the registration indices 0 to 10 used in executeBindings.
        super(bindingComponent, root, 11, (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[39], (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[26], (CardView) bindings[37], (MaterialCardView) bindings[11], (MaterialCardView) bindings[16], (MaterialCardView) bindings[21], (FrameLayout) bindings[40], (FrameLayout) bindings[38], (FrameLayout) bindings[41], (Guideline) bindings[45], (Guideline) bindings[46], (Guideline) bindings[47], (Guideline) bindings[48], (Guideline) bindings[49], (AppCompatImageButton) bindings[27], (AppCompatImageButton) bindings[29], (AppCompatImageButton) bindings[32], (AppCompatImageButton) bindings[36], (AppCompatImageButton) bindings[34], (AppCompatImageView) bindings[43], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[4], (LinearLayout) bindings[42], (LinearLayoutCompat) bindings[44], (ConstraintLayout) bindings[1], (TextViewSecondary500) bindings[6], (LiveHomeCountDownView) bindings[31], (ZoomableWallpaperImageView) bindings[3]);
        this.ctaButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.qrButton.setTag(null);
        this.eventCard.setTag(null);
        this.secondaryCard.setTag(null);
        this.tertiaryCard.setTag(null);
        this.customerButton.setTag(null);
        this.liveButton.setTag(null);
        this.scratchButton.setTag(null);
        this.refreshButton.setTag(null);
        this.noticeButton.setTag(null);
        this.menuLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.topContainer = (ConstraintLayout) bindings[10];
        this.topContainer.setTag(null);
        this.eventImage = (AppCompatImageView) bindings[12];
        this.eventImage.setTag(null);
        this.eventBadge = (AppCompatImageView) bindings[13];
        this.eventBadge.setTag(null);
        this.eventTitle = (TextViewSecondary700Event) bindings[14];
        this.eventTitle.setTag(null);
        this.secondaryContainer = (ConstraintLayout) bindings[15];
        this.secondaryContainer.setTag(null);
        this.secondaryImage = (AppCompatImageView) bindings[17];
        this.secondaryImage.setTag(null);
        this.secondaryBadge = (AppCompatImageView) bindings[18];
        this.secondaryBadge.setTag(null);
        this.secondaryTitle = (TextViewSecondary700Event) bindings[19];
        this.secondaryTitle.setTag(null);
        this.wallpaperPreview = (ImageCropTopView) bindings[2];
        this.wallpaperPreview.setTag(null);
        this.tertiaryContainer = (ConstraintLayout) bindings[20];
        this.tertiaryContainer.setTag(null);
        this.tertiaryImage = (AppCompatImageView) bindings[22];
        this.tertiaryImage.setTag(null);
        this.tertiaryBadge = (AppCompatImageView) bindings[23];
        this.tertiaryBadge.setTag(null);
        this.tertiaryTitle = (TextViewSecondary700Event) bindings[24];
        this.tertiaryTitle.setTag(null);
        this.coinsText = (TextViewSecondary700) bindings[28];
        this.coinsText.setTag(null);
        this.statusText = (TextViewSecondary700) bindings[30];
        this.statusText.setTag(null);
        this.countText = (TextViewSecondary700) bindings[33];
        this.countText.setTag(null);
        this.balanceText = (TextViewSecondary700) bindings[35];
        this.balanceText.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.nameText = (TextViewSecondary500) bindings[7];
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.countDownView.setTag(null);
        this.zoomableWallpaper.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        this.onSelectFirst = new ClickListenerImpl(this, 6);
        // Source ids map to targets in _internalCallbackOnClick: 2 scroll, 3 BelveTix, 4
        // wallpaper, 5, 7 and 8 QR code, 6 customer, 9 scratch, 10 notice, 11 refresh.
        this.onSelectSecond = new ClickListenerImpl(this, 7);
        // Id 1 is the only no-argument callback, which is why _internalCallbackInvoke ignores its
        // sourceId.
        this.toggleListener = new BindingListenerHolder(this, 1);
        this.onShareClick = new ClickListenerImpl(this, 4);
        this.onLikeClick = new ClickListenerImpl(this, 5);
        this.onDismissClick = new ClickListenerImpl(this, 11);
        this.onReportClick = new ClickListenerImpl(this, 2);
        this.onFollowClick = new ClickListenerImpl(this, 3);
        this.onRetryClick = new ClickListenerImpl(this, 8);
        this.onOpenClick = new ClickListenerImpl(this, 10);
        this.onScratchClick = new ClickListenerImpl(this, 9);
        // Required as the last step: listeners are attached only under the full-rebind bit
        // 0x10000, so without this first pass no click would reach the view model and no view
        // would get a value.
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the initial -1, with only 0x10000. Every mask built
     * from input bits in executeBindings includes 0x10000, so every input binding runs on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. The read happens under the same lock that the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 artist
     * messages, 1 my page, 2 live enabled, 3 new shop product, 4 live stream time, 5 top event, 6
     * BelveTix, 7 scratch time, 8 new timeline, 9 unread notice, 10 home event. A true result lets
     * the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPreviewEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onPageChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onWatchedChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onLikedChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onTopEventChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onNextEventChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onSubtitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onCoinsEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 9:
                return onReadyChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 10:
                return onEventChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the artist-messages LiveData. Only fieldId 0, a change of the whole value, sets
     * bit 0x1, which feeds the ctaButton visibility.
     */
    private boolean onPreviewEnabledChanged(androidx.lifecycle.LiveData data, int fieldId) {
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
     * Slot 1 holds my page and sets bit 0x2. That bit drives the avatar and, when liked is false,
     * the nickname and coin texts.
     */
    private boolean onPageChanged(androidx.lifecycle.LiveData data, int fieldId) {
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

    /**
     * Slot 2 holds live enabled and sets bit 0x4. It feeds the liveButton visibility and, together
     * with the unread notice, the statusText visibility.
     */
    private boolean onWatchedChanged(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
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
     * Slot 3 holds the new-shop-product flag and sets bit 0x8, which drives the coinsText
     * visibility.
     */
    private boolean onLikedChanged(androidx.lifecycle.LiveData data, int fieldId) {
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

    /**
     * Slot 4 holds the live stream time text and sets bit 0x10, which drives the statusText text.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData data, int fieldId) {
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
     * Slot 5 holds the top event and sets bit 0x20, which drives the tertiary card: container,
     * image, badge and title.
     */
    private boolean onTopEventChanged(androidx.lifecycle.LiveData data, int fieldId) {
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
     * Slot 6 holds the BelveTix event and sets bit 0x40, which drives the secondary card.
     */
    private boolean onNextEventChanged(androidx.lifecycle.LiveData data, int fieldId) {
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
     * Slot 7 holds the scratch time text and sets bit 0x80, which drives the countText text and
     * visibility.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds the new-timeline flag and sets bit 0x100, which drives the balanceText
     * visibility.
     */
    private boolean onCoinsEnabledChanged(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 holds the unread-notice flag and sets bit 0x200. That bit gates the statusText
     * visibility and forces live enabled to be read again.
     */
    private boolean onReadyChanged(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 holds the home event and sets bit 0x400, which drives the top container card.
     */
    private boolean onEventChanged(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The variable ids are 43 liked, 109 settings, 44 favorite, 110 previewState and 106
     * viewModel. Any other id returns false, meaning this layout has no such variable. A value of
     * the wrong type for a listed id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setLiked((Boolean) variable);
        }
        else if (109 == variableId) {
            setSettings((PreviewSettings) variable);
        }
        else if (44 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (110 == variableId) {
            setPreviewState((KvTopWallpaperPreviewState) variable);
        }
        else if (106 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * liked feeds more outputs than any other input: the wallpaper pair, the menu, the bottom
     * margin, the CTA and both profile texts. Each call sets bit 0x800 and schedules a pass, even
     * when the value has not changed.
     */
    @Override
    public void setLiked(@Nullable Boolean liked) {
        this.liked = liked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * settings sets bit 0x1000 and is read only by bindWallpaperPreview.
     */
    public void setSettings(@Nullable PreviewSettings settings) {
        this.settings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * favorite sets bit 0x2000 and matters only while liked is false, when it chooses between the
     * crop preview and the zoomable wallpaper.
     */
    @Override
    public void setFavorite(@Nullable Boolean favorite) {
        this.favorite = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * previewState sets bit 0x4000 and is read only by bindWallpaperPreview.
     */
    @Override
    public void setPreviewState(@Nullable KvTopWallpaperPreviewState previewState) {
        this.previewState = previewState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000. Every view-model mask includes that bit, so a new view model makes every
     * LiveData slot be fetched and registered again.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the mask under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so a setter running during the pass takes
        // effect only in the next pass.
        Boolean liked = this.liked;
        PreviewSettings settings = this.settings;
        Boolean favorite = this.favorite;
        KvTopWallpaperPreviewState previewState = this.previewState;
        HomeViewModel viewModel = this.viewModel;
        boolean notLiked;
        boolean likedValue;
        // When liked or any input combined with it is dirty, liked is unboxed with null counting
        // as false. The branch each later expression needs is recorded: 0x40000 or 0x20000 for the
        // wallpaper pair, and 0x40100000 or 0x20080000 for the profile texts.
        if ((0x1f802L & dirtyFlags) != 0L && (dirtyFlags & 0x1a802L) != 0L) {
            likedValue = ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 0x12800L) != 0L) {
                if (likedValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: after invalidateAll with liked true, dirtyFlags is 0x10000. Both masks
            // match, so 0x40000, 0x40100000 and then 0x8000000 are added; favorite is never read
            // and the coin total is never fetched.
            if ((dirtyFlags & 0x18802L) != 0L) {
                if (likedValue) {
                    dirtyFlags |= 0x40100000L;
                } else {
                    dirtyFlags |= 0x20080000L;
                }
            }
            // notLiked drives the menu and, together with favorite, the crop preview. 0x10000000
            // asks for favorite to be read, and it is set only when liked is false.
            long likedWallpaperFlags = dirtyFlags & 0x12800L;
            if (likedWallpaperFlags != 0L) {
                notLiked = !likedValue;
                if (likedWallpaperFlags != 0L) {
                    if (!likedValue) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                notLiked = false;
            }
        } else {
            likedValue = false;
            notLiked = false;
        }
        boolean hasBelveTixEvent;
        boolean hasScratchTimeText;
        String belveTixName;
        HomeTopEvent topEvent;
        String belveTixImageUrl;
        boolean homeEventUnread;
        String liveStreamTimeText;
        String scratchTimeText;
        String topEventName;
        CustomerSelf customer;
        boolean hasHomeEvent;
        Boolean newShopProduct;
        boolean unreadNotice;
        Boolean hasNewTimeline;
        boolean hasTopEvent;
        boolean artistMessagesEnabled;
        String homeEventName;
        String topEventImageUrl;
        MyPage myPage;
        String homeEventImageUrl;
        Uri avatarUrl;
        androidx.lifecycle.LiveData liveEnabledData;
        Boolean liveEnabled;
        androidx.lifecycle.LiveData myPageData;
        // Each block below runs when its slot, the view model or a full rebind is dirty. It
        // fetches the LiveData from the view model, registers it at its slot so later changes
        // reach onFieldChange, and reads the current value. With a null view model, null is
        // registered, which drops the old observation, and the values come out null or false.
        if ((dirtyFlags & 0x18fffL) != 0L) {
            // This mask includes liked (0x800) because the CTA shows when either input is true.
            // The result chooses bit 0x1000000 or 0x800000.
            long artistMessagesDirty = dirtyFlags & 0x18801L;
            if (artistMessagesDirty != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getArtistMessagesEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                artistMessagesEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (artistMessagesDirty != 0L) {
                    if (artistMessagesEnabled) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                artistMessagesEnabled = false;
            }
            // Only avatarUrl is used directly. myPageData, myPage and customer are kept because
            // the nickname and coin lookup reuses them when liked is false.
            if ((dirtyFlags & 0x18002L) != 0L) {
                if (viewModel != null) {
                    myPageData = viewModel.getMyPage();
                } else {
                    myPageData = null;
                }
                updateLiveDataRegistration(1, myPageData);
                if (myPageData != null) {
                    myPage = (MyPage) myPageData.getValue();
                } else {
                    myPage = null;
                }
                if (myPage != null) {
                    customer = myPage.getCustomer();
                } else {
                    customer = null;
                }
                if (customer != null) {
                    avatarUrl = customer.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
            } else {
                myPageData = null;
                myPage = null;
                customer = null;
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                if (viewModel != null) {
                    liveEnabledData = viewModel.getLiveEnabled();
                } else {
                    liveEnabledData = null;
                }
                updateLiveDataRegistration(2, liveEnabledData);
                if (liveEnabledData != null) {
                    liveEnabled = (Boolean) liveEnabledData.getValue();
                } else {
                    liveEnabled = null;
                }
            } else {
                liveEnabledData = null;
                liveEnabled = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNewShopProduct();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    newShopProduct = (Boolean) data.getValue();
                } else {
                    newShopProduct = null;
                }
            } else {
                newShopProduct = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLiveStreamTimeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    liveStreamTimeText = (String) data.getValue();
                } else {
                    liveStreamTimeText = null;
                }
            } else {
                liveStreamTimeText = null;
            }
            // When a top event exists, bit 0x4000000 asks for its category read state, which feeds
            // the badge.
            long topEventDirty = dirtyFlags & 0x18020L;
            if (topEventDirty != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTopEvent();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    topEvent = (HomeTopEvent) data.getValue();
                } else {
                    topEvent = null;
                }
                if (topEvent != null) {
                    topEventImageUrl = topEvent.getImageUrl();
                    topEventName = topEvent.getName();
                } else {
                    topEventImageUrl = null;
                    topEventName = null;
                }
                if (topEvent != null) {
                    hasTopEvent = true;
                } else {
                    hasTopEvent = false;
                }
                if (topEventDirty != 0L) {
                    if (hasTopEvent) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                topEvent = null;
                topEventName = null;
                hasTopEvent = false;
                topEventImageUrl = null;
            }
            // The badge and the container share hasBelveTixEvent, so the badge shows whenever the
            // card does.
            if ((dirtyFlags & 0x18040L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBelveTixEvent();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                HomeTopEvent belveTixEvent;
                if (data != null) {
                    belveTixEvent = (HomeTopEvent) data.getValue();
                } else {
                    belveTixEvent = null;
                }
                if (belveTixEvent != null) {
                    hasBelveTixEvent = true;
                } else {
                    hasBelveTixEvent = false;
                }
                if (belveTixEvent != null) {
                    belveTixName = belveTixEvent.getName();
                    belveTixImageUrl = belveTixEvent.getImageUrl();
                } else {
                    belveTixImageUrl = null;
                    belveTixName = null;
                }
            } else {
                belveTixImageUrl = null;
                belveTixName = null;
                hasBelveTixEvent = false;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getScratchTimeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    scratchTimeText = (String) data.getValue();
                } else {
                    scratchTimeText = null;
                }
                // TextUtils.isEmpty is true for both null and "", so either one hides countText.
                hasScratchTimeText = !TextUtils.isEmpty(scratchTimeText);
            } else {
                scratchTimeText = null;
                hasScratchTimeText = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasNewTimeline();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    hasNewTimeline = (Boolean) data.getValue();
                } else {
                    hasNewTimeline = null;
                }
            } else {
                hasNewTimeline = null;
            }
            // This mask includes live enabled (0x4) because the statusText visibility needs both
            // flags. A null value unboxes to false.
            long unreadNoticeDirty = dirtyFlags & 0x18204L;
            if (unreadNoticeDirty != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasUnreadNotice();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                unreadNotice = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (unreadNoticeDirty != 0L) {
                    if (unreadNotice) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                unreadNotice = false;
            }
            // hasHomeEvent depends on the id, not on the event. A null event gives homeEventRead
            // false and so homeEventUnread true, but the container is then hidden.
            if ((dirtyFlags & 0x18400L) != 0L) {
                androidx.lifecycle.LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHomeEvent();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                HomeEvent homeEvent;
                if (data != null) {
                    homeEvent = (HomeEvent) data.getValue();
                } else {
                    homeEvent = null;
                }
                Integer homeEventId;
                boolean homeEventRead;
                if (homeEvent != null) {
                    homeEventId = homeEvent.getId();
                    homeEventName = homeEvent.getName();
                    homeEventImageUrl = homeEvent.getImageUrl();
                    homeEventRead = homeEvent.isReadEvent();
                } else {
                    homeEventId = null;
                    homeEventName = null;
                    homeEventImageUrl = null;
                    homeEventRead = false;
                }
                hasHomeEvent = homeEventId != null;
                homeEventUnread = !homeEventRead;
            } else {
                homeEventImageUrl = null;
                homeEventUnread = false;
                hasHomeEvent = false;
                homeEventName = null;
            }
        } else {
            liveStreamTimeText = null;
            newShopProduct = null;
            avatarUrl = null;
            topEventImageUrl = null;
            belveTixName = null;
            topEventName = null;
            belveTixImageUrl = null;
            scratchTimeText = null;
            hasNewTimeline = null;
            homeEventName = null;
            homeEventImageUrl = null;
            myPageData = null;
            myPage = null;
            topEvent = null;
            customer = null;
            liveEnabled = null;
            liveEnabledData = null;
            artistMessagesEnabled = false;
            homeEventUnread = false;
            hasBelveTixEvent = false;
            hasScratchTimeText = false;
            hasTopEvent = false;
            unreadNotice = false;
            hasHomeEvent = false;
        }
        // The CTA needs liked when artist messages is false, but the first liked block may have
        // been skipped. Example: only slot 0 changes, to false, with liked true. The mask 0x1a802
        // misses 0x1, so liked is unboxed here instead, and ctaVisible comes out true.
        if ((dirtyFlags & 0x800000L) != 0L) {
            likedValue = ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 0x12800L) != 0L) {
                if (likedValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18802L) != 0L) {
                if (likedValue) {
                    dirtyFlags |= 0x40100000L;
                } else {
                    dirtyFlags |= 0x20080000L;
                }
            }
        }
        // The category read state is read only when a top event exists. The result is forced false
        // further down unless the top-event mask is dirty.
        boolean topEventCategoryUnread = (dirtyFlags & 0x4000000L) != 0L ? !(topEvent != null ? topEvent.isReadCategory() : false) : false;
        boolean liveTimeVisible;
        // When there is an unread notice, live enabled is fetched again because its own block,
        // mask 0x18004, does not react to bit 0x200. Example: only slot 9 turns true, so
        // liveEnabled was left null above and is read here instead.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                liveEnabledData = viewModel.getLiveEnabled();
            }
            updateLiveDataRegistration(2, liveEnabledData);
            if (liveEnabledData != null) {
                liveEnabled = (Boolean) liveEnabledData.getValue();
            }
            liveTimeVisible = ViewDataBinding.safeUnbox(liveEnabled);
        } else {
            liveTimeVisible = false;
        }
        boolean favoriteValue;
        boolean notFavorite;
        // favorite is unboxed, with null as false, only when liked is false.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            favoriteValue = ViewDataBinding.safeUnbox(favorite);
            notFavorite = !favoriteValue;
        } else {
            favoriteValue = false;
            notFavorite = false;
        }
        long unreadNoticeFlags = dirtyFlags & 0x18204L;
        // statusText therefore shows only when the unread notice and live enabled are both true.
        if (unreadNoticeFlags == 0L || !unreadNotice) {
            liveTimeVisible = false;
        }
        long artistMessagesFlags = dirtyFlags & 0x18801L;
        // The CTA shows when artist messages is enabled or liked is true, and stays hidden only
        // when both are false.
        boolean ctaVisible = artistMessagesFlags != 0L ? artistMessagesEnabled ? true : likedValue : false;
        long topEventFlags = dirtyFlags & 0x18020L;
        if (topEventFlags == 0L || !hasTopEvent) {
            topEventCategoryUnread = false;
        }
        long wallpaperFlags = dirtyFlags & 0x12800L;
        // The crop preview needs both liked and favorite to be false. Example: liked false and
        // favorite null gives notFavorite true.
        if (wallpaperFlags == 0L || !notLiked) {
            notFavorite = false;
        }
        String totalCoins;
        String nickname;
        // Bits 0x80000 and 0x20000000 are set only when liked is false. Only then are the nickname
        // and coin total fetched from my page, because a true liked uses string resources instead.
        if ((dirtyFlags & 0x20080000L) != 0L) {
            if (viewModel != null) {
                myPageData = viewModel.getMyPage();
            }
            updateLiveDataRegistration(1, myPageData);
            if (myPageData != null) {
                myPage = (MyPage) myPageData.getValue();
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (myPage != null) {
                    customer = myPage.getCustomer();
                }
                if (customer != null) {
                    nickname = customer.getNickname();
                } else {
                    nickname = null;
                }
            } else {
                nickname = null;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                CoinBalance coinBalance;
                if (myPage != null) {
                    coinBalance = myPage.getCoinBalance();
                } else {
                    coinBalance = null;
                }
                if (coinBalance != null) {
                    totalCoins = coinBalance.totalCoinsDisplayValue();
                } else {
                    totalCoins = null;
                }
            } else {
                totalCoins = null;
            }
        } else {
            nickname = null;
            totalCoins = null;
        }
        // On the liked-false branch, favorite decides. Otherwise favoriteValue is used, which is
        // false unless the same branch read it.
        boolean favoriteShown = (dirtyFlags & 0x20000L) != 0L ? ViewDataBinding.safeUnbox(favorite) : favoriteValue;
        // zoomableWallpaper shows when liked or favorite is true. Example: liked false and
        // favorite true shows the zoomable view and hides the crop preview.
        boolean wallpaperVisible = wallpaperFlags != 0L ? likedValue ? true : favoriteShown : false;
        long profileFlags = dirtyFlags & 0x18802L;
        String coinsLabel;
        if (profileFlags != 0L) {
            // When liked is true, both profile texts come from resources: the favorite text
            // replaces the nickname, and the official fan string replaces the coin total.
            if (likedValue) {
                nickname = nicknameText.getResources().getString(R.string.string_favorite_text);
            }
            coinsLabel = likedValue ? nameText.getResources().getString(R.string.string_official_fan) : totalCoins;
        } else {
            coinsLabel = null;
            nickname = null;
        }
        // Only ctaButton's visibility is bound; no listener is attached to it in this pass.
        if (artistMessagesFlags != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(ctaButton, ctaVisible);
        }
        // On a full rebind only, each view gets its listener: favoriteButton the favorite toggle,
        // qrButton, liveButton and countDownView the QR code subject, eventCard scroll,
        // secondaryCard BelveTix, tertiaryCard wallpaper, customerButton customer, scratchButton
        // scratch, refreshButton refresh, and noticeButton notice.
        if ((dirtyFlags & 0x10000L) != 0L) {
            app.adapter.ViewExtensionsKt.setOnClickAction(favoriteButton, toggleListener);
            qrButton.setOnClickListener(onLikeClick);
            eventCard.setOnClickListener(onReportClick);
            secondaryCard.setOnClickListener(onFollowClick);
            tertiaryCard.setOnClickListener(onShareClick);
            customerButton.setOnClickListener(onSelectFirst);
            liveButton.setOnClickListener(onSelectSecond);
            scratchButton.setOnClickListener(onScratchClick);
            refreshButton.setOnClickListener(onDismissClick);
            noticeButton.setOnClickListener(onOpenClick);
            BindingAdapters.announceIfEnabled(infoLayout, true);
            countDownView.setOnClickListener(onRetryClick);
        }
        // liveButton follows the raw live-enabled value, which may be null.
        if ((dirtyFlags & 0x18004L) != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleOrInvisible(liveButton, liveEnabled);
        }
        // The menu shows while liked is false. The raw liked value, which may be null, is passed
        // on to set the content layout's bottom margin.
        if ((dirtyFlags & 0x10800L) != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleOrInvisible(menuLayout, notLiked);
            BindingAdapters.setBottomMargin(contentLayout, liked);
        }
        // The home-event card shows the image, the unread badge and the title of the event held in
        // slot 10.
        if ((dirtyFlags & 0x18400L) != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(topContainer, hasHomeEvent);
            app.imageutil.ViewBindingsKt.loadCroppedImage(eventImage, homeEventImageUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(eventBadge, homeEventUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(eventTitle, homeEventName);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(secondaryContainer, hasBelveTixEvent);
            app.imageutil.ViewBindingsKt.loadCroppedImage(secondaryImage, belveTixImageUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(secondaryBadge, hasBelveTixEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryTitle, belveTixName);
        }
        // The crop preview and the zoomable wallpaper are set together, so whenever these bits are
        // dirty exactly one of the two is marked visible.
        if (wallpaperFlags != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(wallpaperPreview, notFavorite);
            app.adapter.ViewExtensionsKt.setVisibleIf(zoomableWallpaper, wallpaperVisible);
        }
        // The top-event badge shows only when the event's category is not yet read.
        if (topEventFlags != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(tertiaryContainer, hasTopEvent);
            app.imageutil.ViewBindingsKt.loadCroppedImage(tertiaryImage, topEventImageUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(tertiaryBadge, topEventCategoryUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryTitle, topEventName);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(coinsText, newShopProduct);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, liveStreamTimeText);
        }
        // This visibility is bound under the unread-notice mask, separately from the text under
        // 0x18010, so either one can change without redoing the other.
        if (unreadNoticeFlags != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(statusText, liveTimeVisible);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, scratchTimeText);
            app.adapter.ViewExtensionsKt.setVisibleIf(countText, hasScratchTimeText);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(balanceText, hasNewTimeline);
        }
        // The avatar is rebound whenever my page or the view model changes; a missing customer
        // passes a null URL.
        if ((dirtyFlags & 0x18002L) != 0L) {
            BindingAdapters.setAvatarImage(avatarImage, avatarUrl);
        }
        // Both profile texts change together, whenever liked, my page or the view model is dirty.
        if (profileFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, coinsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nicknameText, nickname);
        }
        // The raw liked value is passed here together with previewState and settings, whenever any
        // of the three changes or on a full rebind.
        if ((dirtyFlags & 0x15800L) != 0L) {
            BindingAdapters.bindWallpaperPreview(zoomableWallpaper, previewState, liked, settings);
        }
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Source id 1 is the only no-argument callback, so sourceId is not checked. It pushes to
        // the favorite subject and returns null as the result.
        HomeViewModel viewModel = this.viewModel;
        // With no view model set, the toggle is ignored.
        if (viewModel != null) {
            ViewExtensionsKt.acceptUnit(viewModel.getFavoriteSubject());
        }
        return null;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the current view model at click time, so a click after setViewModel
        // reaches the new model, and a click while it is null does nothing.
        switch(sourceId) {
            case 2: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnitToAny(viewModel.getScrollSubject());
                }
                return;
            }
            case 3: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnit(viewModel.getBelveTixSubject());
                }
                return;
            }
            case 4: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnit(viewModel.getWallpaperSubject());
                }
                return;
            }
            // Ids 5, 7 and 8, from qrButton, liveButton and countDownView, all push to the same QR
            // code subject.
            case 5: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnitToAny(viewModel.getQrCodeSubject());
                }
                return;
            }
            case 6: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnit(viewModel.getCustomerSubject());
                }
                return;
            }
            case 7: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnitToAny(viewModel.getQrCodeSubject());
                }
                return;
            }
            case 8: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnitToAny(viewModel.getQrCodeSubject());
                }
                return;
            }
            case 9: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnitToAny(viewModel.getOnClickScratch());
                }
                return;
            }
            case 10: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnit(viewModel.getNoticeSubject());
                }
                return;
            }
            case 11: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnitToAny(viewModel.getRefreshSubject());
                }
                return;
            }
            // Ids without a case, including 1, which goes through _internalCallbackInvoke instead,
            // are ignored here.
            default:
                return;
        }
    }
}
