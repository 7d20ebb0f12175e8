/*
 * Holds the views of a timeline post layout as public final fields, so code holding the binding
 * reaches each view by field instead of looking it up by id. A subclass casts its mapped views and
 * passes them to the protected constructor. That constructor first sets up ViewDataBinding with
 * the root and local field count, then stores each reference once. Two protected fields carry
 * bound state, a cell item and a containing binding; this class assigns neither, so both stay null
 * unless a subclass sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Base of TimelinePostItemBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseTimelinePostBinding extends ViewDataBinding {
    /**
     * Outermost card of the post. Every view field is final, so a binding only ever refers to the
     * views of the root it was built with.
     */
    public final CardView cardView;
    public final AppCompatImageView imageThumbnail;
    public final AppCompatImageView imageLike;
    public final AppCompatImageView imageMenu;
    public final AppCompatImageView imageShare;
    /**
     * layoutActions is a LinearLayoutCompat and layoutAction below is a RelativeLayout: they are
     * two different views despite the close names.
     */
    public final LinearLayoutCompat layoutActions;
    public final ConstraintLayout containerPostInformation;
    public final ConstraintLayout containerPostAction;
    public final RelativeLayout layoutAction;
    public final LinearLayout layoutTags;
    public final LinearLayout containerTags;
    /**
     * The slider and the expandable text control are held by their own types, so their methods
     * need no cast.
     */
    public final ImageSlider imageSlider;
    public final TextViewSecondary400 textTitle;
    public final TextViewPrimary400 textPrice;
    public final TextViewSecondary700 textSeller;
    public final TextViewSecondary400 textDate;
    public final AppCompatTextView textCount;
    public final TextViewPrimary400 textDescription;
    public final TextViewSecondary500 textLabel;
    public final ExpandableTextView textExpandable;
    public final TextViewSecondary700 textCategory;
    public final AppCompatTextView textLocation;
    /**
     * Typed as the question-selection cell item, and null until something assigns it.
     */
    protected TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel;
    protected ViewDataBinding containingBinding;

    /**
     * Arguments come in field order, already cast by the subclass to these exact types.
     */
    protected BaseTimelinePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatImageView imageThumbnail
        , AppCompatImageView imageLike
        , AppCompatImageView imageMenu
        , AppCompatImageView imageShare
        , LinearLayoutCompat layoutActions
        , ConstraintLayout containerPostInformation
        , ConstraintLayout containerPostAction
        , RelativeLayout layoutAction
        , LinearLayout layoutTags
        , LinearLayout containerTags
        , ImageSlider imageSlider
        , TextViewSecondary400 textTitle
        , TextViewPrimary400 textPrice
        , TextViewSecondary700 textSeller
        , TextViewSecondary400 textDate
        , AppCompatTextView textCount
        , TextViewPrimary400 textDescription
        , TextViewSecondary500 textLabel
        , ExpandableTextView textExpandable
        , TextViewSecondary700 textCategory
        , AppCompatTextView textLocation
        ) {
        // Java requires this call first; ViewDataBinding records the root and how many observable
        // local fields will be watched.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as passed, with no null check, so a null argument leaves that
        // field null for the binding's life.
        this.cardView = cardView;
        this.imageThumbnail = imageThumbnail;
        this.imageLike = imageLike;
        this.imageMenu = imageMenu;
        this.imageShare = imageShare;
        this.layoutActions = layoutActions;
        this.containerPostInformation = containerPostInformation;
        this.containerPostAction = containerPostAction;
        this.layoutAction = layoutAction;
        this.layoutTags = layoutTags;
        this.containerTags = containerTags;
        this.imageSlider = imageSlider;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textSeller = textSeller;
        this.textDate = textDate;
        this.textCount = textCount;
        this.textDescription = textDescription;
        this.textLabel = textLabel;
        this.textExpandable = textExpandable;
        this.textCategory = textCategory;
        this.textLocation = textLocation;
    }
}
