/*
 * Abstract base holding the five views of a summary row, namely title, image, label, value and
 * container, as final fields that a subclass constructor sets once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ItemSummaryBinding extends androidx.databinding.ViewDataBinding {
  public final TextViewSecondary700 titleView;

  public final ImageView imageView;

  public final TextViewSecondary700 labelView;

  public final TextViewSecondary700 valueView;

  public final ConstraintLayout container;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary700 titleView, ImageView imageView, TextViewSecondary700 labelView,
      TextViewSecondary700 valueView, ConstraintLayout container) {
    // _localFieldCount sets how many observed slots the parent binding keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.container = container;
  }
}
