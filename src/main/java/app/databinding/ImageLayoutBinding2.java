/*
 * Abstract binding that keeps an icon image view and its linear container, both passed in after
 * ViewDataBinding receives the root and component; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding2 extends ViewDataBinding {

  @NonNull public final ImageView icon;

  @NonNull public final LinearLayout container;

  protected ImageLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
}
