/*
 * Holds typed references to each view of the item detail layout, plus slots for a
 * question-selection view model and a containing binding, so callers can reach views without
 * lookups. The two static inflate methods are the entry points. Both end in
 * ViewDataBinding.inflateInternal with the layout id LayoutIds.itemDetail, and the result is cast
 * to this type. Since the class is abstract, the returned object is a subclass instance, and its
 * constructor call stores each located view in the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.TimelineItem;

import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

/**
 * Abstract base over ViewDataBinding that declares no binding logic of its own, so rebinding
 * behaviour comes entirely from the concrete subclass.
 */
public abstract class ItemDetailBinding2 extends ViewDataBinding {
    /**
     * Timeline question-selection item the layout binds to. It is protected so subclasses can read
     * it while binding, and it is null until a value is assigned.
     */
    protected TimelineItem.QuestionSelectionCellItem viewModel;
    /**
     * Reference to an enclosing binding; this class neither reads nor writes it.
     */
    protected ViewDataBinding containingBinding;
    public final CardView cardView;
    public final AppCompatImageView imageAvatar;
    public final AppCompatImageView imageBadge;
    public final AppCompatImageView imageMenu;
    public final AppCompatImageView imageStatus;
    public final LinearLayoutCompat layoutActions;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutHeader;
    public final RelativeLayout layoutOverlay;
    public final LinearLayout layoutPrice;
    public final LinearLayout layoutTags;
    public final ImageSlider imageSlider;
    public final TextViewSecondary400 textDate;
    public final TextViewPrimary400 textLabel;
    public final TextViewSecondary700 textCategory;
    public final TextViewSecondary400 textStatus;
    public final AppCompatTextView textCount;
    public final TextViewPrimary400 textPrice;
    public final TextViewSecondary500 textSeller;
    public final ExpandableTextView textExpandable;
    public final TextViewSecondary700 textTitle;
    public final AppCompatTextView textDescription;

    /**
     * Component, root view and observed local field count go to ViewDataBinding. Each view
     * parameter is stored unchanged in the field with the matching name, with no null checks, so a
     * missing view leaves its field null.
     */
    protected ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, AppCompatImageView imageAvatar2, AppCompatImageView imageBadge2, AppCompatImageView imageMenu2, AppCompatImageView imageStatus2, LinearLayoutCompat layoutActions2, ConstraintLayout layoutContent2, ConstraintLayout layoutHeader2, RelativeLayout layoutOverlay2, LinearLayout layoutPrice2, LinearLayout layoutTags2, ImageSlider imageSlider2, TextViewSecondary400 textDate2, TextViewPrimary400 textLabel2, TextViewSecondary700 textCategory2, TextViewSecondary400 textStatus2, AppCompatTextView textCount2, TextViewPrimary400 textPrice2, TextViewSecondary500 textSeller2, ExpandableTextView textExpandable2, TextViewSecondary700 textTitle2, AppCompatTextView textDescription2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView2;
        this.imageAvatar = imageAvatar2;
        this.imageBadge = imageBadge2;
        this.imageMenu = imageMenu2;
        this.imageStatus = imageStatus2;
        this.layoutActions = layoutActions2;
        this.layoutContent = layoutContent2;
        this.layoutHeader = layoutHeader2;
        this.layoutOverlay = layoutOverlay2;
        this.layoutPrice = layoutPrice2;
        this.layoutTags = layoutTags2;
        this.imageSlider = imageSlider2;
        this.textDate = textDate2;
        this.textLabel = textLabel2;
        this.textCategory = textCategory2;
        this.textStatus = textStatus2;
        this.textCount = textCount2;
        this.textPrice = textPrice2;
        this.textSeller = textSeller2;
        this.textExpandable = textExpandable2;
        this.textTitle = textTitle2;
        this.textDescription = textDescription2;
    }

    /**
     * Inflates with a null binding component by delegating to the four-argument overload.
     */
    public static ItemDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.itemDetail into root, attaching it when attachToRoot is true. A
        // binding of any other type for that layout would make this cast throw ClassCastException.
        return (ItemDetailBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemDetail, root, attachToRoot, component);
    }
}
