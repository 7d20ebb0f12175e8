/*
 * Abstract data-binding base for a timeline cell. A subclass constructor finds each view in the
 * layout and passes it in, and the public final fields keep those references for callers. The two
 * protected fields hold the values a subclass binds from. The static inflate builds a binding for
 * the cell layout with the default binding component.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

/**
 * Base of TimelinePostBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class TimelineItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final ConstraintLayout postContentLayout;
    public final ConstraintLayout postActionLayout;
    public final ImageSlider imageSlider;
    public final TextViewPrimary400 titleText;
    public final TextViewSecondary700 dateText;
    public final TextViewSecondary400 detailText;
    public final TextViewPrimary400 subtitleText;
    public final TextViewSecondary500 countText;
    public final ExpandableTextView expandableText;
    public final TextViewSecondary700 footnoteText;
    public final AppCompatTextView labelText;
    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    protected TimelineViewModel.TimelineItem.NormalCellItem mCellItem;
    protected ViewDataBinding mPost;

    /**
     * Views are taken by position. Several parameters share a type: the four image views, the two
     * primary text views, and the date and footnote texts. Swapping two of these still compiles
     * but binds the wrong view, so callers must keep this exact order.
     */
    protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatImageView imageView1
        , AppCompatImageView imageView2
        , AppCompatImageView imageView3
        , AppCompatImageView imageView4
        , ConstraintLayout postContentLayout
        , ConstraintLayout postActionLayout
        , ImageSlider imageSlider
        , TextViewPrimary400 titleText
        , TextViewSecondary700 dateText
        , TextViewSecondary400 detailText
        , TextViewPrimary400 subtitleText
        , TextViewSecondary500 countText
        , ExpandableTextView expandableText
        , TextViewSecondary700 footnoteText
        , AppCompatTextView labelText
        ) {
        // The super call takes the local field count, which is the number of observed slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.postContentLayout = postContentLayout;
        this.postActionLayout = postActionLayout;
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
    public static TimelineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a plain ViewDataBinding for this layout id. The cast succeeds
        // only if the binding created for that layout extends this class; otherwise it throws
        // ClassCastException.
        return (TimelineItemBinding) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.fragment_timeline_recycler_view_item_cell, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
