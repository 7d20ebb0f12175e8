/*
 * Holds a panel layout's image view and two linear layouts as public fields for direct access. It
 * declares no variables and no inflate method, so subclasses pass the views in through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final LinearLayoutCompat firstLayout;

  public final LinearLayoutCompat secondLayout;

  protected PanelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppCompatImageView imageView, final LinearLayoutCompat firstLayout,
      final LinearLayoutCompat secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
