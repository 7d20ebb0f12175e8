/*
 * Declares the eleven views of a shop detail layout and six bindable variables: a shop model, a
 * favourite flag, a handler, a count, a name and a description. Each variable has an abstract
 * setter for a subclass binding to implement. The constructor only stores the views, so a subclass
 * must pass them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.subscription.view.ShopDetailHandler;

import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.app_basic.entity.BaseShopModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ShopDetailBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView image;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final LinearLayout infoLayout;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  public final MaterialCardView cardView;

  public final TextViewSecondary400 nameText;

  public final TextViewSecondary500 descriptionText;

  public final TextViewSecondary700 priceText;

  public final TextViewSecondary400 countText;

  protected BaseShopModel mShop;

  /**
   * mFavorite and mCount are boxed types, so they can be null, which a primitive boolean or int
   * could not hold.
   */
  protected Boolean mFavorite;

  protected ShopDetailHandler mViewModel;

  protected Integer mCount;

  protected String mName;

  protected String mDescription;

  /**
   * Passes the observable field count to ViewDataBinding and keeps each view exactly as given.
   */
  protected ShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ConstraintLayout rootLayout, AppCompatImageView iconView,
      LinearLayout infoLayout, ConstraintLayout contentLayout, NestedScrollView scrollView,
      MaterialCardView cardView, TextViewSecondary400 nameText,
      TextViewSecondary500 descriptionText, TextViewSecondary700 priceText,
      TextViewSecondary400 countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.cardView = cardView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setShop(BaseShopModel shop);

  public abstract void setFavorite(Boolean favorite);

  public abstract void setViewModel(ShopDetailHandler viewModel);

  public abstract void setCount(Integer count);

  public abstract void setName(String name);

  public abstract void setDescription(String description);
}
