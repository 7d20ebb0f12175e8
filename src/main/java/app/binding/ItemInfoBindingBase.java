/*
 * Keeps the eleven view references of the item info layout and an ItemClickHandler for subclasses
 * to bind. The constructor passes only the binding component, root and local field count to
 * ViewDataBinding and stores each view in a final field, so the references are fixed for the
 * binding's lifetime. setItemViewModel is left to subclasses, which decide how the handler reaches
 * the views.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.item.ItemClickHandler;
import com.loopeer.shadow.ShadowView;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;
import com.talsania.mooos.core.control.TextViewPrimary700White;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400White60;

/**
 * Base of ItemInfoBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemInfoBindingBase extends ViewDataBinding {
    public final AppCompatImageView arrowLeft;
    public final AppCompatImageView arrowRight;
    public final ShadowView shapeView;
    public final RecyclerView attributesList;
    public final ConstraintLayout shadowBackground;
    public final TextViewSecondary400White60 titleCollectionText;
    public final TextViewSecondary400 receivedTimeText;
    public final TextViewSecondary400 descriptionText;
    public final TextViewSecondary400 comparisonView;
    public final TextViewPrimary700White titleText;
    public final TextViewLibreBaskerville600Black attributesView;
    /**
     * Only subclasses can assign it; this class neither reads nor writes it.
     */
    protected ItemClickHandler mViewModel;

    /**
     * Subclasses must pass the views in this parameter order. Each one is stored as given, so a
     * null argument leaves that field null.
     */
    protected ItemInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowLeft
        , AppCompatImageView arrowRight
        , ShadowView shapeView
        , RecyclerView attributesList
        , ConstraintLayout shadowBackground
        , TextViewSecondary400White60 titleCollectionText
        , TextViewSecondary400 receivedTimeText
        , TextViewSecondary400 descriptionText
        , TextViewSecondary400 comparisonView
        , TextViewPrimary700White titleText
        , TextViewLibreBaskerville600Black attributesView
        ) {
        // ViewDataBinding receives none of the views; _localFieldCount is the number of observable
        // fields it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.shapeView = shapeView;
        this.attributesList = attributesList;
        this.shadowBackground = shadowBackground;
        this.titleCollectionText = titleCollectionText;
        this.receivedTimeText = receivedTimeText;
        this.descriptionText = descriptionText;
        this.comparisonView = comparisonView;
        this.titleText = titleText;
        this.attributesView = attributesView;
    }

    /**
     * Abstract, so each subclass decides whether the handler is stored in mViewModel and when the
     * views rebind.
     */
    public abstract void setItemViewModel(ItemClickHandler itemViewModel);
}
