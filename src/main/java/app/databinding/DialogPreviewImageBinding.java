package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TouchImageBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class DialogPreviewImageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final com.talsania.mooos.core.control.TouchImageView touchImage;

    protected DialogPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , com.talsania.mooos.core.control.TouchImageView touchImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.touchImage = touchImage;
    }
}
