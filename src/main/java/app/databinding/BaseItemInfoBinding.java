/*
 * Base binding for an item detail layout: a content area with primary and secondary images, a
 * shadow view, a RecyclerView and text views for the title, collection title, received time,
 * description, caption and attributes heading. A subclass passes the thirteen views to the
 * constructor, which keeps them in final fields. The subclass also implements setItem, which takes
 * the ItemClickHandler held as the layout variable.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Base of ItemInfoBinding5: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseItemInfoBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutInfo;
    public final AppCompatImageView imagePrimary;
    public final AppCompatImageView imageSecondary;
    public final ShadowView shadowView;
    /**
     * This class only holds a reference to the RecyclerView and attaches no adapter. Other code
     * must set one before any rows show.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout layoutContent;
    public final TextViewSecondary400White60 textTitleCollection;
    public final TextViewSecondary400 textReceivedTime;
    public final TextViewSecondary400 textDescription;
    public final TextViewSecondary400 textCaption;
    public final TextViewPrimary700White textTitle;
    public final TextViewLibreBaskerville600Black attributesTitle;
    public final View viewDivider;
    /**
     * Named item but typed ItemClickHandler, so this variable carries a click handler rather than
     * item data.
     */
    protected ItemClickHandler item;

    /**
     * Parameters follow the field order. The three TextViewSecondary400 views share a type, so
     * swapping them still compiles but binds the wrong text views.
     */
    protected BaseItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat layoutInfo
        , AppCompatImageView imagePrimary
        , AppCompatImageView imageSecondary
        , ShadowView shadowView
        , RecyclerView recyclerView
        , ConstraintLayout layoutContent
        , TextViewSecondary400White60 textTitleCollection
        , TextViewSecondary400 textReceivedTime
        , TextViewSecondary400 textDescription
        , TextViewSecondary400 textCaption
        , TextViewPrimary700White textTitle
        , TextViewLibreBaskerville600Black attributesTitle
        , View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInfo = layoutInfo;
        this.imagePrimary = imagePrimary;
        this.imageSecondary = imageSecondary;
        this.shadowView = shadowView;
        this.recyclerView = recyclerView;
        this.layoutContent = layoutContent;
        this.textTitleCollection = textTitleCollection;
        this.textReceivedTime = textReceivedTime;
        this.textDescription = textDescription;
        this.textCaption = textCaption;
        this.textTitle = textTitle;
        this.attributesTitle = attributesTitle;
        this.viewDivider = viewDivider;
    }

    public abstract void setItem(ItemClickHandler item);
}
