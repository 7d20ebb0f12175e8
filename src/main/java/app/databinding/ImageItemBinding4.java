/*
 * Wraps an inflated image_item layout as a FrameLayout root plus its required image_view child,
 * either by inflating the layout or by binding an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.AppResources;

public final class ImageItemBinding4 {
    public final AppCompatImageView imageView;
    private final FrameLayout rootView;

    private ImageItemBinding4(FrameLayout view, AppCompatImageView imageView) {
        this.rootView = view;
        this.imageView = imageView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attach set to false and then adds the root itself, so parent may be null only
     * when attachToParent is false; otherwise parent.addView throws.
     */
    public static ImageItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.ResourceIds1D.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: a missing image_view raises NullPointerException naming the resource, and a root
     * that is not a FrameLayout fails at the cast.
     */
    public static ImageItemBinding4 bind(View rootView) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, AppResources.ResourceIds.image_view);
        if (appCompatImageView != null) {
            return new ImageItemBinding4((FrameLayout) rootView, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(AppResources.ResourceIds.image_view)));
    }
}
