package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;

/**
 * Base for bindings that hold one WebView. Implementations store the callback in the protected
 * field.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {

    protected WebViewModel mCallback;
    public final WebView webView;

    protected WebViewBinding2(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setCallback(WebViewModel callback);
}
