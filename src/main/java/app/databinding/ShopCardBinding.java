/*
 * Abstract base that holds the views of a shop card layout, two included sub-bindings and a
 * ProfileViewModel, and leaves binding logic to subclasses. Both constructors end in the first
 * one, which stores each argument as given. The second constructor routes its CoinCardBinding
 * include into layoutFriend instead of headerSection. setViewModel is abstract, so each subclass
 * decides how the model reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewLibreBaskerville400;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700OWhite;

import app.binding.FriendListBinding;
import app.profile.ProfileViewModel;

public abstract class ShopCardBinding extends ViewDataBinding {
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final CardView card;

  public final Guideline guidelineStart;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineEnd;

  public final AppCompatImageView image;

  public final TextViewSecondary500 titleText;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final AppCompatImageView icon4;

  public final AppCompatImageView icon5;

  public final LinearLayoutCompat buttonBar;

  /**
   * Holds a nested binding object rather than a view, as footerSection does.
   */
  public final FriendListBinding headerSection;

  public final ListSectionBinding footerSection;

  public final ConstraintLayout container;

  public final LinearLayoutCompat actionRow;

  public final FrameLayout frame;

  public final TextViewLibreBaskerville400 bodyText;

  public final TextViewLibreBaskerville600 subtitleText;

  public final TextViewLibreBaskerville600 captionText;

  public final TextViewSecondary700OWhite highlightText;

  /**
   * Null until set; this class never assigns it.
   */
  protected ProfileViewModel viewModel;

  /**
   * Stores each argument as given, with no null checks; the parameter order must match the
   * subclass's call.
   */
  protected ShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, CardView card, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, AppCompatImageView image,
      TextViewSecondary500 titleText, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
      LinearLayoutCompat buttonBar, FriendListBinding headerSection,
      ListSectionBinding footerSection, ConstraintLayout container,
      LinearLayoutCompat actionRow, FrameLayout frame, TextViewLibreBaskerville400 bodyText,
      TextViewLibreBaskerville600 subtitleText, TextViewLibreBaskerville600 captionText,
      TextViewSecondary700OWhite highlightText) {
    // Passes the local field count so ViewDataBinding can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.card = card;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.image = image;
    this.titleText = titleText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.buttonBar = buttonBar;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.container = container;
    this.actionRow = actionRow;
    this.frame = frame;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.highlightText = highlightText;
  }

  /**
   * The layout_friend include as CustomerProfileBinding2 binds it; null when the first constructor
   * made this binding.
   */
  public CoinCardBinding layoutFriend;

  /**
   * For CustomerProfileBinding2, whose layout_friend include is a CoinCardBinding; headerSection
   * stays null there.
   */
  protected ShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, CardView card, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, AppCompatImageView image,
      TextViewSecondary500 titleText, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
      LinearLayoutCompat buttonBar, CoinCardBinding layoutFriend,
      ListSectionBinding footerSection, ConstraintLayout container,
      LinearLayoutCompat actionRow, FrameLayout frame, TextViewLibreBaskerville400 bodyText,
      TextViewLibreBaskerville600 subtitleText, TextViewLibreBaskerville600 captionText,
      TextViewSecondary700OWhite highlightText) {
    // The cast makes this call resolve to the FriendListBinding constructor; an uncast null would
    // also fit this constructor's own signature.
    this(_bindingComponent, _root, _localFieldCount, topBarrier, bottomBarrier, card,
        guidelineStart, guidelineMiddle, guidelineEnd, image, titleText, icon1, icon2, icon3, icon4,
        icon5, buttonBar, (FriendListBinding) null, footerSection, container, actionRow, frame,
        bodyText, subtitleText, captionText, highlightText);
    // Assigned after the delegation because this(...) must come first. The field is non-final, so
    // the first constructor can leave it null and this one can set it afterwards.
    this.layoutFriend = layoutFriend;
  }

  /**
   * Each concrete subclass supplies how the model is stored and applied to the views above.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);
}
