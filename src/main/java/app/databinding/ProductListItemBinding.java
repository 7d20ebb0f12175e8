/*
 * Abstract base that holds the views of a product list item as public final fields, together with
 * a WelneRiaViewModel, and leaves all binding logic to a subclass. The constructor only stores the
 * view references it is given and forwards the local field count to ViewDataBinding. A concrete
 * subclass locates the views, calls this constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.welneria.WelneRiaViewModel;

public abstract class ProductListItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextViewSecondary500 headerText;

  public final LinearLayoutCompat actionBar;

  public final LinearLayout footer;

  public final ConstraintLayout topCard;

  public final FrameLayout frame;

  public final ConstraintLayout bottomCard;

  public final TextViewSecondary700 titleText;

  public final TextViewSecondary400 bodyText;

  public final TextViewPrimary500 primaryText;

  public final TextViewSecondary700 subtitleText;

  public final TextViewSecondary500 captionText;

  public final TextViewSecondary400Gray05 grayLabel1;

  public final TextViewSecondary400Gray05 grayLabel2;

  public final TextViewSecondary400Gray05 grayLabel3;

  public final TextViewSecondary400Gray05 grayLabel4;

  /**
   * Null until set; this class never assigns it, so only subclass code can.
   */
  protected WelneRiaViewModel viewModel;

  /**
   * Parameter order must match the order in which the subclass passes its views; each argument is
   * stored as given, with no null check, so a view absent from a layout stays null here.
   */
  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout leftContainer, LinearLayout rightContainer,
      TextViewSecondary500 headerText, LinearLayoutCompat actionBar, LinearLayout footer,
      ConstraintLayout topCard, FrameLayout frame, ConstraintLayout bottomCard,
      TextViewSecondary700 titleText, TextViewSecondary400 bodyText,
      TextViewPrimary500 primaryText, TextViewSecondary700 subtitleText,
      TextViewSecondary500 captionText, TextViewSecondary400Gray05 grayLabel1,
      TextViewSecondary400Gray05 grayLabel2, TextViewSecondary400Gray05 grayLabel3,
      TextViewSecondary400Gray05 grayLabel4) {
    // The local field count tells ViewDataBinding how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.headerText = headerText;
    this.actionBar = actionBar;
    this.footer = footer;
    this.topCard = topCard;
    this.frame = frame;
    this.bottomCard = bottomCard;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.primaryText = primaryText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.grayLabel1 = grayLabel1;
    this.grayLabel2 = grayLabel2;
    this.grayLabel3 = grayLabel3;
    this.grayLabel4 = grayLabel4;
  }

  /**
   * Declared here so callers can pass a model through this base type without knowing the concrete
   * binding.
   */
  public abstract void setViewModel(WelneRiaViewModel viewModel);
}
