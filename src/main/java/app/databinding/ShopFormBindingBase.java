/*
 * Declares the eleven views of the form layout and the six variables it binds, as an abstract
 * ViewDataBinding whose concrete subclass supplies the views and implements the setters. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * keeps each view in a final public field. The setters are how a caller feeds favorite, shop,
 * viewModel, count, name and description to the subclass, which reads them back through the
 * protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.subscription.view.ShopDetailHandler;
import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.app_basic.entity.BaseShopModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base of PurchaseFormBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShopFormBindingBase extends ViewDataBinding {
    /**
     * Final and public: callers reach the views directly, and each reference is fixed once the
     * constructor returns, so replacing a view means building a new binding.
     */
    public final ImageView image;
    public final ConstraintLayout itemRoot;
    public final AppCompatImageView iconView;
    public final LinearLayout infoLayout;
    public final ConstraintLayout contentRoot;
    public final NestedScrollView scrollView;
    public final MaterialCardView cardView;
    public final TextViewSecondary400 nameText;
    public final TextViewSecondary500 descriptionText;
    public final TextViewSecondary700 priceText;
    public final TextViewSecondary400 countText;
    /**
     * Protected so the subclass can read them while binding; Boolean and Integer are boxed, so
     * until their setters run they hold null rather than false or 0.
     */
    protected Boolean favorite;
    protected BaseShopModel shop;
    protected ShopDetailHandler viewModel;
    protected Integer count;
    protected String name;
    protected String description;

    /**
     * Arguments are matched by position, not by name: nameText and countText are both
     * TextViewSecondary400, so passing them swapped compiles and puts the name in the count view.
     */
    protected ShopFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout itemRoot
        , AppCompatImageView iconView
        , LinearLayout infoLayout
        , ConstraintLayout contentRoot
        , NestedScrollView scrollView
        , MaterialCardView cardView
        , TextViewSecondary400 nameText
        , TextViewSecondary500 descriptionText
        , TextViewSecondary700 priceText
        , TextViewSecondary400 countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.itemRoot = itemRoot;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.contentRoot = contentRoot;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setFavorite(Boolean favorite);

    public abstract void setShop(BaseShopModel shop);

    public abstract void setViewModel(ShopDetailHandler viewModel);

    public abstract void setCount(Integer count);

    public abstract void setName(String name);

    public abstract void setDescription(String description);
}
