/*
 * Abstract base for a button row layout. It holds the button, icon, container and secondary text
 * views, along with three bindable values: caption, label and item. Only item has an abstract
 * setter here. caption and label have no setter in this class, and the constructor only stores the
 * views after passing the component, root and observed-field count upward.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bbs.ItemModel;

import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class SecondaryButtonBinding extends ViewDataBinding {
  @Bindable
  protected String caption;

  @Bindable
  protected String label;

  @Bindable
  protected ItemModel item;

  public final AppCompatButton actionButton;

  public final ImageView iconView;

  public final LinearLayout layoutContainer;

  public final TextViewSecondary400 secondaryText;

  protected SecondaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView iconView, LinearLayout layoutContainer,
      TextViewSecondary400 secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.layoutContainer = layoutContainer;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(@Nullable ItemModel item);

}
