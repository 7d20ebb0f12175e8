/*
 * Base binding for a screen with one WebView and a language view model. The constructor stores the
 * same WebView in both webView and wvFaq, so either field reaches that one view.
 */
package app.binding;

import android.view.View;

public abstract class FragmentSettingWebviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.webkit.WebView webView;
    public final android.webkit.WebView wvFaq;
    // variables
    protected com.talsania.mooos.core.base.LanguageViewModel viewModel;

    protected FragmentSettingWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.wvFaq = webView;
    }
    public abstract void setViewModel(com.talsania.mooos.core.base.LanguageViewModel ViewModel);

    public com.talsania.mooos.core.base.LanguageViewModel getViewModel() {
        return viewModel;
    }
}
