/*
 * Base binding for a home screen layout that puts a zoomable wallpaper under a set of cards, icon
 * buttons, guidelines and a live countdown view. A subclass hands in every view once, in
 * constructor order, and the final fields keep them for the screen's code to reach. Five protected
 * fields hold the layout variables. Four of them have abstract setters that the subclass
 * implements; settings has none here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import home.HomeViewModel;
import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView;
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView;
import preview.PreviewSettings;

/**
 * Base of KvTopWallpaperPreviewBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * Thirty view references follow, each fixed at construction. The constructor's parameter order
     * must match this list, because many parameters share a type and a swapped pair would still
     * compile.
     */
    public final AppCompatImageButton ctaButton;
    public final AppCompatImageButton cardCountDown;
    public final AppCompatImageButton favoriteButton;
    public final AppCompatImageButton qrButton;
    public final CardView cardFavorite;
    public final MaterialCardView eventCard;
    public final MaterialCardView secondaryCard;
    public final MaterialCardView tertiaryCard;
    public final FrameLayout cardAvatar;
    public final FrameLayout cardInfo;
    public final FrameLayout cardQrCode;
    /**
     * These five are named as barriers but declared as Guideline, so callers get the Guideline API
     * through them.
     */
    public final Guideline barrierFavoriteIcons;
    public final Guideline barrierUnderFavoriteIcons;
    public final Guideline barrierAction;
    public final Guideline barrierUnderInfo;
    public final Guideline barrierUnderCard;
    public final AppCompatImageButton customerButton;
    public final AppCompatImageButton liveButton;
    public final AppCompatImageButton scratchButton;
    public final AppCompatImageButton refreshButton;
    public final AppCompatImageButton noticeButton;
    public final AppCompatImageView containerCountLayout;
    public final ConstraintLayout menuLayout;
    public final ConstraintLayout infoLayout;
    public final LinearLayout containerAction;
    public final LinearLayoutCompat actionRow;
    public final ConstraintLayout contentLayout;
    public final TextViewSecondary500 nicknameText;
    public final LiveHomeCountDownView countDownView;
    public final ZoomableWallpaperImageView zoomableWallpaper;
    /**
     * liked and favorite are boxed Booleans, so null is a third state, apart from true and false,
     * that the setters accept.
     */
    protected Boolean liked;
    /**
     * settings has no setter declared in this class, so only a subclass can assign it.
     */
    protected PreviewSettings settings;
    protected Boolean favorite;
    protected KvTopWallpaperPreviewState previewState;
    protected HomeViewModel viewModel;

    /**
     * Takes the binding component, the root view and the count of observable fields the
     * ViewDataBinding base tracks, then every bound view. No argument is null-checked, so a null
     * view leaves its field null for the life of the binding.
     */
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton ctaButton
        , AppCompatImageButton cardCountDown
        , AppCompatImageButton favoriteButton
        , AppCompatImageButton qrButton
        , CardView cardFavorite
        , MaterialCardView eventCard
        , MaterialCardView secondaryCard
        , MaterialCardView tertiaryCard
        , FrameLayout cardAvatar
        , FrameLayout cardInfo
        , FrameLayout cardQrCode
        , Guideline barrierFavoriteIcons
        , Guideline barrierUnderFavoriteIcons
        , Guideline barrierAction
        , Guideline barrierUnderInfo
        , Guideline barrierUnderCard
        , AppCompatImageButton customerButton
        , AppCompatImageButton liveButton
        , AppCompatImageButton scratchButton
        , AppCompatImageButton refreshButton
        , AppCompatImageButton noticeButton
        , AppCompatImageView containerCountLayout
        , ConstraintLayout menuLayout
        , ConstraintLayout infoLayout
        , LinearLayout containerAction
        , LinearLayoutCompat actionRow
        , ConstraintLayout contentLayout
        , TextViewSecondary500 nicknameText
        , LiveHomeCountDownView countDownView
        , ZoomableWallpaperImageView zoomableWallpaper
        ) {
        // Java requires the super call to come first. It sets up the root and the observable-field
        // tracking before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.cardCountDown = cardCountDown;
        this.favoriteButton = favoriteButton;
        this.qrButton = qrButton;
        this.cardFavorite = cardFavorite;
        this.eventCard = eventCard;
        this.secondaryCard = secondaryCard;
        this.tertiaryCard = tertiaryCard;
        this.cardAvatar = cardAvatar;
        this.cardInfo = cardInfo;
        this.cardQrCode = cardQrCode;
        this.barrierFavoriteIcons = barrierFavoriteIcons;
        this.barrierUnderFavoriteIcons = barrierUnderFavoriteIcons;
        this.barrierAction = barrierAction;
        this.barrierUnderInfo = barrierUnderInfo;
        this.barrierUnderCard = barrierUnderCard;
        this.customerButton = customerButton;
        this.liveButton = liveButton;
        this.scratchButton = scratchButton;
        this.refreshButton = refreshButton;
        this.noticeButton = noticeButton;
        this.containerCountLayout = containerCountLayout;
        this.menuLayout = menuLayout;
        this.infoLayout = infoLayout;
        this.containerAction = containerAction;
        this.actionRow = actionRow;
        this.contentLayout = contentLayout;
        this.nicknameText = nicknameText;
        this.countDownView = countDownView;
        this.zoomableWallpaper = zoomableWallpaper;
    }

    /**
     * Implemented by the subclass; the value ends up in the protected liked field.
     */
    public abstract void setLiked(Boolean liked);

    public abstract void setFavorite(Boolean favorite);

    /**
     * Takes the wallpaper preview state for the layout; the subclass stores it in previewState.
     */
    public abstract void setPreviewState(KvTopWallpaperPreviewState previewState);

    /**
     * Stores the HomeViewModel in viewModel; the subclass implements it.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
}
