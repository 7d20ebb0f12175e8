/*
 * Declares the typed view fields of a timeline question-selection cell and two inflate entry
 * points that build it from a layout resource. A concrete subclass passes each view to the
 * constructor, which stores them in public final fields in argument order, so callers reach views
 * directly instead of looking them up. The three-argument inflate delegates to the four-argument
 * one, which asks ViewDataBinding to inflate the layout and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class FragmentTimelineRecyclerViewItemQuestionSelectCellBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * The four image fields take the four AppCompatImageView arguments in order, first to fourth.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThird;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFourth;

    /**
     * constraintTop and constraintBottom take the first and second ConstraintLayout arguments.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBottom;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    /**
     * linearLayoutFirst and linearLayoutSecond take the first and second LinearLayout arguments.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutFirst;

    @NonNull
    public final android.widget.LinearLayout linearLayoutSecond;

    @NonNull
    public final com.talsania.mooos.core.control.imageslider.ImageSlider imageSlider;

    @NonNull
    public final android.widget.TextView labelView;

    /**
     * Two TextViewPrimary400 fields exist: textPrimaryFirst takes the earlier argument and
     * textPrimarySecond the later one.
     */
    @NonNull
    public final com.talsania.mooos.core.control.TextViewPrimary400 textPrimaryFirst;

    /**
     * The TextViewSecondary700 pair works the same way: textSecondaryBold takes the earlier
     * argument and textSecondaryLast the last but one.
     */
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700 textSecondaryBold;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 textSecondaryRegular;

    /**
     * textAppCompatFirst and textAppCompatLast take the first and the final AppCompatTextView
     * arguments.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAppCompatFirst;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewPrimary400 textPrimarySecond;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500 textSecondaryMedium;

    /**
     * Typed as the custom ExpandableTextView, so callers can use its own API directly without a
     * cast.
     */
    @NonNull
    public final com.talsania.mooos.core.control.ExpandableTextView expandableText;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700 textSecondaryLast;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAppCompatLast;

    /**
     * This class never assigns mPostState or mClickHandler, so both stay null unless a subclass
     * sets them.
     */
    @androidx.annotation.Nullable
    protected ViewDataBinding mPostState;

    /**
     * Nothing in this class reads this field. Its type ties the cell to
     * TimelineViewModel.TimelineItem.QuestionSelectionCellItem.
     */
    @androidx.annotation.Nullable
    protected TimelineViewModel.TimelineItem.QuestionSelectionCellItem mClickHandler;

    protected FragmentTimelineRecyclerViewItemQuestionSelectCellBinding(Object obj, View view, int i, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, androidx.appcompat.widget.AppCompatImageView appCompatImageView3, androidx.appcompat.widget.AppCompatImageView appCompatImageView4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.RelativeLayout relativeLayout, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, com.talsania.mooos.core.control.imageslider.ImageSlider imageSlider, android.widget.TextView textView, com.talsania.mooos.core.control.TextViewPrimary400 textViewPrimary400, com.talsania.mooos.core.control.TextViewSecondary700 textViewSecondary700, com.talsania.mooos.core.control.TextViewSecondary400 textViewSecondary400, androidx.appcompat.widget.AppCompatTextView appCompatTextView, com.talsania.mooos.core.control.TextViewPrimary400 textViewPrimary400Second, com.talsania.mooos.core.control.TextViewSecondary500 textViewSecondary500, com.talsania.mooos.core.control.ExpandableTextView expandableTextView, com.talsania.mooos.core.control.TextViewSecondary700 textViewSecondary700Second, androidx.appcompat.widget.AppCompatTextView appCompatTextViewSecond) {
        // obj, view and i go to ViewDataBinding unchanged; none of the three is stored here.
        super(obj, view, i);
        this.cardView = cardView;
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.imageThird = appCompatImageView3;
        this.imageFourth = appCompatImageView4;
        this.constraintTop = constraintLayout;
        this.constraintBottom = constraintLayout1;
        this.relativeLayout = relativeLayout;
        this.linearLayoutFirst = linearLayout;
        this.linearLayoutSecond = linearLayout2;
        this.imageSlider = imageSlider;
        this.labelView = textView;
        this.textPrimaryFirst = textViewPrimary400;
        this.textSecondaryBold = textViewSecondary700;
        this.textSecondaryRegular = textViewSecondary400;
        this.textAppCompatFirst = appCompatTextView;
        this.textPrimarySecond = textViewPrimary400Second;
        this.textSecondaryMedium = textViewSecondary500;
        this.expandableText = expandableTextView;
        this.textSecondaryLast = textViewSecondary700Second;
        this.textAppCompatLast = appCompatTextViewSecond;
    }

    @NonNull
    public static FragmentTimelineRecyclerViewItemQuestionSelectCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The result of getDefaultComponent is discarded, and the overload below is called with
        // null in its place.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static FragmentTimelineRecyclerViewItemQuestionSelectCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The result is cast to this abstract type. The inflated layout must therefore produce a
        // subclass of it, or the cast throws ClassCastException.
        return (FragmentTimelineRecyclerViewItemQuestionSelectCellBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.ResourceLayouts.layoutTimelineItem, viewGroup, z, obj);
    }
}
