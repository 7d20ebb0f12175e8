package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.notice.NoticeDetailViewModel;

/**
 * Base of FragmentNoticeDetailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class NoticeBindingBase extends ViewDataBinding {
    public final android.webkit.WebView bodyWebView;
    protected NoticeDetailViewModel mWebHandler;

    protected NoticeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView bodyWebView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyWebView = bodyWebView;
    }

    public abstract void setWebHandler(NoticeDetailViewModel webHandler);
}
