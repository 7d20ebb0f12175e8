/*
 * Abstract binding for a layout whose only exposed view is a FrameLayout container, plus a
 * bindable ContentModel that subclasses store and rebind through setContentModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.content.ContentModel;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * No getter is declared, so only subclasses and this package can read the model.
   */
  @Bindable
  protected ContentModel contentModel;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setContentModel(@Nullable ContentModel contentModel);
}
