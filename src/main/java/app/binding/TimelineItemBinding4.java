/*
 * Abstract binding for the timeline item layout: sixteen views are exposed as final fields, and an
 * included binding and a NormalCellItem are held for an implementing class to fill. Instances are
 * made by inflate, which runs the itemTimeline layout through inflateInternal and casts the result
 * to this type. The three-argument inflate forwards null as the binding component to the
 * four-argument form, and the constructor only stores the view references it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ids.ResourceIdsBlockA;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class TimelineItemBinding4 extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final androidx.appcompat.widget.AppCompatImageView imageView1;

    public final androidx.appcompat.widget.AppCompatImageView imageView2;

    public final androidx.appcompat.widget.AppCompatImageView imageView3;

    public final androidx.appcompat.widget.AppCompatImageView imageView4;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final com.talsania.mooos.core.control.imageslider.ImageSlider imageSlider;

    public final com.talsania.mooos.core.control.TextViewPrimary400 titleText;

    public final com.talsania.mooos.core.control.TextViewSecondary700 dateText;

    public final com.talsania.mooos.core.control.TextViewSecondary400 detailText;

    public final com.talsania.mooos.core.control.TextViewPrimary400 subtitleText;

    public final com.talsania.mooos.core.control.TextViewSecondary500 countText;

    public final com.talsania.mooos.core.control.ExpandableTextView expandableText;

    public final com.talsania.mooos.core.control.TextViewSecondary700 footnoteText;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Holds the binding of an included layout; this class never assigns it, so it stays null
     * unless the implementing class sets it.
     */
    protected androidx.databinding.ViewDataBinding mIncludedBinding;
    /**
     * The row's data; no setter is declared here, so storing it and refreshing the views belong to
     * the implementing class.
     */
    protected TimelineViewModel.TimelineItem.NormalCellItem mItem;

    protected TimelineItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView imageView1
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.AppCompatImageView imageView3
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , com.talsania.mooos.core.control.imageslider.ImageSlider imageSlider
        , com.talsania.mooos.core.control.TextViewPrimary400 titleText
        , com.talsania.mooos.core.control.TextViewSecondary700 dateText
        , com.talsania.mooos.core.control.TextViewSecondary400 detailText
        , com.talsania.mooos.core.control.TextViewPrimary400 subtitleText
        , com.talsania.mooos.core.control.TextViewSecondary500 countText
        , com.talsania.mooos.core.control.ExpandableTextView expandableText
        , com.talsania.mooos.core.control.TextViewSecondary700 footnoteText
        , androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        // _localFieldCount is how many observed fields the implementing class registers; the views
        // below were already found in the inflated tree, so each one is just kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageSlider = imageSlider;
        this.titleText = titleText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.expandableText = expandableText;
        this.footnoteText = footnoteText;
        this.labelText = labelText;
    }

    public static TimelineItemBinding4 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards null as the binding component rather than the default one.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TimelineItemBinding4 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, and the cast relies on inflateInternal returning a subclass
        // of this type.
        return (TimelineItemBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResourceIdsBlockA.itemTimeline, root, attachToRoot, bindingComponent);
    }
}
