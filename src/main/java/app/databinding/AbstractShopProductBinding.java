/*
 * Abstract binding base that holds twelve views of a shop product layout as public fields, plus an
 * ImageListViewModel variable. A subclass passes the views to the constructor, which stores each
 * one once. The subclass then implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.imagedetail.ImageListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base of BaseShopProductBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class AbstractShopProductBinding extends ViewDataBinding {
    /**
     * Public final, so callers read the views directly; each is assigned once in the constructor
     * and can never be replaced.
     */
    public final AppCompatImageView cancelButton;
    public final ImageView confirmButton;
    public final AppCompatImageView newBadgeView;
    public final AppCompatImageView thumbnailView;
    public final TextViewSecondary500 primaryLabel;
    public final LinearLayoutCompat actionGroup;
    public final ConstraintLayout newBadge;
    public final TextViewSecondary700 nameLabel;
    public final TextViewSecondary700 nameView;
    public final View firstDivider;
    public final View secondDivider;
    public final ViewPager imagePager;
    /**
     * The constructor does not set this, so it stays null until a subclass assigns it.
     */
    protected ImageListViewModel viewModel;

    protected AbstractShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView cancelButton
        , ImageView confirmButton
        , AppCompatImageView newBadgeView
        , AppCompatImageView thumbnailView
        , TextViewSecondary500 primaryLabel
        , LinearLayoutCompat actionGroup
        , ConstraintLayout newBadge
        , TextViewSecondary700 nameLabel
        , TextViewSecondary700 nameView
        , View firstDivider
        , View secondDivider
        , ViewPager imagePager
        ) {
        // The view fields are assigned only after this call, so they are still null while the
        // ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.newBadgeView = newBadgeView;
        this.thumbnailView = thumbnailView;
        this.primaryLabel = primaryLabel;
        this.actionGroup = actionGroup;
        this.newBadge = newBadge;
        this.nameLabel = nameLabel;
        this.nameView = nameView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.imagePager = imagePager;
    }

    /**
     * The base declares only the signature; how a new view model reaches the views is up to the
     * subclass.
     */
    public abstract void setViewModel(ImageListViewModel viewModel);
}
