/*
 * An abstract data-binding base that holds references to the views of a subscription plan layout
 * together with its view model variable. The constructor takes its views by position and stores
 * them. It also stores several of them a second time under other field names, so two fields can
 * point at one view. The implementation subclass fills in the viewModel field and reads it when
 * binding.
 */
package app.binding;

import android.view.View;

/**
 * Abstract base for the price and coupon block bound to a SubscriptionProductsViewModel. A
 * subclass implements setViewModel.
 */
public abstract class FragmentSubscriptionPlanBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout couponContainer;
    /**
     * layoutHowToCancelMonthlyPlan and cancelButton end up as the same objects as couponContainer
     * and couponRow, and layoutHowToChangeMonthlyPlan and changeButton as priceContainer and
     * priceRow, so a change made through either name affects one view.
     */
    public final android.widget.LinearLayout layoutHowToCancelMonthlyPlan;
    public final android.widget.RelativeLayout cancelButton;
    public final android.widget.LinearLayout layoutHowToChangeMonthlyPlan;
    public final android.widget.RelativeLayout changeButton;
    public final com.talsania.mooos.core.control.TextViewSecondary400 couponNote;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray04 couponLabel;
    public final android.widget.RelativeLayout couponRow;
    public final com.talsania.mooos.core.control.TextViewSecondary400 couponValue;
    public final android.widget.LinearLayout priceContainer;
    public final android.widget.RelativeLayout priceRow;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray04 priceLabel;
    public final com.talsania.mooos.core.control.TextViewSecondary500Alert priceAlert;
    public final com.talsania.mooos.core.control.TextViewSecondary400 priceValue;
    public final com.talsania.mooos.core.control.TextViewSecondary500 priceNote;
    public final com.talsania.mooos.core.control.TextViewSecondary500 priceUnit;
    public final com.talsania.mooos.core.control.TextViewSecondary500Alert couponAlert;
    public final android.view.View dividerTop;
    public final android.view.View dividerMiddle;
    public final android.view.View dividerBottom;
    // The plan texts the subscription-plan binding sets, under its names for the same views.
    public final com.talsania.mooos.core.control.TextViewSecondary500 displayNameText;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray04 applicablePeriodText;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray04 nextPurchaseDateText;
    public final com.talsania.mooos.core.control.TextViewSecondary500Alert alertLabelText;
    public final com.talsania.mooos.core.control.TextViewSecondary500Alert alertMessageText;
    // variables
    protected app.account.SubscriptionProductsViewModel viewModel;

    /**
     * Parameter order differs from field order: rows, then containers, then price texts, then
     * coupon texts, then dividers. Callers must follow this parameter order. Same-typed pairs such
     * as priceRow and couponRow, or priceLabel and couponLabel, would swap without any error.
     */
    protected FragmentSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout priceRow
        , android.widget.RelativeLayout couponRow
        , android.widget.LinearLayout priceContainer
        , android.widget.LinearLayout couponContainer
        , com.talsania.mooos.core.control.TextViewSecondary400Gray04 priceLabel
        , com.talsania.mooos.core.control.TextViewSecondary500Alert priceAlert
        , com.talsania.mooos.core.control.TextViewSecondary400 priceValue
        , com.talsania.mooos.core.control.TextViewSecondary500 priceNote
        , com.talsania.mooos.core.control.TextViewSecondary500 priceUnit
        , com.talsania.mooos.core.control.TextViewSecondary400Gray04 couponLabel
        , com.talsania.mooos.core.control.TextViewSecondary400 couponValue
        , com.talsania.mooos.core.control.TextViewSecondary500Alert couponAlert
        , com.talsania.mooos.core.control.TextViewSecondary400 couponNote
        , android.view.View dividerTop
        , android.view.View dividerMiddle
        , android.view.View dividerBottom
    ) {
        // The local field count is passed through unchanged; the implementation gives 3, one
        // observer slot for each LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponContainer = couponContainer;
        // Alias assignment: for example, hiding layoutHowToCancelMonthlyPlan also hides
        // couponContainer, because both fields hold the couponContainer argument.
        this.layoutHowToCancelMonthlyPlan = couponContainer;
        this.couponNote = couponNote;
        this.couponLabel = couponLabel;
        this.couponRow = couponRow;
        this.cancelButton = couponRow;
        this.couponValue = couponValue;
        this.priceContainer = priceContainer;
        this.layoutHowToChangeMonthlyPlan = priceContainer;
        this.priceRow = priceRow;
        this.changeButton = priceRow;
        this.priceLabel = priceLabel;
        this.priceAlert = priceAlert;
        this.priceValue = priceValue;
        this.priceNote = priceNote;
        this.priceUnit = priceUnit;
        this.couponAlert = couponAlert;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        // These aliases make each plan text reuse a price or coupon view: displayNameText is
        // priceNote, applicablePeriodText is priceLabel, nextPurchaseDateText is couponLabel,
        // alertLabelText is priceAlert and alertMessageText is couponAlert. The implementation
        // clears tags and writes texts through the alias names, so those writes land on the price
        // and coupon views.
        this.displayNameText = priceNote;
        this.applicablePeriodText = priceLabel;
        this.nextPurchaseDateText = couponLabel;
        this.alertLabelText = priceAlert;
        this.alertMessageText = couponAlert;
    }
    /**
     * In the implementation this stores the view model, sets the view-model dirty bit 0x8,
     * notifies property 95 and requests a rebind, so every LiveData is re-read and re-registered.
     */
    public abstract void setViewModel(app.account.SubscriptionProductsViewModel ViewModel);

    /**
     * This returns the field as last assigned, which is null before any setViewModel call or after
     * setViewModel(null).
     */
    public app.account.SubscriptionProductsViewModel getViewModel() {
        return viewModel;
    }
}
