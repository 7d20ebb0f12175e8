/*
 * Abstract binding that exposes its layout's single WebView as a public final field, stored by the
 * constructor after the standard arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView2;
    }
}
