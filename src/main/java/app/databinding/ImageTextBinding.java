/*
 * Abstract binding for an icon-and-title layout that holds the two views and offers static inflate
 * helpers creating the binding from the image_text layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds0D;

import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ImageTextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextViewSecondary700 title;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextViewSecondary700 title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as the two-argument form with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached; the
    // cast throws ClassCastException if the resource is bound to another binding class.
    return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds0D.image_text,
        null, false, component);
  }
}
