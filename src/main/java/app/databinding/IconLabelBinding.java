/*
 * Keeps references to the icon, label and divider of a row layout, and inflates that layout
 * through the data binding library, returning the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.talsania.mooos.core.control.TextViewSecondary400Gray6;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextViewSecondary400Gray6 label;
    public final View divider;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
                               TextViewSecondary400Gray6 label, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static IconLabelBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object dataBindingComponent) {
        // Inflates LayoutIds.iconLabel and casts the binding it produces. If that layout's binding
        // is not an IconLabelBinding, the cast throws ClassCastException.
        return (IconLabelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.iconLabel, parent, attachToParent, dataBindingComponent);
    }
}
