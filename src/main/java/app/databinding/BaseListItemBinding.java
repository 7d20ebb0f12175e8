package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ListItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseListItemBinding extends ViewDataBinding {
    public final AppCompatTextView image;
    public final AppCompatTextView layoutHorizontal;
    public final ImageView scaleFromRatio1;
    public final LinearLayout linearContainer;

    protected BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView image
        , AppCompatTextView layoutHorizontal
        , ImageView scaleFromRatio1
        , LinearLayout linearContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutHorizontal = layoutHorizontal;
        this.scaleFromRatio1 = scaleFromRatio1;
        this.linearContainer = linearContainer;
    }
}
