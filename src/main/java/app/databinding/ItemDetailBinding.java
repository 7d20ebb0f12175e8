/*
 * Declares the view fields of the item detail layout and two variables, a parent binding and a
 * normal timeline cell, for a subclass binding to fill in and bind. The constructor only stores
 * the views it is given, so a subclass must pass them in parameter order; nothing is bound here.
 * Both inflate methods end in inflateInternal for LayoutIds.item_detail, which builds the layout's
 * binding and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardContainer;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final AppCompatImageView imageTop;

  public final AppCompatImageView imageBottom;

  public final LinearLayoutCompat actionBar;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ImageSlider imageSlider;

  public final TextViewPrimary400 titleText;

  public final TextViewSecondary700 subtitleText;

  public final TextViewSecondary400 descriptionText;

  public final TextViewPrimary400 priceText;

  public final TextViewSecondary500 tagText;

  public final ExpandableTextView expandableText;

  public final TextViewSecondary700 ratingText;

  public final TextViewSecondary400 shippingText;

  /**
   * Protected and without a setter on this type, so only subclasses write or read it.
   */
  protected androidx.databinding.ViewDataBinding parentBinding;

  protected TimelineViewModel.TimelineItem.NormalCellItem viewModel;

  /**
   * Passes the observable field count straight to ViewDataBinding, which sizes its observer slots
   * from it.
   */
  protected ItemDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardContainer, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, AppCompatImageView imageTop, AppCompatImageView imageBottom,
      LinearLayoutCompat actionBar, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageSlider imageSlider, TextViewPrimary400 titleText, TextViewSecondary700 subtitleText,
      TextViewSecondary400 descriptionText, TextViewPrimary400 priceText,
      TextViewSecondary500 tagText, ExpandableTextView expandableText,
      TextViewSecondary700 ratingText, TextViewSecondary400 shippingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.imageSlider = imageSlider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.expandableText = expandableText;
    this.ratingText = ratingText;
    this.shippingText = shippingText;
  }

  /**
   * Behaves like the four-argument form with a null component.
   */
  public static ItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the new view is added to root. The cast holds only if the layout's
    // binding extends this class.
    return (ItemDetailBinding)androidx.databinding.ViewDataBinding.
            inflateInternal(inflater, LayoutIds.item_detail, root, attachToRoot, component);
  }
}
