/*
 * Holds a WebView and a protected, nullable MenuScreen variable for subclasses; the constructor
 * only forwards the binding arguments to ViewDataBinding and stores the view.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.MenuScreen;

public abstract class WebContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    protected MenuScreen mWebHandler;

    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
