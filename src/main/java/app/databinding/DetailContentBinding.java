/*
 * Declares the view handles and the model variable for a detail layout. Because the constructor is
 * protected and the class is abstract, a concrete subclass must supply the views. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * each view argument in the public final field of the same name, so callers reach views directly
 * without lookups. Beyond that storage the class holds no behaviour: observing data, rebinding and
 * handling the model are left to whatever implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.core.control.CustomExpandTextView;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.subscription.view.MovieDetailViewModel;

public abstract class DetailContentBinding extends ViewDataBinding {
    // variables
    protected MovieDetailViewModel model;
    // views
    @NonNull
    public final AppCompatImageView backImage;
    /**
     * Like every view field here, this one is final and public and is written once from the
     * constructor argument of the same name.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView coinImage;
    @NonNull
    public final AppCompatImageView friendImage;
    @NonNull
    public final LinearLayoutCompat tabLayout;
    @NonNull
    public final LinearLayoutCompat buttonLayout;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    @NonNull
    public final LinearLayoutCompat statsLayout;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final LinearLayoutCompat progressLayout;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Exposed as a PlayerView so callers can attach a player directly. Nothing in this class
     * touches it after storing it.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * Stored as given. Adapter and layout manager setup happen outside this class.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewSecondary500 titleText;
    @NonNull
    public final TextViewSecondary400 subtitleText;
    @NonNull
    public final TextViewSecondary700 headingText;
    /**
     * The expandable text control is stored like the other views. This class sets no text or
     * expand state on it.
     */
    @NonNull
    public final CustomExpandTextView expandText;
    @NonNull
    public final TextViewSecondary400 infoText1;
    @NonNull
    public final TextViewSecondary400 infoText2;
    @NonNull
    public final TextViewSecondary400 infoText3;
    @NonNull
    public final TextViewSecondary400 infoText4;
    @NonNull
    public final TextViewSecondary400 infoText5;
    @NonNull
    public final TextViewSecondary400 infoText6;
    @NonNull
    public final TextViewSecondary400 infoText7;
    @NonNull
    public final TextViewSecondary400 infoText8;
    @NonNull
    public final TextViewSecondary500 footerText;
    /**
     * bottomLayout is the last constructor argument, so any subclass must pass views in exactly
     * this declared order.
     */
    @NonNull
    public final LinearLayoutCompat bottomLayout;

    protected DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backImage
        , MaterialCardView card
        , AppCompatImageView coinImage
        , AppCompatImageView friendImage
        , LinearLayoutCompat tabLayout
        , LinearLayoutCompat buttonLayout
        , LinearLayoutCompat infoLayout
        , LinearLayoutCompat statsLayout
        , LinearLayoutCompat actionLayout
        , LinearLayoutCompat progressLayout
        , LinearLayoutCompat footerLayout
        , FrameLayout containerFrame
        , LinearLayoutCompat headerLayout
        , ConstraintLayout rootLayout
        , PlayerView playerView
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , TextViewSecondary500 titleText
        , TextViewSecondary400 subtitleText
        , TextViewSecondary700 headingText
        , CustomExpandTextView expandText
        , TextViewSecondary400 infoText1
        , TextViewSecondary400 infoText2
        , TextViewSecondary400 infoText3
        , TextViewSecondary400 infoText4
        , TextViewSecondary400 infoText5
        , TextViewSecondary400 infoText6
        , TextViewSecondary400 infoText7
        , TextViewSecondary400 infoText8
        , TextViewSecondary500 footerText
        , LinearLayoutCompat bottomLayout
    ) {
        // ViewDataBinding must be constructed before the final fields can be assigned. The local
        // field count is passed through untouched for the subclass's observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.card = card;
        this.coinImage = coinImage;
        this.friendImage = friendImage;
        this.tabLayout = tabLayout;
        this.buttonLayout = buttonLayout;
        this.infoLayout = infoLayout;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.progressLayout = progressLayout;
        this.footerLayout = footerLayout;
        this.containerFrame = containerFrame;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headingText = headingText;
        this.expandText = expandText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The only abstract member. It is the single entry point this class defines for handing over a
     * MovieDetailViewModel.
     */
    public abstract void setModel(MovieDetailViewModel model);
}
