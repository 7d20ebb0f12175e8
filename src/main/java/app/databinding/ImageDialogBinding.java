package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import user.UserModel;

/**
 * Base of SubmitWebBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ImageDialogBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.webkit.WebView webView;
    protected String webContent;
    protected Boolean checked;
    protected Boolean enabledFlag;
    protected UserModel submitListener;
    protected String title;

    protected ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.webView = webView;
    }

    public abstract void setWebContent(String webContent);

    public abstract void setChecked(Boolean checked);

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setSubmitListener(UserModel submitListener);

    public abstract void setTitle(String title);
}
