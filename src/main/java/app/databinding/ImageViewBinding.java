package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutIds;

/**
 * Abstract binding for the image_view layout, exposing its AppCompatImageView.
 */
public abstract class ImageViewBinding extends androidx.databinding.p_2 {
    public final AppCompatImageView imageView;

    protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ImageViewBinding inflate(LayoutInflater inflater) {
        // Only this overload calls g_2.g(). It then delegates with a null component.
        androidx.databinding.g_2.g();
        return inflate(inflater, null);
    }

    public static ImageViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the inflated root is returned
        // unattached.
        return (ImageViewBinding) androidx.databinding.p_2.A(inflater, LayoutIds.image_view, null, false, bindingComponent);
    }
}
