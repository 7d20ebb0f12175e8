/*
 * Binding type for the image_view layout, exposing its single AppCompatImageView. Both inflate
 * forms inflate with no parent and attachToRoot false, so the caller must add the returned root to
 * a hierarchy itself; the one-argument form passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutIds;

public abstract class ImageViewBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imageView;

    protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ImageViewBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ImageViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ImageViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.image_view, null, false, bindingComponent);
    }
}
