/*
 * Inflates the icon layout into a binding that exposes its single image view. Both inflate
 * overloads end in inflateInternal, with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  protected IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    // The one image view is the only view handed in, and the base constructor receives the
    // observation slot count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is queried, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null as the parent with attach false means the caller gets a detached root and must
    // add it to a view group itself.
    return ViewDataBinding.<IconBinding>inflateInternal(inflater, AppResources.LayoutIds.iconLayout, null, false, bindingComponent);
  }

}
