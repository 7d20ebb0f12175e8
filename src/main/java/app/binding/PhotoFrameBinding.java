package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of ui_gift_animation, made by the mapper for the root tag "layout/ui_gift_animation_0": its root view and the image view
 * that shows the gift's animation, and no variables.
 */
public class PhotoFrameBinding extends ViewsOnlyBinding {

    public final ImageView imageView;

    public PhotoFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PhotoFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
