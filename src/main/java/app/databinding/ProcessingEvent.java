package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Base of TitleTextBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ProcessingEvent extends ViewDataBinding {
    public final TextViewSecondary400 最近使用したブランド30;

    protected ProcessingEvent(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary400 最近使用したブランド30
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.最近使用したブランド30 = 最近使用したブランド30;
    }

    protected String text;

    public abstract void setText(String text);
}
