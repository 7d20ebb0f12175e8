/*
 * Holds the five views of a prize result screen (an image, a list, a rank label, a title and a
 * scroll container), plus a prize result and a draw view model. Only the result has a setter, and
 * it is abstract, so a subclass must implement it. mViewModel has no setter here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PrizeResultBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PrizeResultBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView prizeImage;
    public final androidx.recyclerview.widget.RecyclerView prizeList;
    public final com.talsania.mooos.core.control.TextViewSecondary700 rankLabel;
    public final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    public final androidx.core.widget.NestedScrollView scrollView;
    protected com.talsania.mooos.scratch.entity.PrizeResult result;
    protected com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel mViewModel;

    /**
     * The superclass receives the local field count before the five views are kept in final
     * fields.
     */
    protected PrizeResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView prizeImage
        , androidx.recyclerview.widget.RecyclerView prizeList
        , com.talsania.mooos.core.control.TextViewSecondary700 rankLabel
        , com.talsania.mooos.core.control.TextViewSecondary500 titleText
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeImage = prizeImage;
        this.prizeList = prizeList;
        this.rankLabel = rankLabel;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    /**
     * Declared without a body, so every concrete subclass must supply it.
     */
    public abstract void setResult(com.talsania.mooos.scratch.entity.PrizeResult result);
}
