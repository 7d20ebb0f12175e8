/*
 * Binds a layout that holds a single image view and inflates it with no parent. Both inflate
 * overloads end in one call to ViewDataBinding.inflateInternal. A subclass passes the image view
 * it has already located into the protected constructor, which keeps it for callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent set to false mean the root view is created unattached
        // and without layout params from a container, so the caller must add getRoot() to a
        // hierarchy itself; the component argument may be null.
        return ViewDataBinding.<ImageLayoutBinding>inflateInternal(inflater,
                LayoutIds.image_layout, null, false,
                component);
    }
}
