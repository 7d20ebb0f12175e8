/*
 * Abstract binding that exposes eighteen views of one layout as final public fields and holds one
 * bindable WelneRiaViewModel. The constructor only stores the views it is given, in the order a
 * subclass passes them. setViewModel has no body here, so how the model reaches the views is
 * decided in a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.welneria.WelneRiaViewModel;

import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextViewSecondary500 nameText;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewSecondary700 headlineText;

  @NonNull
  public final TextViewSecondary400 priceText;

  @NonNull
  public final TextViewPrimary500 badgeText;

  @NonNull
  public final TextViewSecondary700 statusText;

  @NonNull
  public final TextViewSecondary500 countText;

  @NonNull
  public final TextViewSecondary400Gray05 labelOne;

  @NonNull
  public final TextViewSecondary400Gray05 labelTwo;

  @NonNull
  public final TextViewSecondary400Gray05 labelThree;

  @NonNull
  public final TextViewSecondary400Gray05 labelFour;

  /**
   * Starts null; no getter is declared, so only subclasses and this package can read it.
   */
  @Bindable
  protected WelneRiaViewModel mViewModel;

  /**
   * Parameters map to fields purely by position, and several share a type: three LinearLayouts,
   * two ConstraintLayouts, two TextViewSecondary500, two TextViewSecondary700 and four
   * TextViewSecondary400Gray05. A subclass that swaps two same-typed arguments still compiles but
   * fills the wrong fields.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout leftLayout, LinearLayout rightLayout,
      TextViewSecondary500 nameText, LinearLayoutCompat toolbarLayout, LinearLayout bottomLayout,
      ConstraintLayout contentLayout, FrameLayout progressFrame, ConstraintLayout rootLayout,
      TextViewSecondary700 headlineText, TextViewSecondary400 priceText,
      TextViewPrimary500 badgeText, TextViewSecondary700 statusText,
      TextViewSecondary500 countText, TextViewSecondary400Gray05 labelOne,
      TextViewSecondary400Gray05 labelTwo, TextViewSecondary400Gray05 labelThree,
      TextViewSecondary400Gray05 labelFour) {
    // The super call must come first; each final field is then assigned exactly once and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.progressFrame = progressFrame;
    this.rootLayout = rootLayout;
    this.headlineText = headlineText;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.statusText = statusText;
    this.countText = countText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  public abstract void setViewModel(@Nullable WelneRiaViewModel viewModel);
}
