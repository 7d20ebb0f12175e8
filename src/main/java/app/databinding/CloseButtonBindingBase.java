package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import app.subscription.view.SubscriptionHandler;
import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Base of CloseButtonBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CloseButtonBindingBase extends ViewDataBinding {
    public final AppCompatButton backButton;
    public final ImageView closeButton;
    public final LinearLayout buttonContainer;
    public final TextViewSecondary400 messageText;
    protected SubscriptionHandler eventHandler;
    protected String closeLabel;
    protected String backLabel;

    protected CloseButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton backButton
        , ImageView closeButton
        , LinearLayout buttonContainer
        , TextViewSecondary400 messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.buttonContainer = buttonContainer;
        this.messageText = messageText;
    }

    public abstract void setEventHandler(SubscriptionHandler eventHandler);
}
