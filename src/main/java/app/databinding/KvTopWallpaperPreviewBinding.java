/*
 * Declares the binding type for a wallpaper preview screen: public final references to its
 * buttons, containers, guidelines, image views, countdown view and zoomable wallpaper view, plus
 * three bound variables. The constructor only stores the views it is given and passes the local
 * field count to ViewDataBinding. The three abstract setters are how callers supply the preview
 * state, the enabled flag and the settings view model. How these values reach the views is left to
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import preview.PreviewSettings;
import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView;
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView;

public abstract class KvTopWallpaperPreviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so callers can reach a view
     * directly but cannot replace it after binding.
     */
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton shareButton;
    public final CardView previewCard;
    public final FrameLayout topContainer;
    public final FrameLayout middleContainer;
    public final FrameLayout bottomContainer;
    /**
     * The five Guideline fields are layout anchors that are held only so callers can reach them;
     * nothing in this class reads or moves them.
     */
    public final Guideline topGuideline;
    public final Guideline startGuideline;
    public final Guideline centerGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageButton likeButton;
    public final AppCompatImageButton downloadButton;
    public final AppCompatImageButton favoriteButton;
    public final AppCompatImageButton playButton;
    public final AppCompatImageButton muteButton;
    public final AppCompatImageView wallpaperImage;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout countdownLayout;
    public final LinearLayoutCompat actionsLayout;
    public final ConstraintLayout footerLayout;
    public final TextViewSecondary500 titleText;
    public final LiveHomeCountDownView countDownView;
    public final ZoomableWallpaperImageView wallpaperView;

    /**
     * Protected storage for the bound state; outside callers change it only through
     * setPreviewState.
     */
    protected KvTopWallpaperPreviewState previewState;

    /**
     * A boxed Boolean, so unlike a primitive it can hold null as well as true or false.
     */
    protected Boolean enabled;

    /**
     * Settings object for the preview, kept protected and set from outside through setViewModel.
     */
    protected PreviewSettings viewModel;

    protected KvTopWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton backButton
            , AppCompatImageButton nextButton
            , AppCompatImageButton closeButton
            , AppCompatImageButton shareButton
            , CardView previewCard
            , FrameLayout topContainer
            , FrameLayout middleContainer
            , FrameLayout bottomContainer
            , Guideline topGuideline
            , Guideline startGuideline
            , Guideline centerGuideline
            , Guideline endGuideline
            , Guideline bottomGuideline
            , AppCompatImageButton likeButton
            , AppCompatImageButton downloadButton
            , AppCompatImageButton favoriteButton
            , AppCompatImageButton playButton
            , AppCompatImageButton muteButton
            , AppCompatImageView wallpaperImage
            , ConstraintLayout infoLayout
            , ConstraintLayout countdownLayout
            , LinearLayoutCompat actionsLayout
            , ConstraintLayout footerLayout
            , TextViewSecondary500 titleText
            , LiveHomeCountDownView countDownView
            , ZoomableWallpaperImageView wallpaperView
    ) {
        // _localFieldCount is handed straight to ViewDataBinding, which uses it to size the slots
        // for observed fields; the views are stored only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.previewCard = previewCard;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.likeButton = likeButton;
        this.downloadButton = downloadButton;
        this.favoriteButton = favoriteButton;
        this.playButton = playButton;
        this.muteButton = muteButton;
        this.wallpaperImage = wallpaperImage;
        this.infoLayout = infoLayout;
        this.countdownLayout = countdownLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.countDownView = countDownView;
        this.wallpaperView = wallpaperView;
    }

    /**
     * Abstract, so each concrete binding decides how the new state is stored and when the views
     * are rebound.
     */
    public abstract void setPreviewState(KvTopWallpaperPreviewState previewState);

    /**
     * Takes a Boolean object, so null is a value callers can pass.
     */
    public abstract void setEnabled(Boolean enabled);

    /**
     * Declared here so code holding only this type can set the settings view model without knowing
     * the subclass.
     */
    public abstract void setViewModel(PreviewSettings viewModel);
}
