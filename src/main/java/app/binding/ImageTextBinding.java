/*
 * Base binding for the view_image_text layout with an icon and a label. Both inflate overloads
 * inflate the layout without a parent and unattached, then cast the result.
 */
package app.binding;

import android.view.View;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.talsania.mooos.core.control.TextViewSecondary700 label;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon, com.talsania.mooos.core.control.TextViewSecondary700 label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater) {
        // The default component is looked up, but null is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Throws ClassCastException if the binding made for view_image_text is not an
        // ImageTextBinding.
        return (ImageTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.AppResources.ResourceIdsBlockA.view_image_text, null, false, bindingComponent);
    }
}
