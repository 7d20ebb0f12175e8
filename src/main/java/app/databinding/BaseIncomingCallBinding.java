package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.live_talk.view.InComingCallListener;

/**
 * Base of IncomingCallBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseIncomingCallBinding extends ViewDataBinding {
    public final AppCompatImageView declineIcon;
    public final AppCompatImageView acceptIcon;
    public final TextViewSecondary400 name;
    protected InComingCallListener listener;

    protected BaseIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView declineIcon
        , AppCompatImageView acceptIcon
        , TextViewSecondary400 name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declineIcon = declineIcon;
        this.acceptIcon = acceptIcon;
        this.name = name;
    }

    public abstract void setListener(InComingCallListener listener);
}
