/*
 * Holds an image view and a container view from a dialog layout, both marked nullable, and only
 * stores what its subclass's constructor passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UiDialogComingSoonBinding extends ViewDataBinding {
  @Nullable
  public final ImageView imageView;

  @Nullable
  public final LinearLayout container;

  /**
   * The base constructor receives the observation slot count unchanged; this class adds no
   * bindable state.
   */
  protected UiDialogComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }
}
