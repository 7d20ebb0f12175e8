/*
 * Holds a WebView and a protected NoticeDetailViewModel variable. Subclasses pass the view through
 * the constructor, which stores it after the superclass call, and must implement setWebHandler.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.notice.NoticeDetailViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    protected NoticeDetailViewModel mWebHandler;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setWebHandler(@Nullable NoticeDetailViewModel WebHandler);

}
