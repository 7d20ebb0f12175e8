package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog2.ErrorNfcDialog;

/**
 * Base of ActionTextBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    protected String text;
    protected ErrorNfcDialog.ErrorType listener;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setText(String text);

    public abstract void setListener(ErrorNfcDialog.ErrorType listener);
}
