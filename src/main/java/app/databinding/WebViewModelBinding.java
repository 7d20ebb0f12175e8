/*
 * Abstract binding for a notice detail screen. It holds its WebView as a public final field and
 * keeps a protected NoticeDetailViewModel slot, with setModel left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.notice.NoticeDetailViewModel;

public abstract class WebViewModelBinding extends ViewDataBinding {
    protected NoticeDetailViewModel model;
    public final WebView webView;

    public abstract void setModel(NoticeDetailViewModel noticeDetailViewModel);

    protected WebViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView2;
    }
}
