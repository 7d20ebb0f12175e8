/*
 * Abstract binding that keeps a WebView reference set by the constructor, plus a protected web
 * view model field that this class neither sets nor reads.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;

public abstract class WebViewBinding6 extends ViewDataBinding {

  protected WebViewModel mViewModel;

  @NonNull public final WebView webView;

  protected WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
