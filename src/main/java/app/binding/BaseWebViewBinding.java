/*
 * Abstract base for a layout binding that exposes a checkbox and a web view and holds four
 * variables: title, description, enabled and userModel. Subclasses supply the views through the
 * constructor and implement the four setters. The getters return the stored fields as set;
 * userModel has no getter here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import user.UserModel;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    protected java.lang.String title;
    protected java.lang.String description;
    protected java.lang.Boolean enabled;
    protected UserModel userModel;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final WebView webView;

    protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , WebView webView
    ) {
        // The local field count is passed on so the base class can size its observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.webView = webView;
    }


    public abstract void setTitle(java.lang.String title);

    public abstract void setEnabled(java.lang.Boolean enabled);

    public abstract void setUserModel(UserModel userModel);

    public abstract void setDescription(java.lang.String description);

    public java.lang.String getTitle() {
        return title;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public java.lang.Boolean isEnabled() {
        return enabled;
    }
}
