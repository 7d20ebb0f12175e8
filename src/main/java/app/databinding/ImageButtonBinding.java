/*
 * Abstract binding base that carries only the icon image view handed to its constructor, next to
 * the state kept by ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

}
