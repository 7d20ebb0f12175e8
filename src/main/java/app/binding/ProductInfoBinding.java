/*
 * Abstract binding for a product info layout. It exposes the views: an alert-styled title, left
 * and right icons, and three label/value text pairs. It declares setViewModel for a ShopViewModel.
 * Subclasses map the views, pass them to the constructor and implement the setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

public abstract class ProductInfoBinding extends ViewDataBinding {
    /**
     * Left for the subclass's setViewModel to store.
     */
    protected ShopViewModel mViewModel;
    public final TextViewSecondary400Alert mTitle;
    public final AppCompatImageView mIconLeft;
    public final AppCompatImageView mIconRight;
    public final TextViewSecondary700Black mLabelOne;
    public final TextViewSecondary700Black mLabelTwo;
    public final TextViewSecondary700Black mLabelThree;
    public final TextViewSecondary500 mValueOne;
    public final TextViewSecondary500 mValueTwo;
    public final TextViewSecondary500 mValueThree;

    /**
     * Each view is stored exactly as passed, so the subclass's argument order decides which view
     * ends up in which field.
     */
    protected ProductInfoBinding(Object component, View root, int localFieldCount,
                                 TextViewSecondary400Alert title, AppCompatImageView iconLeft, AppCompatImageView iconRight,
                                 TextViewSecondary700Black labelOne, TextViewSecondary700Black labelTwo, TextViewSecondary700Black labelThree,
                                 TextViewSecondary500 valueOne, TextViewSecondary500 valueTwo, TextViewSecondary500 valueThree) {
        super(component, root, localFieldCount);
        mTitle = title;
        mIconLeft = iconLeft;
        mIconRight = iconRight;
        mLabelOne = labelOne;
        mLabelTwo = labelTwo;
        mLabelThree = labelThree;
        mValueOne = valueOne;
        mValueTwo = valueTwo;
        mValueThree = valueThree;
    }


    /**
     * Lets callers set the model without knowing the concrete binding class.
     */
    public abstract void setViewModel(ShopViewModel item);
}
