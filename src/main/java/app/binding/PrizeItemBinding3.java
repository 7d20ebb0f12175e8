/*
 * Declares the base binding for a prize item row. It holds the row's icon, row layout and three
 * text views, plus two variables, a MessageTemplate and a PrizeItemData, for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;
import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class PrizeItemBinding3 extends ViewDataBinding {
  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final RelativeLayout rowLayout;

  /**
   * The three text views are nullable, so code using them must check for null before touching
   * them.
   */
  @Nullable public final TextViewSecondary400 primaryText;

  @Nullable public final TextViewSecondary400 secondaryText;

  @Nullable public final TextViewSecondary400 tertiaryText;

  @Nullable protected MessageTemplate messageTemplate;

  @Nullable protected PrizeItemData prizeItem;

  /**
   * Stores the views handed in by a subclass; _localFieldCount is passed on to the superclass as
   * the number of observed slots.
   */
  protected PrizeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RelativeLayout rowLayout, TextViewSecondary400 primaryText,
      TextViewSecondary400 secondaryText, TextViewSecondary400 tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
