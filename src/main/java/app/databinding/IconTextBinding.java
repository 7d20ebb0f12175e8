/*
 * Abstract binding for an icon-and-text item layout. It exposes the image view and the text view
 * as final fields and inflates the x_item_icon_text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView icon;
  @NonNull

  public final com.talsania.mooos.core.control.TextViewSecondary700 text;
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView icon
      , com.talsania.mooos.core.control.TextViewSecondary700 text
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the returned root is detached
    // and the caller must add it to a container itself.
    return ViewDataBinding.<IconTextBinding>inflateInternal(inflater, com.talsania.mooos.app.R.layout.x_item_icon_text, null, false, component);
  }
}
