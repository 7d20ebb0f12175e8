/*
 * Holds the eighteen views of one layout as public final fields, plus a protected
 * WelneRiaViewModel for a subclass to supply. The constructor passes the root and local field
 * count to ViewDataBinding and then stores each view it receives. This class never writes the view
 * model; the only route for it is the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.welneria.WelneRiaViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base of WelneRiaBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseWelneRiaBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set exactly once by the constructor, so the references stay
     * fixed for the life of the binding.
     */
    public final AppCompatImageView welneRiaImage;
    public final LinearLayout leftLayout;
    public final LinearLayout welneRiaSection;
    public final TextViewSecondary500 nameText;
    public final LinearLayoutCompat welneRiaCompatLayout;
    public final LinearLayout welneRiaPanel;
    public final ConstraintLayout welneRiaContainer;
    public final FrameLayout progressFrame;
    public final ConstraintLayout rootLayout;
    public final TextViewSecondary700 headlineText;
    public final TextViewSecondary400 priceText;
    public final TextViewPrimary500 badgeText;
    public final TextViewSecondary700 statusText;
    public final TextViewSecondary500 countText;
    public final TextViewSecondary400Gray05 labelOne;
    public final TextViewSecondary400Gray05 labelTwo;
    public final TextViewSecondary400Gray05 labelThree;
    public final TextViewSecondary400Gray05 labelFour;
    /**
     * Starts null, and this class neither writes it nor declares a getter for it, so storing and
     * reading it is up to the subclass.
     */
    protected WelneRiaViewModel viewModel;

    /**
     * Parameters are assigned by position, and many share a type: two LinearLayouts, two
     * ConstraintLayouts, two TextViewSecondary500 and two TextViewSecondary700 views, and the four
     * Gray05 labels. Swapping two of the same type still compiles but binds the wrong view, so
     * callers must keep this exact order.
     */
    protected BaseWelneRiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView welneRiaImage
        , LinearLayout leftLayout
        , LinearLayout welneRiaSection
        , TextViewSecondary500 nameText
        , LinearLayoutCompat welneRiaCompatLayout
        , LinearLayout welneRiaPanel
        , ConstraintLayout welneRiaContainer
        , FrameLayout progressFrame
        , ConstraintLayout rootLayout
        , TextViewSecondary700 headlineText
        , TextViewSecondary400 priceText
        , TextViewPrimary500 badgeText
        , TextViewSecondary700 statusText
        , TextViewSecondary500 countText
        , TextViewSecondary400Gray05 labelOne
        , TextViewSecondary400Gray05 labelTwo
        , TextViewSecondary400Gray05 labelThree
        , TextViewSecondary400Gray05 labelFour
        ) {
        // The superclass call must come first, and _localFieldCount tells ViewDataBinding how many
        // observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.welneRiaImage = welneRiaImage;
        this.leftLayout = leftLayout;
        this.welneRiaSection = welneRiaSection;
        this.nameText = nameText;
        this.welneRiaCompatLayout = welneRiaCompatLayout;
        this.welneRiaPanel = welneRiaPanel;
        this.welneRiaContainer = welneRiaContainer;
        this.progressFrame = progressFrame;
        this.rootLayout = rootLayout;
        this.headlineText = headlineText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.statusText = statusText;
        this.countText = countText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setViewModel(WelneRiaViewModel viewModel);
}
