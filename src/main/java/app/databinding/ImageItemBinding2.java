/*
 * Abstract binding for a single image item. The constructor passes root and component to
 * ViewDataBinding and keeps the image view, while the user view model sits in a protected field
 * that subclasses set through setUser.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamingInfoViewModel;

public abstract class ImageItemBinding2 extends ViewDataBinding {

  @NonNull public final AppCompatImageView imageView;

  protected LiveStreamingInfoViewModel mUser;

  protected ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setUser(@Nullable LiveStreamingInfoViewModel user);

}
