/*
 * Holds one screen's views as public final fields, filled once by a subclass's constructor call.
 * The subclass maps the inflated layout into an array and passes the views here in a fixed
 * parameter order, together with the number of LiveData slots it observes. The view model lives in
 * a protected field that only the subclass's setViewModel writes and that getViewModel returns
 * unchanged, so callers can reach both the views and the current model after binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import home.HomeViewModel;

/**
 * Exposes the live home screen's views as public final fields, so callers reach them directly. The
 * nullable view model is applied through the abstract setViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores a value, and null again whenever null is
     * passed there.
     */
    @androidx.annotation.Nullable
    protected HomeViewModel viewModel;

    /**
     * The fields are filled by parameter position, and many parameters share a type. Swapping two
     * ImageButtons, CardViews, FrameLayouts or Guidelines in a subclass call still compiles but
     * wires the wrong view. The order must stay the same as the subclass's mapped views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageButton shareButton
        , androidx.appcompat.widget.AppCompatImageButton moreButton
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , FrameLayout firstFrame
        , FrameLayout secondFrame
        , FrameLayout thirdFrame
        , Guideline guidelineStart
        , Guideline guidelineTop
        , Guideline guidelineMiddle
        , Guideline guidelineEnd
        , Guideline guidelineBottom
        , androidx.appcompat.widget.AppCompatImageButton playButton
        , androidx.appcompat.widget.AppCompatImageButton pauseButton
        , androidx.appcompat.widget.AppCompatImageButton nextButton
        , androidx.appcompat.widget.AppCompatImageButton previousButton
        , androidx.appcompat.widget.AppCompatImageButton fullscreenButton
        , androidx.appcompat.widget.AppCompatImageButton muteButton
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.appcompat.widget.LinearLayoutCompat controlsLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.talsania.mooos.core.control.TextViewSecondary500 titleText
        , com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView countDownView
        , View btnArtistMsg
        , View liveStreamLayout
        ) {
        // _localFieldCount is the number of observable fields the subclass registers, and it is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so this block is the only place they can be set; each takes the
        // parameter in the same position, and none of them changes afterwards.
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.closeButton = closeButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.nextButton = nextButton;
        // The previousButton parameter lands in scratchButton. The subclass passes bindings[17] in
        // this position and later wires that view to onShareClick, source id 8, which emits on the
        // view model's getOnClickScratch.
        this.scratchButton = previousButton;
        this.fullscreenButton = fullscreenButton;
        this.muteButton = muteButton;
        this.thumbnailImage = thumbnailImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.controlsLayout = controlsLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.countDownView = countDownView;
        // These two are typed as plain View, so callers must cast them before using anything more
        // specific; the subclass fills them from the id-only slots 38 and 39.
        this.btnArtistMsg = btnArtistMsg;
        this.liveStreamLayout = liveStreamLayout;
    }
    /**
     * Accepts null. Subclasses decide what the views show without a model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HomeViewModel ViewModel);

    /**
     * Returns the stored reference as it is, with no lock; a caller on another thread may see an
     * older value than the one last set.
     */
    @androidx.annotation.Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageButton shareButton;
    public final androidx.appcompat.widget.AppCompatImageButton moreButton;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.cardview.widget.CardView firstCard;
    public final androidx.cardview.widget.CardView secondCard;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    /**
     * The subclass fills all five guidelines from the id-only slots 33 to 37, which carry no
     * binding expressions, so nothing here ever rebinds them.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final androidx.appcompat.widget.AppCompatImageButton playButton;
    public final androidx.appcompat.widget.AppCompatImageButton pauseButton;
    public final androidx.appcompat.widget.AppCompatImageButton nextButton;
    /**
     * Clicks on this view go through source id 8 in the subclass, not through any refresh handler.
     */
    public final androidx.appcompat.widget.AppCompatImageButton scratchButton;
    public final androidx.appcompat.widget.AppCompatImageButton fullscreenButton;
    public final androidx.appcompat.widget.AppCompatImageButton muteButton;
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat controlsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The subclass sets this view's text to the customer nickname taken from MyPage, updating it
     * whenever bit 4, 128 or 256 is dirty.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    /**
     * The subclass attaches onEventClick, source id 11, to this view on a full rebind; a click
     * emits on the notify subject when a view model is set.
     */
    public final com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView countDownView;
    public final View btnArtistMsg;
    public final View liveStreamLayout;
}
