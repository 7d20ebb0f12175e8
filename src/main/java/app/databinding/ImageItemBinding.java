package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import imagelist.ImageAdapter;
import res.Layouts;

/**
 * Base binding for the item_image layout, with a single image view. mItem holds the bound cell.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    protected ImageAdapter.ItemCell mItem;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This overload passes a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is not an ImageItemBinding.
        return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, Layouts.item_image, root, attachToRoot, component);
    }
}
