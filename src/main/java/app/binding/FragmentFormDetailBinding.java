/*
 * Abstract data binding that exposes one WebView, stored once through the constructor after the
 * base ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFormDetailBinding extends ViewDataBinding {
  public final WebView webView;

  protected FragmentFormDetailBinding(
      Object _bindingComponent
      , View _root
      , int _localFieldCount
      , WebView webView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
