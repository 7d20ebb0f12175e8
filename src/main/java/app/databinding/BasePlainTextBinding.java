package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PlainTextBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BasePlainTextBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final LinearLayout layoutText;
    protected java.lang.String text;

    protected BasePlainTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageIcon
        , LinearLayout layoutText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutText = layoutText;
    }

    public abstract void setText(java.lang.String text);
}
