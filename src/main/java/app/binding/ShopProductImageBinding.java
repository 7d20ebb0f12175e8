/*
 * Declares the views and data slots of a shop product image cell: product image, check and
 * selected images, their layouts, and price and unit texts. It also holds a product image item, a
 * selected flag and a ShopPresenter. Subclasses implement setImage and setPresenter to fill the
 * protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.imagedetail.ShopPresenter;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ShopProductImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final TextViewSecondary500 priceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final TextViewSecondary700 unitText;

  /**
   * Separate from the image field of the same type; assigning one leaves the other unchanged, and
   * the same holds for presenter and handler.
   */
  @Nullable
  protected ShopProduct.Image item;

  @Nullable
  protected Boolean selected;

  @Nullable
  protected ShopPresenter presenter;

  /** The names the implementation uses: the close button, the new badge, the thumbnail and the title. */
  public final AppCompatImageView closeButton;
  public final ImageView newBadge;
  public final ImageView thumbnail;
  public final TextViewSecondary700 titleText;

  @Nullable
  protected ShopProduct.Image image;

  @Nullable
  protected ShopPresenter handler;

  @Nullable
  protected Boolean isNew;

  /**
   * Each alias field gets the same object as its layout field: closeButton is checkImage, newBadge
   * is selectedImage, thumbnail is productImage and titleText is unitText. A change made through
   * either name therefore shows on the one view.
   */
  protected ShopProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ConstraintLayout productLayout, ImageView selectedImage,
      ConstraintLayout selectedLayout, AppCompatImageView checkImage, TextViewSecondary500 priceText,
      TextViewSecondary700 unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.selectedImage = selectedImage;
    this.selectedLayout = selectedLayout;
    this.unitText = unitText;
    this.closeButton = checkImage;
    this.newBadge = selectedImage;
    this.thumbnail = productImage;
    this.titleText = unitText;
  }

  public abstract void setImage(@Nullable ShopProduct.Image image);

  public abstract void setPresenter(@Nullable ShopPresenter presenter);
}
