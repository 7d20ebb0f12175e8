/*
 * Abstract base binding that holds a single WebView and a LanguageViewModel field; the generated
 * subclass receives the view through the constructor and must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.base.LanguageViewModel;

abstract public class WebViewBinding extends ViewDataBinding {

    protected LanguageViewModel viewModel;

    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;

    }

    public abstract void setViewModel(LanguageViewModel viewModel);
}
