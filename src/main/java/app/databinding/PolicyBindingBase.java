package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PolicyBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PolicyBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    public final android.webkit.WebView webView;
    protected java.lang.String html;
    protected java.lang.Boolean agreed;
    protected com.talsania.mooos.scratch.view.policy.ScratchPolicyListener listener;
    protected java.lang.String title;

    protected PolicyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.webView = webView;
    }

    public abstract void setHtml(java.lang.String html);

    public abstract void setAgreed(java.lang.Boolean agreed);

    public abstract void setListener(com.talsania.mooos.scratch.view.policy.ScratchPolicyListener listener);

    public abstract void setTitle(java.lang.String title);
}
