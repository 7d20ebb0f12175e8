/*
 * Abstract binding for the movie detail fragment layout: eleven views are exposed as final fields,
 * set once in the constructor, and a MovieDetailViewModel is held for a concrete subclass to bind.
 * getViewModel only returns the stored field, while storing a new model and refreshing the views
 * is left to the subclass's setViewModel. No view values are set here.
 */
package app.binding;

import android.view.View;

import app.subscription.view.MovieDetailViewModel;

public abstract class FragmentMovieDetailBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView primaryImage;

    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;

    public final com.talsania.mooos.core.control.TextViewSecondary500 titleText;

    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;

    public final android.widget.LinearLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.talsania.mooos.core.control.TextViewSecondary500 subtitleText;

    public final com.talsania.mooos.core.control.TextViewSecondary400 descriptionText;

    public final com.talsania.mooos.core.control.TextViewPrimary500Black priceText;

    public final com.talsania.mooos.core.control.TextViewSecondary700 statusText;

    public final com.talsania.mooos.core.control.TextViewRenting rentingText;

    /**
     * Protected so the implementing class's setViewModel can store it; it stays null until that
     * setter runs, so getViewModel returns null before then.
     */
    protected MovieDetailViewModel viewModel;

    protected FragmentMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView primaryImage
        , androidx.appcompat.widget.AppCompatImageView secondaryImage
        , com.talsania.mooos.core.control.TextViewSecondary500 titleText
        , androidx.appcompat.widget.LinearLayoutCompat infoLayout
        , android.widget.LinearLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.talsania.mooos.core.control.TextViewSecondary500 subtitleText
        , com.talsania.mooos.core.control.TextViewSecondary400 descriptionText
        , com.talsania.mooos.core.control.TextViewPrimary500Black priceText
        , com.talsania.mooos.core.control.TextViewSecondary700 statusText
        , com.talsania.mooos.core.control.TextViewRenting rentingText
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass registers;
        // the view references arriving here were already found in the inflated tree, so the
        // assignments below only keep them.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.rentingText = rentingText;
    }

    /** Read by the Kotlin property form, so the screen's viewModel = … reaches the setter. */
    public MovieDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract: the implementing class decides which views refresh when a new model arrives and
     * must store it in viewModel for getViewModel to see it.
     */
    public abstract void setViewModel(MovieDetailViewModel viewModel);
}
