/*
 * View binding for a RelativeLayout holding one image view. inflate builds the layout and attaches
 * it only on request, and bind looks up the image view by id and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ids.AppResources;

public final class ViewImageBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView imageView;

  private ViewImageBinding(RelativeLayout rootView,
      AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates without attaching, then adds the view itself only when attachToRoot is true, so
    // root must be non-null in that case.
    View root1 = inflater.inflate(AppResources.ResourceIdsBlockA.view_image, root, false);
    if (attachToRoot) {
      root.addView(root1);
    }
    return bind(root1);
  }

  public static ViewImageBinding bind(View rootView) {
    int id;
    // The labelled block is left through break when the lookup fails, reaching the throw with id
    // still set for the message.
    missingId: {
      id = AppResources.ResourceIds.image_view;
      AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewImageBinding((RelativeLayout) rootView, imageView);
    }
    // The message carries the resource name of the missing id, so the failure names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
