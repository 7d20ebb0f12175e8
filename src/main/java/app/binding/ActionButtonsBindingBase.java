package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActionButtonsBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ActionButtonsBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout contentLayout;
    public final com.talsania.mooos.core.control.TextViewSecondary400 messageText;
    protected app.bbs.ItemModel item;
    protected String caption;
    protected String label;

    protected ActionButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.ImageView iconView
        , android.widget.LinearLayout contentLayout
        , com.talsania.mooos.core.control.TextViewSecondary400 messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    public abstract void setItem(app.bbs.ItemModel item);
}
