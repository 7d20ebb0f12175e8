/*
 * Holds references to the views of the scratch draw layout and to its included multi-draw result
 * binding, all handed in by one constructor call from a subclass that has already mapped the
 * views. Each view except coinBonus is also published under one or two more field names, assigned
 * from the same constructor parameters, so several fields point at one object. A view model field
 * and a listener field sit beside the views for subclass binding code to fill and read. No
 * inflation or binding logic runs here.
 */
package app.binding;

import android.view.View;

/**
 * Abstract base for the scratch detail layout. It declares no abstract setters, so mViewModel and
 * mListener are written only by subclass code.
 */
public abstract class FragmentScratchDrawBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    /**
     * Also reachable as imageMultiBackground and imvTouch, so a visibility or background change
     * made through any of the three names shows through the others.
     */
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    /**
     * Also reachable as imageEffect and btnSkip, so visibility set under one name applies to all
     * three.
     */
    public final androidx.appcompat.widget.AppCompatImageView moreButton;
    /**
     * Typed as LayoutBtnScratchMultiDrawResultBinding rather than as a View.
     */
    public final LayoutBtnScratchMultiDrawResultBinding scratchBar;
    /**
     * Same object as layoutMultipleSpecial, so hiding either name hides the other.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    public final android.widget.FrameLayout overlayFrame;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    /**
     * Same object as layoutEffectHidden, so making that alias scrollable or not changes this
     * scroll view.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    /**
     * Same view as playerView, so a player set under either name is set on this one view.
     */
    public final com.google.android.exoplayer2.ui.PlayerView videoPlayer;
    public final androidx.recyclerview.widget.RecyclerView prizeList;
    /**
     * Backs both recyclerPrizeDraw and rvPrizes. A RecyclerView holds one adapter, so items set
     * through one alias replace those set through the other.
     */
    public final androidx.recyclerview.widget.RecyclerView winnerList;
    public final androidx.recyclerview.widget.RecyclerView rankingList;
    /**
     * Same view as textRemainCoin, so text set under either name overwrites the other.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary500ScratchCoin coinAmount;
    public final com.talsania.mooos.core.control.TextViewSecondary400 descriptionText;
    /**
     * The only view without a second name, and nothing else in this class refers to it.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary500ScratchCoin coinBonus;
    /**
     * Same view as textPrizeSpecial, so text written under either name lands on this one view.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary700ScratchCoin coinTotal;
    /**
     * Also exposed as tvTimeCountdown, while noteText has the same type but is a different view.
     */
    public final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    public final com.talsania.mooos.core.control.TextViewSecondary700 subtitleText;
    public final com.talsania.mooos.core.control.TextViewSecondary500 noteText;
    public final com.talsania.mooos.core.control.TextViewSecondary700Color2nd colorHighlight;
    // The same views under the names the draw-result binding sets them by.
    public final androidx.core.widget.NestedScrollView layoutEffectHidden;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMultipleSpecial;
    public final androidx.appcompat.widget.AppCompatImageView imageMultiBackground;
    public final androidx.appcompat.widget.AppCompatImageView imageEffect;
    /**
     * Assigned from scratchBar, so it is the same include binding and not a second inflated copy.
     */
    public final LayoutBtnScratchMultiDrawResultBinding multiDrawResultInclude;
    public final android.widget.RelativeLayout viewTopMargin;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSinglePrize;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPrizeSpecial;
    /**
     * Shares its view with rvPrizes and winnerList.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerPrizeDraw;
    public final com.talsania.mooos.core.control.TextViewSecondary500ScratchCoin textRemainCoin;
    public final com.talsania.mooos.core.control.TextViewSecondary700ScratchCoin textPrizeSpecial;
    public final com.talsania.mooos.core.control.TextViewSecondary400 textFreeCustomer;
    public final com.talsania.mooos.core.control.TextViewSecondary700 textRank;
    public final com.talsania.mooos.core.control.TextViewSecondary500 textPrizeTitle;
    // The same views under the names the draw screen reaches them by.
    public final android.widget.FrameLayout viewBackground;
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    /**
     * Same image view as imageMultiBackground and shareButton.
     */
    public final androidx.appcompat.widget.AppCompatImageView imvTouch;
    public final androidx.appcompat.widget.AppCompatImageView btnSkip;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final androidx.recyclerview.widget.RecyclerView rvPrizeGroup;
    public final androidx.recyclerview.widget.RecyclerView rvPrizeGroupSpecial;
    public final androidx.recyclerview.widget.RecyclerView rvPrizes;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCountDownBack;
    public final com.talsania.mooos.core.control.TextViewSecondary500 tvTimeCountdown;
    public final com.talsania.mooos.core.control.TextViewSecondary700Color2nd tvCountDownMessage;
    // variables
    protected com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel viewModel;
    /**
     * Neither field has a setter or getter in this class, so both stay null until subclass code
     * assigns them.
     */
    protected com.talsania.mooos.scratch.view.detail.ScratchDetailListener listener;

    /**
     * Callers pass views by position. Same-typed parameters, such as the three RecyclerViews,
     * coinAmount and coinBonus, or titleText and noteText, would swap silently if given in the
     * wrong order, because nothing fails at runtime.
     */
    protected FragmentScratchDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
        , androidx.appcompat.widget.AppCompatImageView moreButton
        , LayoutBtnScratchMultiDrawResultBinding scratchBar
        , androidx.appcompat.widget.LinearLayoutCompat topLayout
        , android.widget.FrameLayout overlayFrame
        , androidx.appcompat.widget.LinearLayoutCompat bottomLayout
        , android.widget.RelativeLayout headerLayout
        , androidx.appcompat.widget.LinearLayoutCompat footerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , com.google.android.exoplayer2.ui.PlayerView videoPlayer
        , androidx.recyclerview.widget.RecyclerView prizeList
        , androidx.recyclerview.widget.RecyclerView winnerList
        , androidx.recyclerview.widget.RecyclerView rankingList
        , com.talsania.mooos.core.control.TextViewSecondary500ScratchCoin coinAmount
        , com.talsania.mooos.core.control.TextViewSecondary400 descriptionText
        , com.talsania.mooos.core.control.TextViewSecondary500ScratchCoin coinBonus
        , com.talsania.mooos.core.control.TextViewSecondary700ScratchCoin coinTotal
        , com.talsania.mooos.core.control.TextViewSecondary500 titleText
        , com.talsania.mooos.core.control.TextViewSecondary700 subtitleText
        , com.talsania.mooos.core.control.TextViewSecondary500 noteText
        , com.talsania.mooos.core.control.TextViewSecondary700Color2nd colorHighlight
    ) {
        // The local field count goes to the base unchanged, and it sizes the observer slots that
        // the subclass registers LiveData into.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.scratchBar = scratchBar;
        this.topLayout = topLayout;
        this.overlayFrame = overlayFrame;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.videoPlayer = videoPlayer;
        this.prizeList = prizeList;
        this.winnerList = winnerList;
        this.rankingList = rankingList;
        this.coinAmount = coinAmount;
        this.descriptionText = descriptionText;
        this.coinBonus = coinBonus;
        this.coinTotal = coinTotal;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.colorHighlight = colorHighlight;
        // Aliases are copied from the parameters and not from the fields above, so their order
        // among these assignments does not matter. Each final field must still be assigned exactly
        // once here.
        this.layoutEffectHidden = scrollView;
        this.layoutMultipleSpecial = topLayout;
        this.imageMultiBackground = shareButton;
        this.imageEffect = moreButton;
        this.multiDrawResultInclude = scratchBar;
        this.viewTopMargin = headerLayout;
        this.layoutSinglePrize = contentLayout;
        this.layoutPrizeSpecial = bottomLayout;
        // recyclerPrizeDraw and rvPrizes both take winnerList, while prizeList and rankingList
        // each get one alias.
        this.recyclerPrizeDraw = winnerList;
        this.textRemainCoin = coinAmount;
        this.textPrizeSpecial = coinTotal;
        this.textFreeCustomer = descriptionText;
        this.textRank = subtitleText;
        this.textPrizeTitle = noteText;
        this.viewBackground = overlayFrame;
        this.btnBack = backButton;
        // imvTouch repeats shareButton, the same view already stored in imageMultiBackground.
        this.imvTouch = shareButton;
        // btnSkip repeats moreButton, which is already stored in imageEffect.
        this.btnSkip = moreButton;
        this.playerView = videoPlayer;
        this.rvPrizeGroup = prizeList;
        this.rvPrizeGroupSpecial = rankingList;
        this.rvPrizes = winnerList;
        this.layoutCountDownBack = footerLayout;
        this.tvTimeCountdown = titleText;
        // tvCountDownMessage and colorHighlight refer to one view.
        this.tvCountDownMessage = colorHighlight;
    }
}
