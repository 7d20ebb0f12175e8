/*
 * Abstract data-binding base for a layout with a single WebView. It exposes that WebView under two
 * field names and keeps a bindable LanguageViewModel, which the concrete subclass sets through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.base.LanguageViewModel;

public abstract class FragmentFaqWebviewBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    /**
     * Same WebView as webView, because the constructor assigns one argument to both fields.
     */
    public final WebView wvFaq;

    @Bindable
    protected LanguageViewModel viewModel;


    protected FragmentFaqWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.wvFaq = webView;
    }

    public abstract void setViewModel(@Nullable LanguageViewModel vm);

    public LanguageViewModel getViewModel() {
        return viewModel;
    }
}
