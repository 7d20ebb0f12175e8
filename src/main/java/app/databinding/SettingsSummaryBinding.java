/*
 * Abstract binding holding three rows with three icons, two labels and three values, plus a
 * protected Boolean selected variable that subclasses set through setSelected. Its constructor
 * only forwards the root to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class SettingsSummaryBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final TextViewSecondary400 firstLabel;
    public final TextViewSecondary400 secondLabel;
    public final TextViewSecondary500 firstValue;
    public final TextViewSecondary500 secondValue;
    public final TextViewSecondary500 thirdValue;
    // variables
    protected Boolean selected;


    protected SettingsSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , ConstraintLayout firstRow
        , ConstraintLayout secondRow
        , ConstraintLayout thirdRow
        , TextViewSecondary400 firstLabel
        , TextViewSecondary400 secondLabel
        , TextViewSecondary500 firstValue
        , TextViewSecondary500 secondValue
        , TextViewSecondary500 thirdValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Takes a boxed value, so callers may pass null as well as true or false.
     */
    public abstract void setSelected(Boolean Selected);
}
