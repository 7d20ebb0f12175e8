/*
 * Carries the subscription plan layout's sixteen views and its SubscriptionViewModel variable on
 * an abstract ViewDataBinding. The subclass passes the views in, and the constructor stores each
 * one in a final public field after ViewDataBinding is initialised. setSubscriptionViewModel,
 * implemented by the subclass, supplies the model that the subclass reads back from the protected
 * field. The layout has two sections, and each has a header, a content block and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import app.drawer.SubscriptionViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;

/**
 * Base of SubscriptionPlanBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SubscriptionPlanBindingBase extends ViewDataBinding {
    /**
     * Parameters and fields list the second section before the first for headers, contents and
     * dividers alike, so code that pairs a section's header with its content must go by matching
     * names, not by adjacent positions.
     */
    public final RelativeLayout secondSectionHeader;
    public final RelativeLayout firstSectionHeader;
    public final LinearLayout secondSectionContent;
    public final LinearLayout firstSectionContent;
    /**
     * Several text fields share a type: applicablePeriodText and nextPurchaseDateText are both
     * TextViewSecondary400Gray04, and alertLabel and alertMessageText are both
     * TextViewSecondary500Alert, so their constructor arguments can be swapped without a compile
     * error.
     */
    public final TextViewSecondary400Gray04 applicablePeriodText;
    public final TextViewSecondary500Alert alertLabel;
    public final TextViewSecondary400 firstSectionText;
    public final TextViewSecondary500 displayNameText;
    public final TextViewSecondary500 planTitleText;
    public final TextViewSecondary400Gray04 nextPurchaseDateText;
    public final TextViewSecondary400 planDetailText;
    public final TextViewSecondary500Alert alertMessageText;
    public final TextViewSecondary400 planNoteText;
    /**
     * The three dividers are typed as plain View, so any view can be passed for them.
     */
    public final View planDivider;
    public final View secondSectionDivider;
    public final View firstSectionDivider;
    protected SubscriptionViewModel subscriptionViewModel;

    protected SubscriptionPlanBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout secondSectionHeader
        , RelativeLayout firstSectionHeader
        , LinearLayout secondSectionContent
        , LinearLayout firstSectionContent
        , TextViewSecondary400Gray04 applicablePeriodText
        , TextViewSecondary500Alert alertLabel
        , TextViewSecondary400 firstSectionText
        , TextViewSecondary500 displayNameText
        , TextViewSecondary500 planTitleText
        , TextViewSecondary400Gray04 nextPurchaseDateText
        , TextViewSecondary400 planDetailText
        , TextViewSecondary500Alert alertMessageText
        , TextViewSecondary400 planNoteText
        , View planDivider
        , View secondSectionDivider
        , View firstSectionDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondSectionHeader = secondSectionHeader;
        this.firstSectionHeader = firstSectionHeader;
        this.secondSectionContent = secondSectionContent;
        this.firstSectionContent = firstSectionContent;
        this.applicablePeriodText = applicablePeriodText;
        this.alertLabel = alertLabel;
        this.firstSectionText = firstSectionText;
        this.displayNameText = displayNameText;
        this.planTitleText = planTitleText;
        this.nextPurchaseDateText = nextPurchaseDateText;
        this.planDetailText = planDetailText;
        this.alertMessageText = alertMessageText;
        this.planNoteText = planNoteText;
        this.planDivider = planDivider;
        this.secondSectionDivider = secondSectionDivider;
        this.firstSectionDivider = firstSectionDivider;
    }

    /**
     * Abstract; the subclass decides how the model it stores in subscriptionViewModel reaches the
     * views.
     */
    public abstract void setSubscriptionViewModel(SubscriptionViewModel subscriptionViewModel);
}
