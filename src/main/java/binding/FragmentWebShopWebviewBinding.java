package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_web_shop_webview, made by the mapper for the root tag "layout/fragment_web_shop_webview_0": its views wvShop, and
 * no variables.
 */
public class FragmentWebShopWebviewBinding extends app.binding.ViewsOnlyBinding {
    public final android.webkit.WebView wvShop;

    public FragmentWebShopWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentWebShopWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.wvShop = (android.webkit.WebView) bindings[1];
        this.wvShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
