/*
 * Abstract binding for a screen built on one WebView: it exposes that view and holds a protected
 * WebViewModel, leaving setCallback for subclasses to implement.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;

public abstract class FragmentHomeEventDetailBinding extends ViewDataBinding {

    protected WebViewModel mCallback;
    public final WebView webView;

    protected FragmentHomeEventDetailBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setCallback(WebViewModel callback);
}
