package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import app.home2.HomeViewModel;

/**
 * Base of WebContentBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseWebContentBinding extends ViewDataBinding {
    public final WebView webView;
    protected HomeViewModel viewModel;

    protected BaseWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
