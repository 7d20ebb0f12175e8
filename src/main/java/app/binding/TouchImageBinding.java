/*
 * Holds the two views of a zoomable image layout, a TouchImageView and a separate image view named
 * zoomHint, both stored once by the constructor and exposed as final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TouchImageView;

public abstract class TouchImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView zoomHint;

  @NonNull
  public final TouchImageView touchImage;

  protected TouchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView zoomHint, TouchImageView touchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomHint = zoomHint;
    this.touchImage = touchImage;
  }
}
