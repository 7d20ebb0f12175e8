/*
 * Abstract binding base for a profile bottom-sheet layout. It holds public final references to 23
 * layout parts and a protected viewModel variable. A subclass passes every part through the
 * constructor and implements setViewModel(). No getter exists for viewModel, so reads go through
 * the field within the class hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.liveprofile.ProfileViewModel;
import com.talsania.mooos.core.control.TextViewLibreBaskerville400;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700OWhite;

public abstract class UiBottomSheetDialogOtherProfileBinding extends ViewDataBinding {

    /**
     * Written only by subclasses through setViewModel(); it stays null until that is called.
     */
    protected ProfileViewModel viewModel;

    public final androidx.constraintlayout.widget.Barrier barrierTop;
    public final androidx.constraintlayout.widget.Barrier barrierBottom;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    public final TextViewSecondary500 titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconShare;
    public final androidx.appcompat.widget.AppCompatImageView iconFavorite;
    public final androidx.appcompat.widget.AppCompatImageView iconMore;
    public final androidx.appcompat.widget.AppCompatImageView iconPlay;
    public final androidx.appcompat.widget.AppCompatImageView iconBadge;
    public final LinearLayoutCompat actionRow;
    /**
     * priceSection and statusSection are typed ItemBindingBase and TextFieldsBinding rather than
     * view classes, unlike the other references.
     */
    public final ItemBindingBase priceSection;
    public final TextFieldsBinding statusSection;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat footerRow;
    public final FrameLayout frameContainer;
    public final TextViewLibreBaskerville400 textPrice;
    public final TextViewLibreBaskerville600 textName;
    public final TextViewLibreBaskerville600 textDate;
    public final TextViewSecondary700OWhite textStatus;

    /**
     * The parameter order fixes which layout part lands in which field, so a subclass must pass
     * its casts in exactly this order.
     */
    protected UiBottomSheetDialogOtherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierTop
        , androidx.constraintlayout.widget.Barrier barrierBottom
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineCenter
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , TextViewSecondary500 titleText
        , androidx.appcompat.widget.AppCompatImageView iconShare
        , androidx.appcompat.widget.AppCompatImageView iconFavorite
        , androidx.appcompat.widget.AppCompatImageView iconMore
        , androidx.appcompat.widget.AppCompatImageView iconPlay
        , androidx.appcompat.widget.AppCompatImageView iconBadge
        , LinearLayoutCompat actionRow
        , ItemBindingBase priceSection
        , TextFieldsBinding statusSection
        , ConstraintLayout contentLayout
        , LinearLayoutCompat footerRow
        , FrameLayout frameContainer
        , TextViewLibreBaskerville400 textPrice
        , TextViewLibreBaskerville600 textName
        , TextViewLibreBaskerville600 textDate
        , TextViewSecondary700OWhite textStatus
    ) {
        // The local field count is passed on so the base class can size its observed-field slots
        // before any are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.cardView = cardView;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.imageCover = imageCover;
        this.titleText = titleText;
        this.iconShare = iconShare;
        this.iconFavorite = iconFavorite;
        this.iconMore = iconMore;
        this.iconPlay = iconPlay;
        this.iconBadge = iconBadge;
        this.actionRow = actionRow;
        this.priceSection = priceSection;
        this.statusSection = statusSection;
        this.contentLayout = contentLayout;
        this.footerRow = footerRow;
        this.frameContainer = frameContainer;
        this.textPrice = textPrice;
        this.textName = textName;
        this.textDate = textDate;
        this.textStatus = textStatus;
    }


    /**
     * Each subclass decides which dirty bits this sets and which views it refreshes.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

}
