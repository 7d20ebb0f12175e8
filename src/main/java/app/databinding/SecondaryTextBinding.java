/*
 * Abstract binding that exposes a secondary text control, an image and a text view, all resolved
 * by the subclass constructor. It also keeps a protected text field that concrete subclasses fill
 * through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class SecondaryTextBinding extends ViewDataBinding {

    public final TextViewSecondary500 secondary;
    public final ImageView imageView;
    public final AppCompatTextView textView;
    protected String text;

    protected SecondaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 secondary
        , ImageView imageView
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondary = secondary;
        this.imageView = imageView;
        this.textView = textView;
    }
    /**
     * Abstract so that each concrete binding decides how the stored text reaches its views.
     */
    public abstract void setText(String text);

}
