package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SecondaryTextBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SecondaryTextBindingBase extends ViewDataBinding {
    public final com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 actionText;
    public final android.widget.ImageView iconImage;
    public final com.talsania.mooos.core.control.TextViewSecondary500White titleText;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    protected SecondaryTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 actionText
        , android.widget.ImageView iconImage
        , com.talsania.mooos.core.control.TextViewSecondary500White titleText
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
