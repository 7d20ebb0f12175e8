/*
 * Abstract binding for the product detail layout. It holds public final references to that
 * layout's views, two variables (editable and productModel) and a childBinding slot. All views are
 * supplied once, through the constructor, by whichever subclass calls it; nothing here reads the
 * variables or updates a view. Callers obtain an instance through the static inflate methods,
 * which pass the product detail layout id to ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

import app.resources.LayoutIds;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {
    
    // variables
    protected Boolean editable;
    protected TimelineViewModel.TimelineItem.QuestionFreeCellItem productModel;
    
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayoutCompat detailsLayout;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ImageSlider imageSlider;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextViewPrimary400 nameText;
    @NonNull
    public final TextViewSecondary500 subtitleText;
    @NonNull
    public final TextViewSecondary700 priceText;
    @NonNull
    public final TextViewSecondary400 categoryText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final TextViewPrimary400 sellerText;
    @NonNull
    public final TextViewSecondary500 statusText;
    @NonNull
    public final ExpandableTextView expandableDescription;
    // binding
    protected ViewDataBinding childBinding;
    @NonNull
    public final TextViewSecondary700 dateText;
    @NonNull
    public final AppCompatTextView shippingText;
    
    /**
     * The parameter order differs from the field declaration order (subtitleText comes first,
     * shippingText last), so callers must follow this signature rather than the field list.
     * editable, productModel and childBinding are not set here and start as null.
     */
    protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextViewSecondary500 subtitleText
        , CardView cardView
        , EditText commentInput
        , AppCompatImageView coverImage
        , AppCompatImageView thumbnailImage
        , AppCompatImageView favoriteIcon
        , AppCompatImageView closeIcon
        , LinearLayoutCompat detailsLayout
        , RelativeLayout bottomBar
        , ConstraintLayout contentLayout
        , ConstraintLayout headerLayout
        , LinearLayout priceLayout
        , ImageSlider imageSlider
        , TextView countText
        , TextViewPrimary400 nameText
        , TextViewSecondary700 priceText
        , TextViewSecondary400 categoryText
        , AppCompatTextView descriptionText
        , TextViewPrimary400 sellerText
        , TextViewSecondary500 statusText
        , ExpandableTextView expandableDescription
        , TextViewSecondary700 dateText
        , AppCompatTextView shippingText
        ) {
        // Every view field is final, so each must be assigned exactly once below; a view added to
        // the layout needs both a parameter and an assignment.
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.commentInput = commentInput;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.favoriteIcon = favoriteIcon;
        this.closeIcon = closeIcon;
        this.detailsLayout = detailsLayout;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.imageSlider = imageSlider;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.sellerText = sellerText;
        this.statusText = statusText;
        this.expandableDescription = expandableDescription;
        this.dateText = dateText;
        this.shippingText = shippingText;
    }

    /**
     * Passes the default binding component to the four-argument form.
     */
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the component registered through DataBindingUtil.setDefaultComponent, or null
        // when none was registered; either value is passed on unchanged.
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
        // returns the binding for it; the cast throws ClassCastException if that binding is not a
        // ProductDetailBinding.
        return (ProductDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.productDetailLayout, root, attachToRoot, bindingComponent);
    }

}
