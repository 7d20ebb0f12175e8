/*
 * Abstract binding base that holds the icon image view and the gray caption text view of one
 * layout, receiving both views from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400Gray6;

public abstract class GrayTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextViewSecondary400Gray6 caption;

    /**
     * The local field count is passed through unchanged to ViewDataBinding.
     */
    protected GrayTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView icon, TextViewSecondary400Gray6 caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.caption = caption;
    }
}
