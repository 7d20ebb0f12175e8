package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class LinearTextBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ImageView iconImage;
    public final LinearLayout headerLayout;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        , ImageView iconImage
        , LinearLayout headerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
    }
}
