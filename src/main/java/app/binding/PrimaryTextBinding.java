/*
 * Abstract base holding the five views of a primary-text layout and a bindable title. A subclass
 * implements setTitle and does the binding. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public abstract class PrimaryTextBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  public final TextViewSecondary500BtnPrimary03 primaryText;

  public final ImageView iconView;

  public final TextViewSecondary500White whiteText;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView labelText;

  protected PrimaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary500BtnPrimary03 primaryText, ImageView iconView,
      TextViewSecondary500White whiteText, LinearLayoutCompat contentLayout,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.iconView = iconView;
    this.whiteText = whiteText;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  /**
   * Implementations decide how the title reaches the views. This class never reads the title field
   * itself.
   */
  public abstract void setTitle(@Nullable String title);

}
